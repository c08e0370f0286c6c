/*
 * Gives typed access to the views of the activity_yidi_ser_sure_info layout, rooted in a
 * CoordinatorLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by id, in the order of the constructor's parameters. Included layouts
 * go through their own binding classes, and the private constructor stores the results as final
 * fields that never change afterwards.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityYidiSerSureInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included layout with id base; its children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final TextView btNo;

  @NonNull
  public final TextView btTg;

  /**
   * The only EditText here. The generic lookup in bind is cast to the local's declared type, so a
   * view of another class under et_jd_jg fails with ClassCastException at that assignment.
   */
  @NonNull
  public final EditText etJdJg;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final LinearLayout linTlsc;

  /**
   * Uses LayoutPeopleInfoTopTwoBinding, while the peo field of ActivityYearKaoInfoBinding uses
   * LayoutPeopleInfoBaseBinding, so the same id name is bound to a different included layout on
   * each screen.
   */
  @NonNull
  public final LayoutPeopleInfoTopTwoBinding peo;

  /**
   * bind only locates this list; it sets no adapter or layout manager, so the caller must supply
   * both before items appear.
   */
  @NonNull
  public final RecyclerView recycleGx;

  @NonNull
  public final TextView tvBgSjJzd;

  @NonNull
  public final TextView tvBgtj;

  @NonNull
  public final TextView tvGbZxd;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSfQyhj;

  @NonNull
  public final TextView tvTlSc;

  @NonNull
  public final TextView tvYdfwKsTime;

  /**
   * ydHjSqBg and ydHjZxTz are bindings of two different included layouts, each made by passing the
   * found view to its own bind method.
   */
  @NonNull
  public final LayoutYdSerSureGzhXxbFyjXysBinding ydHjSqBg;

  @NonNull
  public final LayoutYdSerSureSpbZxhTzsBinding ydHjZxTz;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ActivityYidiSerSureInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull TextView btNo, @NonNull TextView btTg,
      @NonNull EditText etJdJg, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull LinearLayout linTlsc,
      @NonNull LayoutPeopleInfoTopTwoBinding peo, @NonNull RecyclerView recycleGx,
      @NonNull TextView tvBgSjJzd, @NonNull TextView tvBgtj, @NonNull TextView tvGbZxd,
      @NonNull TextView tvRemark, @NonNull TextView tvSfQyhj, @NonNull TextView tvTlSc,
      @NonNull TextView tvYdfwKsTime, @NonNull LayoutYdSerSureGzhXxbFyjXysBinding ydHjSqBg,
      @NonNull LayoutYdSerSureSpbZxhTzsBinding ydHjZxTz) {
    this.rootView = rootView;
    this.base = base;
    this.btNo = btNo;
    this.btTg = btTg;
    this.etJdJg = etJdJg;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linTlsc = linTlsc;
    this.peo = peo;
    this.recycleGx = recycleGx;
    this.tvBgSjJzd = tvBgSjJzd;
    this.tvBgtj = tvBgtj;
    this.tvGbZxd = tvGbZxd;
    this.tvRemark = tvRemark;
    this.tvSfQyhj = tvSfQyhj;
    this.tvTlSc = tvTlSc;
    this.tvYdfwKsTime = tvYdfwKsTime;
    this.ydHjSqBg = ydHjSqBg;
    this.ydHjZxTz = ydHjZxTz;
  }

  /**
   * Returns the stored root; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static ActivityYidiSerSureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout params for the root. If attachToParent is true,
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityYidiSerSureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, which would make it return the parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_yidi_ser_sure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_yidi_ser_sure_info; a root that is not a
   * CoordinatorLayout fails the cast at the return.
   */
  @NonNull
  public static ActivityYidiSerSureInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup the break jumps past the return, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_no;
      TextView btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_tg;
      TextView btTg = ViewBindings.findChildViewById(rootView, id);
      if (btTg == null) {
        break missingId;
      }

      id = R.id.et_jd_jg;
      EditText etJdJg = ViewBindings.findChildViewById(rootView, id);
      if (etJdJg == null) {
        break missingId;
      }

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

      id = R.id.lin_tlsc;
      LinearLayout linTlsc = ViewBindings.findChildViewById(rootView, id);
      if (linTlsc == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoTopTwoBinding binding_peo = LayoutPeopleInfoTopTwoBinding.bind(peo);

      id = R.id.recycle_gx;
      RecyclerView recycleGx = ViewBindings.findChildViewById(rootView, id);
      if (recycleGx == null) {
        break missingId;
      }

      id = R.id.tv_bg_sj_jzd;
      TextView tvBgSjJzd = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSjJzd == null) {
        break missingId;
      }

      id = R.id.tv_bgtj;
      TextView tvBgtj = ViewBindings.findChildViewById(rootView, id);
      if (tvBgtj == null) {
        break missingId;
      }

      id = R.id.tv_gb_zxd;
      TextView tvGbZxd = ViewBindings.findChildViewById(rootView, id);
      if (tvGbZxd == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sf_qyhj;
      TextView tvSfQyhj = ViewBindings.findChildViewById(rootView, id);
      if (tvSfQyhj == null) {
        break missingId;
      }

      id = R.id.tv_tl_sc;
      TextView tvTlSc = ViewBindings.findChildViewById(rootView, id);
      if (tvTlSc == null) {
        break missingId;
      }

      id = R.id.tv_ydfw_ks_time;
      TextView tvYdfwKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwKsTime == null) {
        break missingId;
      }

      id = R.id.yd_hj_sq_bg;
      View ydHjSqBg = ViewBindings.findChildViewById(rootView, id);
      if (ydHjSqBg == null) {
        break missingId;
      }
      // If this nested bind throws, the last lookup, yd_hj_zx_tz, never runs.
      LayoutYdSerSureGzhXxbFyjXysBinding binding_ydHjSqBg = LayoutYdSerSureGzhXxbFyjXysBinding.bind(ydHjSqBg);

      id = R.id.yd_hj_zx_tz;
      View ydHjZxTz = ViewBindings.findChildViewById(rootView, id);
      if (ydHjZxTz == null) {
        break missingId;
      }
      LayoutYdSerSureSpbZxhTzsBinding binding_ydHjZxTz = LayoutYdSerSureSpbZxhTzsBinding.bind(ydHjZxTz);

      return new ActivityYidiSerSureInfoBinding((CoordinatorLayout) rootView, binding_base, btNo,
          btTg, etJdJg, gridImg, gridVideo, linTlsc, binding_peo, recycleGx, tvBgSjJzd, tvBgtj,
          tvGbZxd, tvRemark, tvSfQyhj, tvTlSc, tvYdfwKsTime, binding_ydHjSqBg, binding_ydHjZxTz);
    }
    // Example: with only grid_video absent, the checks for base through grid_img pass and id is
    // R.id.grid_video, so the message names the entry grid_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Either every field is filled or this exception is thrown; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
