/*
 * Binds the activity_ku_out_ku_reg layout to thirteen typed child references under a
 * CoordinatorLayout root. inflate creates the view tree, optionally attaches it to a parent, and
 * returns whatever bind builds from it. bind searches for each required ID in turn and builds the
 * binding only when all of them are found. If any is missing it does not go on; it throws a
 * NullPointerException that carries that ID's resource name. The fields are final and set once, so
 * the binding keeps pointing at the views found at bind time.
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

public final class ActivityKuOutKuRegBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout btCgyQz;

  @NonNull
  public final RelativeLayout btLyrQz;

  @NonNull
  public final Button btSure;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivCgyQz;

  @NonNull
  public final ImageView ivLyrQz;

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
  public final TextView tvLxr;

  @NonNull
  public final EditText tvRemark;

  /**
   * Private so that instances come only from bind or inflate, which guarantee every argument is
   * present and of the right type.
   */
  private ActivityKuOutKuRegBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout btCgyQz, @NonNull RelativeLayout btLyrQz, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull ImageView ivCgyQz,
      @NonNull ImageView ivLyrQz, @NonNull RecyclerView recycle, @NonNull RecyclerView recycleJy,
      @NonNull TextView tvCgy, @NonNull TextView tvCk, @NonNull TextView tvHxpName,
      @NonNull TextView tvLxr, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.btCgyQz = btCgyQz;
    this.btLyrQz = btLyrQz;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.ivCgyQz = ivCgyQz;
    this.ivLyrQz = ivLyrQz;
    this.recycle = recycle;
    this.recycleJy = recycleJy;
    this.tvCgy = tvCgy;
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
  public static ActivityKuOutKuRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuOutKuRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below, so the
    // returned binding always wraps the new layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_ku_out_ku_reg, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuOutKuRegBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step assigns id before searching, so after any break id names the view that was absent.
    // Example: if bt_cgy_qz is present but bt_lyr_qz is not, the second check breaks and the
    // message names bt_lyr_qz.
    missingId: {
      id = R.id.bt_cgy_qz;
      RelativeLayout btCgyQz = ViewBindings.findChildViewById(rootView, id);
      if (btCgyQz == null) {
        break missingId;
      }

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
      // The generic lookup casts to the declared type, so a grid_img of another view class throws
      // ClassCastException here instead of being reported as missing.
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

      id = R.id.tv_lxr;
      TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
      if (tvLxr == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // A null here means tv_remark is absent; a view of the wrong class under this ID throws
      // ClassCastException on assignment instead.
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, and it runs only once all thirteen
      // lookups have succeeded.
      return new ActivityKuOutKuRegBinding((CoordinatorLayout) rootView, btCgyQz, btLyrQz, btSure,
          gridImg, ivCgyQz, ivLyrQz, recycle, recycleJy, tvCgy, tvCk, tvHxpName, tvLxr, tvRemark);
    }
    // Only a break from the block above reaches this point. getResourceName turns the failing ID
    // into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
