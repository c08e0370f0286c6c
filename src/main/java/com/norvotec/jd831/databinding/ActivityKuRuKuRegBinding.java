/*
 * Binds the activity_ku_ru_ku_reg layout to eleven required child views plus its CoordinatorLayout
 * root. inflate creates the views and passes the root to bind. bind looks up every ID in a fixed
 * sequence, checks for null after each lookup, and builds the binding only when all are present.
 * The first ID that cannot be found is turned into a resource name and thrown in a
 * NullPointerException, so a layout and binding that disagree fail at bind time, not at first use
 * of a field. getRoot exposes the root for setContentView or for adding to a parent.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityKuRuKuRegBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bt_add is bound as a LinearLayout, so the layout must supply a LinearLayout or a subclass
   * under that ID.
   */
  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final RelativeLayout btCgyQz;

  @NonNull
  public final Button btSure;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivCgyQz;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RecyclerView recycleJy;

  @NonNull
  public final TextView tvCgy;

  @NonNull
  public final TextView tvCk;

  @NonNull
  public final TextView tvHxpName;

  @NonNull
  public final EditText tvRemark;

  /**
   * Reached only from bind once all eleven views are found, so every field it sets is non-null.
   */
  private ActivityKuRuKuRegBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btAdd, @NonNull RelativeLayout btCgyQz, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull ImageView ivCgyQz,
      @NonNull RecyclerView recycle, @NonNull RecyclerView recycleJy, @NonNull TextView tvCgy,
      @NonNull TextView tvCk, @NonNull TextView tvHxpName, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btCgyQz = btCgyQz;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.ivCgyQz = ivCgyQz;
    this.recycle = recycle;
    this.recycleJy = recycleJy;
    this.tvCgy = tvCgy;
    this.tvCk = tvCk;
    this.tvHxpName = tvHxpName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKuRuKuRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuRuKuRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; adding to parent is handled by the next
    // check, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ku_ru_ku_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuRuKuRegBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If several IDs are absent, only the earliest in this sequence is reported. For example, if
    // recycle and tv_cgy are both missing, the message names recycle.
    missingId: {
      id = R.id.bt_add;
      LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_cgy_qz;
      RelativeLayout btCgyQz = ViewBindings.findChildViewById(rootView, id);
      if (btCgyQz == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.grid_img;
      // The assigned type fixes the cast, so grid_img must be an XGridViewForScrollView or a
      // subclass, or a ClassCastException is thrown here.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv_cgy_qz;
      ImageView ivCgyQz = ViewBindings.findChildViewById(rootView, id);
      if (ivCgyQz == null) {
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

      id = R.id.tv_cgy;
      TextView tvCgy = ViewBindings.findChildViewById(rootView, id);
      if (tvCgy == null) {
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

      id = R.id.tv_remark;
      // tv_remark must be an EditText or a subclass for this assignment to succeed.
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups have passed, and it must be a
      // CoordinatorLayout.
      return new ActivityKuRuKuRegBinding((CoordinatorLayout) rootView, btAdd, btCgyQz, btSure,
          gridImg, ivCgyQz, recycle, recycleJy, tvCgy, tvCk, tvHxpName, tvRemark);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives it in
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
