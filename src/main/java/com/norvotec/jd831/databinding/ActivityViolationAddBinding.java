/*
 * Binds the activity_violation_add layout: a Button, an XGridViewForScrollView and five TextViews,
 * all exposed as final fields once bind has found them. Both inflate overloads end in bind. bind
 * searches rootView for each id in order and either returns a full instance or throws naming the
 * first id it could not find. No field is null or reassigned after construction.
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

public final class ActivityViolationAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final TextView tvCsNr;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWgTime;

  @NonNull
  public final TextView tvWgXw;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityViolationAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull TextView tvCsNr,
      @NonNull TextView tvImgInfo, @NonNull TextView tvName, @NonNull TextView tvWgTime,
      @NonNull TextView tvWgXw) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.tvCsNr = tvCsNr;
    this.tvImgInfo = tvImgInfo;
    this.tvName = tvName;
    this.tvWgTime = tvWgTime;
    this.tvWgXw = tvWgXw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment, so the root
   * carries no parent-derived layout params.
   */
  @NonNull
  public static ActivityViolationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; the root is
   * added only after inflation finishes.
   */
  @NonNull
  public static ActivityViolationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_violation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seven lookups, with bt_sure first and tv_wg_xw last. The order only decides which id is
   * reported when several are absent, since the break stops at the first.
   */
  @NonNull
  public static ActivityViolationAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.tv_cs_nr;
      TextView tvCsNr = ViewBindings.findChildViewById(rootView, id);
      if (tvCsNr == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wg_time;
      TextView tvWgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWgTime == null) {
        break missingId;
      }

      id = R.id.tv_wg_xw;
      TextView tvWgXw = ViewBindings.findChildViewById(rootView, id);
      if (tvWgXw == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a CoordinatorLayout; calling bind on another
      // view whose children happen to match fails here with ClassCastException.
      return new ActivityViolationAddBinding((CoordinatorLayout) rootView, btSure, gridImg, tvCsNr,
          tvImgInfo, tvName, tvWgTime, tvWgXw);
    }
    // id still holds the failed lookup's id, so if bt_sure is present but grid_img is absent, the
    // message carries grid_img's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
