/*
 * Binds the activity_ku_bao_sun_reg layout, whose CoordinatorLayout root holds ten required child
 * views, to public final fields of matching types. inflate builds the tree and defers to bind, and
 * bind may also be called directly on a root that was inflated elsewhere. bind looks the children
 * up in a fixed order, stops at the first absent one and reports it by resource name; otherwise it
 * hands every view to the private constructor. Callers then reach the views through the fields and
 * the root through getRoot.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityKuBaoSunRegBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout btLyrQz;

  @NonNull
  public final Button btSure;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivLyrQz;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RecyclerView recycleJy;

  @NonNull
  public final TextView tvCk;

  @NonNull
  public final TextView tvHxpName;

  @NonNull
  public final TextView tvLxr;

  @NonNull
  public final EditText tvRemark;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever left null.
   */
  private ActivityKuBaoSunRegBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout btLyrQz, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull ImageView ivLyrQz,
      @NonNull RecyclerView recycle, @NonNull RecyclerView recycleJy, @NonNull TextView tvCk,
      @NonNull TextView tvHxpName, @NonNull TextView tvLxr, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.btLyrQz = btLyrQz;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.ivLyrQz = ivLyrQz;
    this.recycle = recycle;
    this.recycleJy = recycleJy;
    this.tvCk = tvCk;
    this.tvHxpName = tvHxpName;
    this.tvLxr = tvLxr;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKuBaoSunRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuBaoSunRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null the inflater still uses it for layout params even though the view is
    // not attached here. The one-argument inflate passes null and false, giving a detached root
    // without those params.
    View root = inflater.inflate(R.layout.activity_ku_bao_sun_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuBaoSunRegBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in declaration order, so the message names only the earliest gap. For
    // example, if both bt_sure and tv_remark are absent, the break at bt_sure fires and tv_remark
    // is never looked up.
    missingId: {
      id = R.id.bt_lyr_qz;
      RelativeLayout btLyrQz = ViewBindings.findChildViewById(rootView, id);
      if (btLyrQz == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.grid_img;
      // The lookup's result is cast to whatever type is assigned, so grid_img must be an
      // XGridViewForScrollView or a subclass, or this line throws ClassCastException.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv_lyr_qz;
      ImageView ivLyrQz = ViewBindings.findChildViewById(rootView, id);
      if (ivLyrQz == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycle_jy;
      RecyclerView recycleJy = ViewBindings.findChildViewById(rootView, id);
      if (recycleJy == null) {
        break missingId;
      }

      id = R.id.tv_ck;
      TextView tvCk = ViewBindings.findChildViewById(rootView, id);
      if (tvCk == null) {
        break missingId;
      }

      id = R.id.tv_hxp_name;
      TextView tvHxpName = ViewBindings.findChildViewById(rootView, id);
      if (tvHxpName == null) {
        break missingId;
      }

      id = R.id.tv_lxr;
      TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
      if (tvLxr == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // tv_remark is taken as an EditText, so a plain TextView under that ID fails the assignment
      // here rather than returning null.
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Casting the root needs it to be a CoordinatorLayout; the cast is done only after all ten
      // children are confirmed.
      return new ActivityKuBaoSunRegBinding((CoordinatorLayout) rootView, btLyrQz, btSure, gridImg,
          ivLyrQz, recycle, recycleJy, tvCk, tvHxpName, tvLxr, tvRemark);
    }
    // id holds the last ID tried, which is the missing one, because each step sets id before
    // searching and breaks straight after a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
