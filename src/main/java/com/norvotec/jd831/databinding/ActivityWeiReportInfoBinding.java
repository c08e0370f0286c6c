/*
 * Holds typed references to the views of the activity_wei_report_info layout, rooted at a
 * CoordinatorLayout. bind checks eight ids in order. Four of them, base, lin_popup, peo and top,
 * are included layouts that are found as plain Views and wrapped in their own binding classes,
 * while grid_fj and three TextViews are kept as views. inflate feeds its freshly inflated root to
 * bind, and the first failed lookup throws instead of returning.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * The nested binding fields give access to the children of each included layout; their getRoot()
 * returns the included view found by bind.
 */
public final class ActivityWeiReportInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvBei;

  @NonNull
  public final TextView tvGaJg;

  @NonNull
  public final TextView tvJfXw;

  /**
   * Stores the four nested bindings and four views exactly as bind passes them.
   */
  private ActivityWeiReportInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridFj,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvBei, @NonNull TextView tvGaJg,
      @NonNull TextView tvJfXw) {
    this.rootView = rootView;
    this.base = base;
    this.gridFj = gridFj;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvBei = tvBei;
    this.tvGaJg = tvGaJg;
    this.tvJfXw = tvJfXw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and adding it to a window or container is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; a non-null parent still determines
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_wei_report_info, parent, false);
    // Calls addView on parent without a check, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiReportInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.base;
      // Any view type passes this check; only its presence matters before it is wrapped.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.grid_fj;
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
        break missingId;
      }

      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoBaseBinding binding_peo = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Created before tv_bei and the remaining ids are checked; if one of those is missing, all
      // four nested bindings built so far are discarded.
      LayoutPeopleInfoTopBinding binding_top = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_bei;
      // The target type comes from this variable, so a view with id tv_bei that is not a TextView
      // raises ClassCastException rather than the missing-view error.
      TextView tvBei = ViewBindings.findChildViewById(rootView, id);
      if (tvBei == null) {
        break missingId;
      }

      id = R.id.tv_ga_jg;
      TextView tvGaJg = ViewBindings.findChildViewById(rootView, id);
      if (tvGaJg == null) {
        break missingId;
      }

      id = R.id.tv_jf_xw;
      TextView tvJfXw = ViewBindings.findChildViewById(rootView, id);
      if (tvJfXw == null) {
        break missingId;
      }

      return new ActivityWeiReportInfoBinding((CoordinatorLayout) rootView, binding_base, gridFj,
          binding_linPopup, binding_peo, binding_top, tvBei, tvGaJg, tvJfXw);
    }
    // Reports only the first missing id in check order, e.g. "com.norvotec.jd831:id/top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
