/*
 * Binds the activity_risk_level layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds the six required child views by id and hands
 * them, with the root, to the private constructor. A caller either uses inflate, or calls bind on
 * a tree it already holds, and then reads the fields directly, using getRoot as the view to show.
 * bind never returns a partial binding: an absent id ends in a NullPointerException instead.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityRiskLevelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it by casting the layout root, so every instance holds
   * the same tree that the child views came from.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final TextView tvDqDj;

  @NonNull
  public final TextView tvGai;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvMbFx;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments can
   * be null.
   */
  private ActivityRiskLevelBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull TextView tvDqDj, @NonNull TextView tvGai,
      @NonNull TextView tvImgInfo, @NonNull TextView tvMbFx) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.tvDqDj = tvDqDj;
    this.tvGai = tvGai;
    this.tvImgInfo = tvImgInfo;
    this.tvMbFx = tvMbFx;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent, if one is given, but never attaches it here, so layout params can
    // come from the parent while adding stays under the caller's control. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskLevelBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_sure;
      // findChildViewById searches the root's descendants, not the root view itself.
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.tv_dq_dj;
      TextView tvDqDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDqDj == null) {
        break missingId;
      }

      id = R.id.tv_gai;
      TextView tvGai = ViewBindings.findChildViewById(rootView, id);
      if (tvGai == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_mb_fx;
      TextView tvMbFx = ViewBindings.findChildViewById(rootView, id);
      if (tvMbFx == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityRiskLevelBinding((CoordinatorLayout) rootView, btSure, gridImg, tvDqDj,
          tvGai, tvImgInfo, tvMbFx);
    }
    // id still holds the first lookup that failed, so the message names it, e.g. "Missing required
    // view with ID: com.norvotec.jd831:id/tv_gai".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
