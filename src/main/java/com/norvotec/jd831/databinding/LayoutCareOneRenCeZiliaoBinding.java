/*
 * Binds a LinearLayout-rooted layout to typed fields for an image grid, a nested LinearLayout and
 * four TextViews. inflate produces the root and bind resolves the children by id. The binding is
 * constructed only when every lookup succeeds; otherwise bind throws with the name of the missing
 * view. The references are final and stay tied to one root.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class LayoutCareOneRenCeZiliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linIs;

  /**
   * The same LinearLayout as the root view; it is assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTjLb;

  private LayoutCareOneRenCeZiliaoBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linIs,
      @NonNull LinearLayout linTwo, @NonNull TextView tvHelp, @NonNull TextView tvSm,
      @NonNull TextView tvTime, @NonNull TextView tvTjLb) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.linIs = linIs;
    this.linTwo = linTwo;
    this.tvHelp = tvHelp;
    this.tvSm = tvSm;
    this.tvTime = tvTime;
    this.tvTjLb = tvTjLb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareOneRenCeZiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareOneRenCeZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the layout root is returned; the optional parent only
    // shapes the layout parameters. addView below attaches the root and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.layout_care_one_ren_ce_ziliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCareOneRenCeZiliaoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break on null hands the first missing view's id to
    // the code after the block.
    missingId: {
      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_is;
      LinearLayout linIs = ViewBindings.findChildViewById(rootView, id);
      if (linIs == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type; no
      // lookup is needed.
      LinearLayout linTwo = (LinearLayout) rootView;

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = ViewBindings.findChildViewById(rootView, id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tj_lb;
      TextView tvTjLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjLb == null) {
        break missingId;
      }

      return new LayoutCareOneRenCeZiliaoBinding((LinearLayout) rootView, gridImg, linIs, linTwo,
          tvHelp, tvSm, tvTime, tvTjLb);
    }
    // Names the failed id in the message; if only tv_tj_lb is absent, the name ends in
    // id/tv_tj_lb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
