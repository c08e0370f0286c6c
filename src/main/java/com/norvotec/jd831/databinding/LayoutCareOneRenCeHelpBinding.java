/*
 * Binds a LinearLayout-rooted layout to typed fields: an image grid, a nested LinearLayout and
 * four TextViews. inflate creates the root and passes it to bind. bind resolves each child by id
 * and builds the binding only once all of them are found; otherwise it throws an exception that
 * names the absent view.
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

public final class LayoutCareOneRenCeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linIs;

  /**
   * The same object as the root view; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout linThree;

  @NonNull
  public final TextView tvBfcs;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  private LayoutCareOneRenCeHelpBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linIs,
      @NonNull LinearLayout linThree, @NonNull TextView tvBfcs, @NonNull TextView tvHelp,
      @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.linIs = linIs;
    this.linThree = linThree;
    this.tvBfcs = tvBfcs;
    this.tvHelp = tvHelp;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareOneRenCeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareOneRenCeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only informs the layout parameters here; addView below does the attaching, so the
    // returned view is always the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_care_one_ren_ce_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCareOneRenCeHelpBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id set to the missing view and jumps to the throw, so the error reports
    // the first absent view in the order grid_img, lin_is, tv_bfcs, tv_help, tv_remark, tv_time.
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

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      LinearLayout linThree = (LinearLayout) rootView;

      id = R.id.tv_bfcs;
      TextView tvBfcs = ViewBindings.findChildViewById(rootView, id);
      if (tvBfcs == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutCareOneRenCeHelpBinding((LinearLayout) rootView, gridImg, linIs, linThree,
          tvBfcs, tvHelp, tvRemark, tvTime);
    }
    // Resolves the failed id to its resource name; if only tv_time were absent, the message would
    // end in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
