/*
 * Binds the activity_leave_add layout to typed, final references to its views, so callers reach
 * each view without their own lookups. The two inflate methods create the view tree, and bind can
 * also wrap a tree that already exists; both paths end in bind, which resolves every required
 * child by id and passes the results to the private constructor. Each field is assigned once
 * there, and getRoot hands back the CoordinatorLayout root. If any required view is absent, no
 * binding is created and a NullPointerException naming the first missing id is thrown instead.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * 功能：人员离管-添加
 */
public final class ActivityLeaveAddBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to CoordinatorLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null by construction, because bind calls the constructor only
   * after all fifteen lookups have returned a view.
   */
  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etDbrMobile;

  @NonNull
  public final EditText etDbrName;

  @NonNull
  public final EditText etJrMobile;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final RecyclerView recycleQy;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvJsTime;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQjSy;

  @NonNull
  public final TextView tvQyGx;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWcd;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityLeaveAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull EditText etDbrMobile, @NonNull EditText etDbrName, @NonNull EditText etJrMobile,
      @NonNull XGridViewForScrollView gridImg, @NonNull RecyclerView recycleQy,
      @NonNull TextView tvImgInfo, @NonNull TextView tvJsTime, @NonNull TextView tvKsTime,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvQjSy,
      @NonNull TextView tvQyGx, @NonNull TextView tvRemark, @NonNull TextView tvWcd) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etDbrMobile = etDbrMobile;
    this.etDbrName = etDbrName;
    this.etJrMobile = etJrMobile;
    this.gridImg = gridImg;
    this.recycleQy = recycleQy;
    this.tvImgInfo = tvImgInfo;
    this.tvJsTime = tvJsTime;
    this.tvKsTime = tvKsTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvQjSy = tvQjSy;
    this.tvQyGx = tvQyGx;
    this.tvRemark = tvRemark;
    this.tvWcd = tvWcd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it; adding is done below and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_leave_add, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call would otherwise throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found;
    // if bt_sure and et_dbr_mobile resolve but et_dbr_name does not, the block exits with id equal
    // to R.id.et_dbr_name and no later id is searched.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_dbr_mobile;
      EditText etDbrMobile = ViewBindings.findChildViewById(rootView, id);
      if (etDbrMobile == null) {
        break missingId;
      }

      id = R.id.et_dbr_name;
      EditText etDbrName = ViewBindings.findChildViewById(rootView, id);
      if (etDbrName == null) {
        break missingId;
      }

      id = R.id.et_jr_mobile;
      EditText etJrMobile = ViewBindings.findChildViewById(rootView, id);
      if (etJrMobile == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.recycle_qy;
      RecyclerView recycleQy = ViewBindings.findChildViewById(rootView, id);
      if (recycleQy == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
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

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qj_sy;
      TextView tvQjSy = ViewBindings.findChildViewById(rootView, id);
      if (tvQjSy == null) {
        break missingId;
      }

      id = R.id.tv_qy_gx;
      TextView tvQyGx = ViewBindings.findChildViewById(rootView, id);
      if (tvQyGx == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_wcd;
      TextView tvWcd = ViewBindings.findChildViewById(rootView, id);
      if (tvWcd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and this cast happens only after them, so a
      // missing view is reported before a wrong root type would be.
      return new ActivityLeaveAddBinding((CoordinatorLayout) rootView, btSure, etDbrMobile,
          etDbrName, etJrMobile, gridImg, recycleQy, tvImgInfo, tvJsTime, tvKsTime, tvMobile,
          tvName, tvQjSy, tvQyGx, tvRemark, tvWcd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the entry in the layout rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding leaves this method: it either returns a complete instance or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
