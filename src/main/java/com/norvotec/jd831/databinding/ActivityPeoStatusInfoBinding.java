/*
 * Binds the views of the activity_peo_status_info layout to typed fields so callers reach them
 * without repeated lookups. Either inflate path builds the view tree and hands it to bind. bind
 * looks up each required child by id, wraps included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. An instance holds only final references fixed at
 * construction, so one binding serves one inflated tree. A missing child stops bind with an
 * exception naming the first absent id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPeoStatusInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, stored as a reference
   * after the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btEnd;

  /**
   * Fields whose type is another binding class hold the binding for an included layout, built from
   * the child view found under that id, rather than the raw View.
   */
  @NonNull
  public final LayoutPeopleStatusCgcjBinding cgcj;

  @NonNull
  public final LayoutPeopleStatusCqwbdInfoBinding cqwbd;

  @NonNull
  public final LayoutPeopleStatusCwxxBinding cwxx;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LayoutPeopleStatusJsycBinding jsyc;

  @NonNull
  public final LayoutPeopleStatusJsycZlBinding jsycZyzl;

  @NonNull
  public final LayoutPeopleStatusKanshouXingshiBinding ksjyXs;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final LayoutPeopleStatusQbhsBinding qbhs;

  @NonNull
  public final LayoutPeopleStatusRjBinding rj;

  @NonNull
  public final LayoutPeopleStatusSiwangBinding siwang;

  @NonNull
  public final LayoutPeopleStatusTstgBinding tstg;

  @NonNull
  public final TextView tvFjTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final LayoutPeopleStatusXzjuliuBinding xzjl;

  @NonNull
  public final LayoutPeopleStatusYdfwBinding ydfw;

  @NonNull
  public final LayoutPeopleStatusZdzsJsBinding zdjuJs;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor therefore stores references without checks.
   */
  private ActivityPeoStatusInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btEdit,
      @NonNull TextView btEnd, @NonNull LayoutPeopleStatusCgcjBinding cgcj,
      @NonNull LayoutPeopleStatusCqwbdInfoBinding cqwbd, @NonNull LayoutPeopleStatusCwxxBinding cwxx,
      @NonNull XGridViewForScrollView gridImg, @NonNull LayoutPeopleStatusJsycBinding jsyc,
      @NonNull LayoutPeopleStatusJsycZlBinding jsycZyzl,
      @NonNull LayoutPeopleStatusKanshouXingshiBinding ksjyXs, @NonNull LayoutPopupSpBinding linPopup,
      @NonNull LinearLayout linRemark, @NonNull LayoutPeopleStatusQbhsBinding qbhs,
      @NonNull LayoutPeopleStatusRjBinding rj, @NonNull LayoutPeopleStatusSiwangBinding siwang,
      @NonNull LayoutPeopleStatusTstgBinding tstg, @NonNull TextView tvFjTitle,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull TextView tvWork,
      @NonNull LayoutPeopleStatusXzjuliuBinding xzjl, @NonNull LayoutPeopleStatusYdfwBinding ydfw,
      @NonNull LayoutPeopleStatusZdzsJsBinding zdjuJs) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btEnd = btEnd;
    this.cgcj = cgcj;
    this.cqwbd = cqwbd;
    this.cwxx = cwxx;
    this.gridImg = gridImg;
    this.jsyc = jsyc;
    this.jsycZyzl = jsycZyzl;
    this.ksjyXs = ksjyXs;
    this.linPopup = linPopup;
    this.linRemark = linRemark;
    this.qbhs = qbhs;
    this.rj = rj;
    this.siwang = siwang;
    this.tstg = tstg;
    this.tvFjTitle = tvFjTitle;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
    this.xzjl = xzjl;
    this.ydfw = ydfw;
    this.zdjuJs = zdjuJs;
  }

  /**
   * Satisfies ViewBinding by exposing the root, narrowed to CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPeoStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityPeoStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_peo_status_info, parent, false);
    // Attaching here, after inflation, keeps the value passed to bind the layout root whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeoStatusInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set; only a full run through returns a binding. Lookups go in a fixed order, so when several
    // views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.bt_edit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_end;
      TextView btEnd = ViewBindings.findChildViewById(rootView, id);
      if (btEnd == null) {
        break missingId;
      }

      id = R.id.cgcj;
      View cgcj = ViewBindings.findChildViewById(rootView, id);
      if (cgcj == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding class before the next lookup
      // starts.
      LayoutPeopleStatusCgcjBinding binding_cgcj = LayoutPeopleStatusCgcjBinding.bind(cgcj);

      id = R.id.cqwbd;
      View cqwbd = ViewBindings.findChildViewById(rootView, id);
      if (cqwbd == null) {
        break missingId;
      }
      LayoutPeopleStatusCqwbdInfoBinding binding_cqwbd = LayoutPeopleStatusCqwbdInfoBinding.bind(cqwbd);

      id = R.id.cwxx;
      View cwxx = ViewBindings.findChildViewById(rootView, id);
      if (cwxx == null) {
        break missingId;
      }
      LayoutPeopleStatusCwxxBinding binding_cwxx = LayoutPeopleStatusCwxxBinding.bind(cwxx);

      // The generic result of findChildViewById is cast by this assignment, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.jsyc;
      View jsyc = ViewBindings.findChildViewById(rootView, id);
      if (jsyc == null) {
        break missingId;
      }
      LayoutPeopleStatusJsycBinding binding_jsyc = LayoutPeopleStatusJsycBinding.bind(jsyc);

      id = R.id.jsyc_zyzl;
      View jsycZyzl = ViewBindings.findChildViewById(rootView, id);
      if (jsycZyzl == null) {
        break missingId;
      }
      LayoutPeopleStatusJsycZlBinding binding_jsycZyzl = LayoutPeopleStatusJsycZlBinding.bind(jsycZyzl);

      id = R.id.ksjy_xs;
      View ksjyXs = ViewBindings.findChildViewById(rootView, id);
      if (ksjyXs == null) {
        break missingId;
      }
      LayoutPeopleStatusKanshouXingshiBinding binding_ksjyXs = LayoutPeopleStatusKanshouXingshiBinding.bind(ksjyXs);

      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.lin_remark;
      LinearLayout linRemark = ViewBindings.findChildViewById(rootView, id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.qbhs;
      View qbhs = ViewBindings.findChildViewById(rootView, id);
      if (qbhs == null) {
        break missingId;
      }
      LayoutPeopleStatusQbhsBinding binding_qbhs = LayoutPeopleStatusQbhsBinding.bind(qbhs);

      id = R.id.rj;
      View rj = ViewBindings.findChildViewById(rootView, id);
      if (rj == null) {
        break missingId;
      }
      LayoutPeopleStatusRjBinding binding_rj = LayoutPeopleStatusRjBinding.bind(rj);

      id = R.id.siwang;
      View siwang = ViewBindings.findChildViewById(rootView, id);
      if (siwang == null) {
        break missingId;
      }
      LayoutPeopleStatusSiwangBinding binding_siwang = LayoutPeopleStatusSiwangBinding.bind(siwang);

      id = R.id.tstg;
      View tstg = ViewBindings.findChildViewById(rootView, id);
      if (tstg == null) {
        break missingId;
      }
      LayoutPeopleStatusTstgBinding binding_tstg = LayoutPeopleStatusTstgBinding.bind(tstg);

      id = R.id.tv_fj_title;
      TextView tvFjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFjTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.xzjl;
      View xzjl = ViewBindings.findChildViewById(rootView, id);
      if (xzjl == null) {
        break missingId;
      }
      LayoutPeopleStatusXzjuliuBinding binding_xzjl = LayoutPeopleStatusXzjuliuBinding.bind(xzjl);

      id = R.id.ydfw;
      View ydfw = ViewBindings.findChildViewById(rootView, id);
      if (ydfw == null) {
        break missingId;
      }
      LayoutPeopleStatusYdfwBinding binding_ydfw = LayoutPeopleStatusYdfwBinding.bind(ydfw);

      id = R.id.zdju_js;
      View zdjuJs = ViewBindings.findChildViewById(rootView, id);
      if (zdjuJs == null) {
        break missingId;
      }
      LayoutPeopleStatusZdzsJsBinding binding_zdjuJs = LayoutPeopleStatusZdzsJsBinding.bind(zdjuJs);

      // Reached only after every lookup succeeded; the cast assumes the layout's root is a
      // CoordinatorLayout, matching the field type, and throws ClassCastException otherwise.
      return new ActivityPeoStatusInfoBinding((CoordinatorLayout) rootView, btEdit, btEnd,
          binding_cgcj, binding_cqwbd, binding_cwxx, gridImg, binding_jsyc,
          binding_jsycZyzl, binding_ksjyXs, binding_linPopup, linRemark, binding_qbhs,
          binding_rj, binding_siwang, binding_tstg, tvFjTitle, tvRemark, tvTitle, tvWork,
          binding_xzjl, binding_ydfw, binding_zdjuJs);
    }
    // Turns the recorded id into its resource name. For example, if tv_remark alone were missing,
    // every earlier lookup succeeds, id holds R.id.tv_remark, and the message ends with
    // id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name so the layout lacking the view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
