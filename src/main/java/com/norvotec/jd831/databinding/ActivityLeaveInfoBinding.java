/*
 * Binds the activity_leave_info layout to typed references: four nested bindings for included
 * layouts (base, lin_popup, peo, top), an image grid, a RecyclerView and nine TextViews. The
 * inflate methods inflate the layout and delegate to bind, which resolves the fifteen ids in a
 * fixed order and passes the results to the private constructor. Each included layout is found as
 * a plain View and then wrapped by its own binding class. When any id is missing, bind throws a
 * NullPointerException naming the first one it could not find, and no instance is created.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Every field is final and set once in the constructor, and getRoot returns the same
 * CoordinatorLayout each time.
 */
public final class ActivityLeaveInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * base, linPopup, peo and top are bindings of included layouts, so their inner views are reached
   * through these objects, for example through peo's own fields, not through this class.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final RecyclerView recycleQy;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvDbrDh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJfMobile;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWcd;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so only bind creates instances, and only after every argument was found.
   */
  private ActivityLeaveInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull RecyclerView recycleQy, @NonNull LayoutPeopleInfoTopBinding top,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvDbrDh, @NonNull TextView tvInfo,
      @NonNull TextView tvJfMobile, @NonNull TextView tvQy, @NonNull TextView tvRemark,
      @NonNull TextView tvType, @NonNull TextView tvWcd, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.linPopup = linPopup;
    this.peo = peo;
    this.recycleQy = recycleQy;
    this.top = top;
    this.tvBaseTitle = tvBaseTitle;
    this.tvDbrDh = tvDbrDh;
    this.tvInfo = tvInfo;
    this.tvJfMobile = tvJfMobile;
    this.tvQy = tvQy;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
    this.tvWcd = tvWcd;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_leave_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the listed order and stop at the first null; id is assigned before each
    // one, so if base, grid_img and lin_popup resolve but peo does not, id is R.id.peo when the
    // block exits and no later view is searched.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing include reports its own id rather
      // than failing inside the nested binding.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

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
      // The popup include is wrapped the same way; its views come from LayoutPopupSpBinding.
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      // The peo include is wrapped the same way; its views come from LayoutPeopleInfoBaseBinding.
      LayoutPeopleInfoBaseBinding binding_peo = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.recycle_qy;
      RecyclerView recycleQy = ViewBindings.findChildViewById(rootView, id);
      if (recycleQy == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top include is wrapped the same way; its views come from LayoutPeopleInfoTopBinding.
      LayoutPeopleInfoTopBinding binding_top = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_dbr_dh;
      TextView tvDbrDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDbrDh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jf_mobile;
      TextView tvJfMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvJfMobile == null) {
        break missingId;
      }

      id = R.id.tv_qy;
      TextView tvQy = ViewBindings.findChildViewById(rootView, id);
      if (tvQy == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wcd;
      TextView tvWcd = ViewBindings.findChildViewById(rootView, id);
      if (tvWcd == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a CoordinatorLayout or
      // this cast throws.
      return new ActivityLeaveInfoBinding((CoordinatorLayout) rootView, binding_base, gridImg,
          binding_linPopup, binding_peo, recycleQy, binding_top, tvBaseTitle, tvDbrDh, tvInfo,
          tvJfMobile, tvQy, tvRemark, tvType, tvWcd, tvWork);
    }
    // Turns the remaining id into its package:type/entry name, so the exception message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
