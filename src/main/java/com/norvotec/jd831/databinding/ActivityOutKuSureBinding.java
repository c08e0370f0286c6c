/*
 * Collects typed references to the views of the activity_out_ku_sure layout under a
 * CoordinatorLayout root: one included sub-layout wrapped in BaseTopGroundImgBinding, two buttons,
 * an EditText, a custom grid view, three image views, three linear layouts, two RecyclerViews and
 * thirteen text views. inflate creates the view tree and delegates to bind. bind resolves all
 * twenty-six children by id before any object is built, so an instance never exists with a field
 * left unset. A missing child ends binding with a NullPointerException carrying the resource name
 * of the first id that failed.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * All twenty-six view fields and rootView are final and the constructor is private, so bind is the
 * only place they are filled.
 */
public final class ActivityOutKuSureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included layout with id base; its own fields are resolved by
   * BaseTopGroundImgBinding.bind while this class's bind runs.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btBh;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etRemark;

  /**
   * Declared as the project's XGridViewForScrollView, so the view with id grid_img must be of that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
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
  public final LinearLayout linCgy;

  @NonNull
  public final LinearLayout linLyr;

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

  /**
   * Parameters are stored in the order they are declared, and bind passes them in exactly this
   * order, so adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private ActivityOutKuSureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btBh, @NonNull Button btSure,
      @NonNull EditText etRemark, @NonNull XGridViewForScrollView gridImg,
      @NonNull ImageView ivCgyQz, @NonNull ImageView ivLyrQz, @NonNull ImageView ivbsrQz,
      @NonNull LinearLayout linBsyQz, @NonNull LinearLayout linCgy, @NonNull LinearLayout linLyr,
      @NonNull RecyclerView recycleDq, @NonNull RecyclerView recycleJy, @NonNull TextView tvBt,
      @NonNull TextView tvCgyName, @NonNull TextView tvCgyQzTitle, @NonNull TextView tvCgyRemark,
      @NonNull TextView tvCkName, @NonNull TextView tvCrjSjTitle, @NonNull TextView tvCrkJyTitle,
      @NonNull TextView tvCrkSlTitle, @NonNull TextView tvHxpMc, @NonNull TextView tvOpteTime,
      @NonNull TextView tvSureTime, @NonNull TextView tvXxyName, @NonNull TextView tvXxyRemark) {
    this.rootView = rootView;
    this.base = base;
    this.btBh = btBh;
    this.btSure = btSure;
    this.etRemark = etRemark;
    this.gridImg = gridImg;
    this.ivCgyQz = ivCgyQz;
    this.ivLyrQz = ivLyrQz;
    this.ivbsrQz = ivbsrQz;
    this.linBsyQz = linBsyQz;
    this.linCgy = linCgy;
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
    // Returns the same view object that bind received, now typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOutKuSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutKuSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the inflater can build matching LayoutParams. The attach flag
    // stays false so that inflate returns the layout root rather than parent, which is what bind
    // needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_out_ku_sure, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutKuSureBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this labeled block is the single failure path: control skips the constructor
    // call and lands on the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The nested binding is built as soon as base is found, ahead of the remaining twenty-five
      // lookups.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_bh;
      Button btBh = ViewBindings.findChildViewById(rootView, id);
      if (btBh == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.grid_img;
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

      id = R.id.lin_cgy;
      LinearLayout linCgy = ViewBindings.findChildViewById(rootView, id);
      if (linCgy == null) {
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

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, for example ivCgyQz, ivLyrQz and ivbsrQz are all ImageView, so a swapped pair
      // would still compile while binding the wrong views.
      return new ActivityOutKuSureBinding((CoordinatorLayout) rootView, binding_base, btBh, btSure,
          etRemark, gridImg, ivCgyQz, ivLyrQz, ivbsrQz, linBsyQz, linCgy, linLyr, recycleDq,
          recycleJy, tvBt, tvCgyName, tvCgyQzTitle, tvCgyRemark, tvCkName, tvCrjSjTitle,
          tvCrkJyTitle, tvCrkSlTitle, tvHxpMc, tvOpteTime, tvSureTime, tvXxyName, tvXxyRemark);
    }
    // getResourceName turns the int id into its full resource name of the form package:type/entry;
    // for example, a missing tv_sure_time yields a message ending in id/tv_sure_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
