/*
 * Binds the activity_task_mu_biao_sp_info layout to typed final fields. The inflate overloads
 * create the tree and pass its root to bind, which looks up twelve children by id in a fixed
 * order. If any is absent, bind throws with that id's resource name instead of returning. Two
 * fields, info and linPopup, hold nested bindings created from the found views, and the root is
 * cast to CoordinatorLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Instances come only from bind through the private constructor, so every field is set to a
 * non-null view or binding.
 */
public final class ActivityTaskMuBiaoSpInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etPgdf;

  @NonNull
  public final XGridViewForScrollView gridHdImg;

  @NonNull
  public final XGridViewForScrollView gridHdVideo;

  @NonNull
  public final LayoutTaskMuBiaoBaseInfoBinding info;

  @NonNull
  public final LinearLayout linHd;

  @NonNull
  public final LinearLayout linHdsp;

  @NonNull
  public final LinearLayout linPgdf;

  /**
   * A nested binding built by LayoutPopupSpBinding.bind from the view with id lin_popup, not the
   * view itself.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RecyclerView recycleLv;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWcfs;

  private ActivityTaskMuBiaoSpInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etPgdf, @NonNull XGridViewForScrollView gridHdImg,
      @NonNull XGridViewForScrollView gridHdVideo,
      @NonNull LayoutTaskMuBiaoBaseInfoBinding info, @NonNull LinearLayout linHd,
      @NonNull LinearLayout linHdsp, @NonNull LinearLayout linPgdf,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull NestedScrollView mScrollView,
      @NonNull RecyclerView recycleLv, @NonNull TextView tvRemark, @NonNull TextView tvWcfs) {
    this.rootView = rootView;
    this.etPgdf = etPgdf;
    this.gridHdImg = gridHdImg;
    this.gridHdVideo = gridHdVideo;
    this.info = info;
    this.linHd = linHd;
    this.linHdsp = linHdsp;
    this.linPgdf = linPgdf;
    this.linPopup = linPopup;
    this.mScrollView = mScrollView;
    this.recycleLv = recycleLv;
    this.tvRemark = tvRemark;
    this.tvWcfs = tvWcfs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMuBiaoSpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMuBiaoSpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root and not the parent;
    // the parent, when given, is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_task_mu_biao_sp_info, parent, false);
    // Manual attachment; a true flag with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMuBiaoSpInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // The id variable is overwritten before each lookup; a break therefore carries out the id of
    // the failed lookup, and the code after the block uses it for the message.
    missingId: {
      id = R.id.et_pgdf;
      EditText etPgdf = ViewBindings.findChildViewById(rootView, id);
      if (etPgdf == null) {
        break missingId;
      }

      id = R.id.grid_hd_img;
      XGridViewForScrollView gridHdImg = ViewBindings.findChildViewById(rootView, id);
      if (gridHdImg == null) {
        break missingId;
      }

      id = R.id.grid_hd_video;
      XGridViewForScrollView gridHdVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridHdVideo == null) {
        break missingId;
      }

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      LayoutTaskMuBiaoBaseInfoBinding binding_info = LayoutTaskMuBiaoBaseInfoBinding.bind(info);

      id = R.id.lin_hd;
      LinearLayout linHd = ViewBindings.findChildViewById(rootView, id);
      if (linHd == null) {
        break missingId;
      }

      id = R.id.lin_hdsp;
      LinearLayout linHdsp = ViewBindings.findChildViewById(rootView, id);
      if (linHdsp == null) {
        break missingId;
      }

      id = R.id.lin_pgdf;
      LinearLayout linPgdf = ViewBindings.findChildViewById(rootView, id);
      if (linPgdf == null) {
        break missingId;
      }

      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      // Like info above, this child is wrapped by its own binding class; exceptions from that call
      // are not caught here.
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.recycle_lv;
      RecyclerView recycleLv = ViewBindings.findChildViewById(rootView, id);
      if (recycleLv == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_wcfs;
      TextView tvWcfs = ViewBindings.findChildViewById(rootView, id);
      if (tvWcfs == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; argument order must match the constructor's
      // parameter order, and the cast fails with ClassCastException for a non-CoordinatorLayout
      // root.
      return new ActivityTaskMuBiaoSpInfoBinding((CoordinatorLayout) rootView, etPgdf, gridHdImg,
          gridHdVideo, binding_info, linHd, linHdsp, linPgdf, binding_linPopup, mScrollView,
          recycleLv, tvRemark, tvWcfs);
    }
    // Runs only after a break; the resource name, for example com.norvotec.jd831:id/tv_wcfs, makes
    // the missing entry easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
