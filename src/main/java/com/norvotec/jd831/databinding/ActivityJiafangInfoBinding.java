/*
 * Binds the activity_jiafang_info layout by looking up twelve children by ID, four of them roots
 * of included layouts that are wrapped in their own binding classes, and exposes the results as
 * non-null fields. inflate builds the tree and hands it to bind. bind walks the IDs in declaration
 * order and builds each nested binding as soon as its root is found. It then either constructs the
 * object once all IDs are present or throws naming the first one it could not find.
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

public final class ActivityJiafangInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a View; bind builds it with BaseTopGroundImgBinding.bind from the
   * view found under R.id.base.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJfDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWork;

  private ActivityJiafangInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull LayoutPopupSpBinding linPopup,
      @NonNull LayoutPeopleInfoBaseBinding peo, @NonNull LayoutPeopleInfoTopBinding top,
      @NonNull TextView tvAddress, @NonNull TextView tvInfo, @NonNull TextView tvJfDate,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvJfDate = tvJfDate;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiafangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiafangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed for this class. parent only supplies layout parameters here,
    // and attaching is done by hand below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_jiafang_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiafangInfoBinding bind(@NonNull View rootView) {
    int id;
    // id outlives the labeled block so the failure path knows which lookup broke out.
    missingId: {
      id = R.id.base;
      // The include's root is found as a plain View because only its ID matters here; the typed
      // access comes from wrapping it in the nested binding on the next step.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Built right away, before the remaining IDs are checked, so if a later lookup fails this
      // nested binding is simply dropped along with the rest.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.lin_popup;
      // Follows the same include pattern as base: the found root is passed to
      // LayoutPopupSpBinding.bind, and the field stores that binding rather than the view.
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

      // top and peo are two different included layouts with their own binding classes, so each ID
      // must stay paired with its matching bind call when the layout changes.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutPeopleInfoTopBinding binding_top = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jf_date;
      TextView tvJfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJfDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The argument order must match the constructor, where each nested binding lands in the
      // field of the same name.
      return new ActivityJiafangInfoBinding((CoordinatorLayout) rootView, binding_base, gridImg,
          gridVideo, binding_linPopup, binding_peo, binding_top, tvAddress, tvInfo, tvJfDate,
          tvTime, tvType, tvWork);
    }
    // Example: if the layout dropped tv_time, every earlier lookup succeeds, id equals
    // R.id.tv_time at the break, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
