/*
 * Binds the views of the R.layout.activity_cang_ku_info_ layout into one object of final fields,
 * so callers reach each child without repeated lookups. The layout's root must be a
 * CoordinatorLayout. Both inflate overloads create the view tree and hand it to bind. bind looks
 * up each required child by id in a fixed order, wraps the included view under R.id.base in its
 * own nested binding, and builds the object only when every lookup succeeds. A missing child stops
 * the lookups at once with a NullPointerException naming that id, so a half-filled binding is
 * never returned.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds 23 public view references plus the private root, all assigned once in the private
 * constructor, so an instance can only come from inflate or bind.
 */
public final class ActivityCangKuInfoBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * CoordinatorLayout rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a view: it wraps the included layout found under R.id.base, so that
   * layout's children are reached as base.<field>.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  /**
   * Declared with the app's own XGridViewForScrollView type, so callers use it without a cast; the
   * generic lookup in bind takes its type from this declaration.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivCgyQz;

  @NonNull
  public final ImageView ivLyrQz;

  @NonNull
  public final ImageView ivbsrQz;

  @NonNull
  public final LinearLayout linBsyQz;

  @NonNull
  public final LinearLayout linCgyQz;

  @NonNull
  public final LinearLayout linLyr;

  /**
   * Two separate RecyclerViews are kept; nothing in this class sets an adapter or layout manager
   * on either, so the caller must configure each one.
   */
  @NonNull
  public final RecyclerView recycleDq;

  @NonNull
  public final RecyclerView recycleJy;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvCgyName;

  @NonNull
  public final TextView tvCgyQzTitle;

  @NonNull
  public final TextView tvCgyRemark;

  @NonNull
  public final TextView tvCkName;

  @NonNull
  public final TextView tvCrjSjTitle;

  @NonNull
  public final TextView tvCrkJyTitle;

  @NonNull
  public final TextView tvCrkSlTitle;

  @NonNull
  public final TextView tvHxpMc;

  @NonNull
  public final TextView tvOpteTime;

  @NonNull
  public final TextView tvSureTime;

  @NonNull
  public final TextView tvXxyName;

  @NonNull
  public final TextView tvXxyRemark;

  private ActivityCangKuInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull ImageView ivCgyQz, @NonNull ImageView ivLyrQz, @NonNull ImageView ivbsrQz,
      @NonNull LinearLayout linBsyQz, @NonNull LinearLayout linCgyQz,
      @NonNull LinearLayout linLyr, @NonNull RecyclerView recycleDq,
      @NonNull RecyclerView recycleJy, @NonNull TextView tvBt, @NonNull TextView tvCgyName,
      @NonNull TextView tvCgyQzTitle, @NonNull TextView tvCgyRemark, @NonNull TextView tvCkName,
      @NonNull TextView tvCrjSjTitle, @NonNull TextView tvCrkJyTitle,
      @NonNull TextView tvCrkSlTitle, @NonNull TextView tvHxpMc, @NonNull TextView tvOpteTime,
      @NonNull TextView tvSureTime, @NonNull TextView tvXxyName, @NonNull TextView tvXxyRemark) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.ivCgyQz = ivCgyQz;
    this.ivLyrQz = ivLyrQz;
    this.ivbsrQz = ivbsrQz;
    this.linBsyQz = linBsyQz;
    this.linCgyQz = linCgyQz;
    this.linLyr = linLyr;
    this.recycleDq = recycleDq;
    this.recycleJy = recycleJy;
    this.tvBt = tvBt;
    this.tvCgyName = tvCgyName;
    this.tvCgyQzTitle = tvCgyQzTitle;
    this.tvCgyRemark = tvCgyRemark;
    this.tvCkName = tvCkName;
    this.tvCrjSjTitle = tvCrjSjTitle;
    this.tvCrkJyTitle = tvCrkJyTitle;
    this.tvCrkSlTitle = tvCrkSlTitle;
    this.tvHxpMc = tvHxpMc;
    this.tvOpteTime = tvOpteTime;
    this.tvSureTime = tvSureTime;
    this.tvXxyName = tvXxyName;
    this.tvXxyRemark = tvXxyRemark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCangKuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCangKuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply LayoutParams for the root
    // while inflate still returns the layout's own root, which bind needs; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cang_ku_info_, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCangKuInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order and stop at the first miss: if both tv_bt and tv_xxy_remark were
    // absent, id would still hold R.id.tv_bt when the block is left, so only that one is reported.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Runs before any later lookup, so this nested binding is built even when a view further
      // down turns out to be missing and the whole bind then throws.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.grid_img;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException here rather than the missing-view error.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv_cgy_qz;
      ImageView ivCgyQz = ViewBindings.findChildViewById(rootView, id);
      if (ivCgyQz == null) {
        break missingId;
      }

      id = R.id.iv_lyr_qz;
      ImageView ivLyrQz = ViewBindings.findChildViewById(rootView, id);
      if (ivLyrQz == null) {
        break missingId;
      }

      id = R.id.ivbsr_qz;
      ImageView ivbsrQz = ViewBindings.findChildViewById(rootView, id);
      if (ivbsrQz == null) {
        break missingId;
      }

      id = R.id.lin_bsy_qz;
      LinearLayout linBsyQz = ViewBindings.findChildViewById(rootView, id);
      if (linBsyQz == null) {
        break missingId;
      }

      id = R.id.lin_cgy_qz;
      LinearLayout linCgyQz = ViewBindings.findChildViewById(rootView, id);
      if (linCgyQz == null) {
        break missingId;
      }

      id = R.id.lin_lyr;
      LinearLayout linLyr = ViewBindings.findChildViewById(rootView, id);
      if (linLyr == null) {
        break missingId;
      }

      id = R.id.recycle_dq;
      RecyclerView recycleDq = ViewBindings.findChildViewById(rootView, id);
      if (recycleDq == null) {
        break missingId;
      }

      id = R.id.recycle_jy;
      RecyclerView recycleJy = ViewBindings.findChildViewById(rootView, id);
      if (recycleJy == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_cgy_name;
      TextView tvCgyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCgyName == null) {
        break missingId;
      }

      id = R.id.tv_cgy_qz_title;
      TextView tvCgyQzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCgyQzTitle == null) {
        break missingId;
      }

      id = R.id.tv_cgy_remark;
      TextView tvCgyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCgyRemark == null) {
        break missingId;
      }

      id = R.id.tv_ck_name;
      TextView tvCkName = ViewBindings.findChildViewById(rootView, id);
      if (tvCkName == null) {
        break missingId;
      }

      id = R.id.tv_crj_sj_title;
      TextView tvCrjSjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrjSjTitle == null) {
        break missingId;
      }

      id = R.id.tv_crk_jy_title;
      TextView tvCrkJyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrkJyTitle == null) {
        break missingId;
      }

      id = R.id.tv_crk_sl_title;
      TextView tvCrkSlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrkSlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hxp_mc;
      TextView tvHxpMc = ViewBindings.findChildViewById(rootView, id);
      if (tvHxpMc == null) {
        break missingId;
      }

      id = R.id.tv_opte_time;
      TextView tvOpteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpteTime == null) {
        break missingId;
      }

      id = R.id.tv_sure_time;
      TextView tvSureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSureTime == null) {
        break missingId;
      }

      id = R.id.tv_xxy_name;
      TextView tvXxyName = ViewBindings.findChildViewById(rootView, id);
      if (tvXxyName == null) {
        break missingId;
      }

      id = R.id.tv_xxy_remark;
      TextView tvXxyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvXxyRemark == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the layout's root to be a
      // CoordinatorLayout, otherwise it throws ClassCastException.
      return new ActivityCangKuInfoBinding((CoordinatorLayout) rootView, binding_base, gridImg,
          ivCgyQz, ivLyrQz, ivbsrQz, linBsyQz, linCgyQz, linLyr, recycleDq, recycleJy, tvBt,
          tvCgyName, tvCgyQzTitle, tvCgyRemark, tvCkName, tvCrjSjTitle, tvCrkJyTitle, tvCrkSlTitle,
          tvHxpMc, tvOpteTime, tvSureTime, tvXxyName, tvXxyRemark);
    }
    // getResourceName turns the int id into "package:type/name" form, e.g.
    // "com.norvotec.jd831:id/tv_bt", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
