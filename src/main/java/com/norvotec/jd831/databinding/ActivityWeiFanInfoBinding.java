/*
 * Holds typed references to the views of the activity_wei_fan_info layout, rooted at a
 * CoordinatorLayout. inflate inflates that layout and hands the root to bind, which checks sixteen
 * ids in a fixed order. Twelve of them are plain views kept as they are. The other four, base,
 * lin_popup, peo and wf_info, are found as bare Views and wrapped in their own binding types, so
 * their inner children are reached through those fields. If any lookup fails, bind throws instead
 * of returning.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields of a binding type such as base or peo hold a nested binding, not a view; call getRoot()
 * on them to reach the included view itself.
 */
public final class ActivityWeiFanInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridQjs;

  @NonNull
  public final ImageView ivCheXiao;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RecyclerView recyclerPeoStatus;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGridTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWfDate;

  @NonNull
  public final LayoutWeiFanXieYiInfoBinding wfInfo;

  /**
   * Takes the four nested bindings already built by bind, together with the twelve views, and
   * stores them unchanged.
   */
  private ActivityWeiFanInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridQjs,
      @NonNull ImageView ivCheXiao, @NonNull RoundedImageView ivHead, @NonNull LinearLayout lin,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull RelativeLayout re, @NonNull RecyclerView recyclerPeoStatus, @NonNull TextView tv,
      @NonNull TextView tvGridTitle, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvSex, @NonNull TextView tvWfDate,
      @NonNull LayoutWeiFanXieYiInfoBinding wfInfo) {
    this.rootView = rootView;
    this.base = base;
    this.gridQjs = gridQjs;
    this.ivCheXiao = ivCheXiao;
    this.ivHead = ivHead;
    this.lin = lin;
    this.linPopup = linPopup;
    this.peo = peo;
    this.re = re;
    this.recyclerPeoStatus = recyclerPeoStatus;
    this.tv = tv;
    this.tvGridTitle = tvGridTitle;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvWfDate = tvWfDate;
    this.wfInfo = wfInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiFanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to size it against; placing getRoot() in a window
    // or container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiFanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs,
    // while parent, if given, still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_wei_fan_info, parent, false);
    // true with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiFanInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // A labeled block rather than nested ifs: each failed check uses break to jump to the shared
    // throw, and only the return at its end leaves bind normally.
    missingId: {
      id = R.id.base;
      // Looked up as a plain View: the null check is the only test here, and the typed wrapping
      // happens in the next step.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so if a later lookup fails, this nested binding is simply
      // dropped with the rest.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.grid_qjs;
      // findChildViewById infers its return type from the variable, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      XGridViewForScrollView gridQjs = ViewBindings.findChildViewById(rootView, id);
      if (gridQjs == null) {
        break missingId;
      }

      id = R.id.iv_che_xiao;
      ImageView ivCheXiao = ViewBindings.findChildViewById(rootView, id);
      if (ivCheXiao == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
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

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.recycler_peo_status;
      RecyclerView recyclerPeoStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeoStatus == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_grid_title;
      TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_wf_date;
      TextView tvWfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWfDate == null) {
        break missingId;
      }

      id = R.id.wf_info;
      View wfInfo = ViewBindings.findChildViewById(rootView, id);
      if (wfInfo == null) {
        break missingId;
      }
      LayoutWeiFanXieYiInfoBinding binding_wfInfo = LayoutWeiFanXieYiInfoBinding.bind(wfInfo);

      // Every argument is non-null by now; the cast to CoordinatorLayout is the last check, and it
      // throws ClassCastException for any other root type.
      return new ActivityWeiFanInfoBinding((CoordinatorLayout) rootView, binding_base, gridQjs,
          ivCheXiao, ivHead, lin, binding_linPopup, binding_peo, re, recyclerPeoStatus, tv,
          tvGridTitle, tvName, tvRemark, tvSex, tvWfDate, binding_wfInfo);
    }
    // Only the first absent id in the order above is named, e.g. "com.norvotec.jd831:id/base" if
    // the include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a layout that drifts from these sixteen
    // fields fails inside bind, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
