/*
 * Binds the views of the activity_per_ssatus_sp_info layout to typed fields: inflate builds the
 * tree and passes its root to bind, which finds each required view by id in a fixed order and then
 * calls the private constructor. Four of the fields are bindings of included layouts (base,
 * lin_popup, peo, top), each created by that layout's own bind from the found view. The first view
 * not found ends the search and raises a NullPointerException naming its resource.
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

public final class ActivityPerSsatusSpInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  /**
   * Typed as XGridViewForScrollView, so the view with id grid_img in the layout must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  /**
   * Binding of the included popup layout rather than the raw view; its children are read through
   * this object.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvEndZt;

  @NonNull
  public final TextView tvJsTime;

  @NonNull
  public final TextView tvKsTime;

  private ActivityPerSsatusSpInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvBaseTitle,
      @NonNull TextView tvEndZt, @NonNull TextView tvJsTime, @NonNull TextView tvKsTime) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvBaseTitle = tvBaseTitle;
    this.tvEndZt = tvEndZt;
    this.tvJsTime = tvJsTime;
    this.tvKsTime = tvKsTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerSsatusSpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerSsatusSpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; when attachToParent
    // is true the root is then added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_per_ssatus_sp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerSsatusSpInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the first missing view for the
    // error below.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);
      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }
      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      // The nested binds for lin_popup, peo and top run as soon as each view is found, so a
      // missing child inside one of them throws from that binding before the remaining ids here
      // are checked.
      LayoutPopupSpBinding linPopupBinding = LayoutPopupSpBinding.bind(linPopup);
      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoBaseBinding peoBinding = LayoutPeopleInfoBaseBinding.bind(peo);
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutPeopleInfoTopBinding topBinding = LayoutPeopleInfoTopBinding.bind(top);
      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }
      id = R.id.tv_end_zt;
      TextView tvEndZt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndZt == null) {
        break missingId;
      }
      id = R.id.tv_js_time;
      TextView tvJsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJsTime == null) {
        break missingId;
      }
      id = R.id.tv_ks_time;
      TextView tvKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTime == null) {
        break missingId;
      }

      return new ActivityPerSsatusSpInfoBinding((CoordinatorLayout) rootView, baseBinding, gridImg,
          linPopupBinding, peoBinding, topBinding, tvBaseTitle, tvEndZt, tvJsTime, tvKsTime);
    }
    // If, say, tv_end_zt were the first view missing, id holds R.id.tv_end_zt and the message ends
    // with com.norvotec.jd831:id/tv_end_zt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
