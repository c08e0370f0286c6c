/*
 * Binds a layout whose root is a LinearLayout to typed references for an image grid, a nested
 * LinearLayout and five TextViews. inflate creates the view tree and passes the root to bind. bind
 * finds each child by id in a set order and builds the binding only when all are present;
 * otherwise it throws an exception that names the first absent id. The fields never change after
 * construction.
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

public final class LayoutCareOneRenCePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linIs;

  /**
   * Points at the root LinearLayout itself, which bind reuses instead of looking it up.
   */
  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvJhLb;

  @NonNull
  public final TextView tvJhRy;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvTime;

  private LayoutCareOneRenCePlanBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linIs,
      @NonNull LinearLayout linOne, @NonNull TextView tvHelp, @NonNull TextView tvJhLb,
      @NonNull TextView tvJhRy, @NonNull TextView tvSm, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.linIs = linIs;
    this.linOne = linOne;
    this.tvHelp = tvHelp;
    this.tvJhLb = tvJhLb;
    this.tvJhRy = tvJhRy;
    this.tvSm = tvSm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareOneRenCePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and any layout parameters that need a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareOneRenCePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the method returns the layout root and not the parent; addView
    // then attaches it when asked. A null parent combined with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_care_one_ren_ce_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCareOneRenCePlanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null lookup skips the constructor and leaves id on the
    // view that failed, which the code after the block reports.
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

      // The root is taken as linOne without a lookup; the cast requires a LinearLayout root and
      // throws ClassCastException for any other type.
      LinearLayout linOne = (LinearLayout) rootView;

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_jh_lb;
      TextView tvJhLb = ViewBindings.findChildViewById(rootView, id);
      if (tvJhLb == null) {
        break missingId;
      }

      id = R.id.tv_jh_ry;
      TextView tvJhRy = ViewBindings.findChildViewById(rootView, id);
      if (tvJhRy == null) {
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

      // Runs only when grid_img, lin_is, tv_help, tv_jh_lb, tv_jh_ry, tv_sm and tv_time were all
      // found.
      return new LayoutCareOneRenCePlanBinding((LinearLayout) rootView, gridImg, linIs, linOne,
          tvHelp, tvJhLb, tvJhRy, tvSm, tvTime);
    }
    // Converts the failed id into its resource name; if tv_jh_ry were absent, the message would
    // end in id/tv_jh_ry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
