/*
 * Holds typed references to every required view of the activity_peo_status_edit layout, so screen
 * code needs no id lookups of its own. Both inflate overloads inflate that layout and pass the
 * root to bind. bind finds each child id in field order, wraps each included sub-layout in its own
 * binding class, and only then builds an instance through the private constructor. If any id is
 * absent, bind stops at the first one and throws a NullPointerException naming it, so a partly
 * found layout never yields a binding. All references are set once and never reassigned.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPeoStatusEditBinding implements ViewBinding {
  /**
   * The inflated or supplied root, exposed only through getRoot. bind casts it to
   * CoordinatorLayout, so a root of another type fails with ClassCastException, but only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as LinearLayout: bind looks up the view under id bt_peo_type as a LinearLayout, so
   * Button methods are not available on it.
   */
  @NonNull
  public final LinearLayout btPeoType;

  @NonNull
  public final Button btSure;

  /**
   * Fields typed as a Layout...Binding, like this one, hold a binding object for an included
   * layout rather than a raw View. bind wraps the view it finds under the matching id, and the
   * included children are reached through that object.
   */
  @NonNull
  public final LayoutPeopleStatusCgcjEditBinding cgcj;

  @NonNull
  public final LayoutPeopleStatusCqwbdBinding cqwbd;

  @NonNull
  public final LayoutPeopleStatusCwxxSbBinding cwxx;

  /**
   * A widget class from the app's own widget package, looked up under grid_img exactly like the
   * framework widgets.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LayoutPeopleStatusHjdqyEditBinding hjdqy;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBzTag;

  @NonNull
  public final ImageView ivFjTag;

  @NonNull
  public final LayoutPeopleStatusJsycEditBinding jsyc;

  @NonNull
  public final LayoutPeopleStatusJsycZlEditBinding jsycZyzl;

  @NonNull
  public final LayoutPeopleStatusKanshouXingshiEditBinding ksjyXs;

  @NonNull
  public final LinearLayout linDiFj;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final LayoutPeopleStatusSpbQbhsBinding qbhs;

  @NonNull
  public final LayoutPeopleStatusRjEditBinding rj;

  @NonNull
  public final LayoutPeopleStatusSiwangEditBinding siwang;

  @NonNull
  public final LayoutPeopleStatusTstgEditBinding tstg;

  @NonNull
  public final TextView tvCwxxInfo;

  @NonNull
  public final TextView tvFjTitle;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvPeoType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LayoutPeopleStatusXzjuliuEditBinding xzjl;

  /**
   * ydHjSqBg, ydHjZxTz and ydfwHjdqy each hold the binding class that bind applies to the view
   * with the matching id, even where the class name does not echo the field name.
   */
  @NonNull
  public final LayoutPeopleStatusGzhXxbFyjXysBinding ydHjSqBg;

  @NonNull
  public final LayoutPeopleStatusSpbZxhTzsBinding ydHjZxTz;

  @NonNull
  public final LayoutPeopleStatusYdfwEditBinding ydfw;

  @NonNull
  public final LayoutPeopleStatusSqsBgclBinding ydfwHjdqy;

  @NonNull
  public final LayoutPeopleStatusYdfwHjzmBinding ydfwHjzm;

  @NonNull
  public final LayoutPeopleStatusZdzsJsEditBinding zdjuJs;

  /**
   * Only bind calls this, after every lookup has succeeded. It just stores each argument, and the
   * argument order must stay in step with the call at the end of bind.
   */
  private ActivityPeoStatusEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btPeoType, @NonNull Button btSure,
      @NonNull LayoutPeopleStatusCgcjEditBinding cgcj, @NonNull LayoutPeopleStatusCqwbdBinding cqwbd,
      @NonNull LayoutPeopleStatusCwxxSbBinding cwxx, @NonNull XGridViewForScrollView gridImg,
      @NonNull LayoutPeopleStatusHjdqyEditBinding hjdqy, @NonNull ImageView iv,
      @NonNull ImageView ivBzTag, @NonNull ImageView ivFjTag,
      @NonNull LayoutPeopleStatusJsycEditBinding jsyc,
      @NonNull LayoutPeopleStatusJsycZlEditBinding jsycZyzl,
      @NonNull LayoutPeopleStatusKanshouXingshiEditBinding ksjyXs, @NonNull LinearLayout linDiFj,
      @NonNull LinearLayout linRemark, @NonNull LayoutPeopleStatusSpbQbhsBinding qbhs,
      @NonNull LayoutPeopleStatusRjEditBinding rj, @NonNull LayoutPeopleStatusSiwangEditBinding siwang,
      @NonNull LayoutPeopleStatusTstgEditBinding tstg, @NonNull TextView tvCwxxInfo,
      @NonNull TextView tvFjTitle, @NonNull TextView tvImgInfo, @NonNull TextView tvPeoType,
      @NonNull TextView tvRemark, @NonNull LayoutPeopleStatusXzjuliuEditBinding xzjl,
      @NonNull LayoutPeopleStatusGzhXxbFyjXysBinding ydHjSqBg,
      @NonNull LayoutPeopleStatusSpbZxhTzsBinding ydHjZxTz,
      @NonNull LayoutPeopleStatusYdfwEditBinding ydfw,
      @NonNull LayoutPeopleStatusSqsBgclBinding ydfwHjdqy,
      @NonNull LayoutPeopleStatusYdfwHjzmBinding ydfwHjzm,
      @NonNull LayoutPeopleStatusZdzsJsEditBinding zdjuJs) {
    this.rootView = rootView;
    this.btPeoType = btPeoType;
    this.btSure = btSure;
    this.cgcj = cgcj;
    this.cqwbd = cqwbd;
    this.cwxx = cwxx;
    this.gridImg = gridImg;
    this.hjdqy = hjdqy;
    this.iv = iv;
    this.ivBzTag = ivBzTag;
    this.ivFjTag = ivFjTag;
    this.jsyc = jsyc;
    this.jsycZyzl = jsycZyzl;
    this.ksjyXs = ksjyXs;
    this.linDiFj = linDiFj;
    this.linRemark = linRemark;
    this.qbhs = qbhs;
    this.rj = rj;
    this.siwang = siwang;
    this.tstg = tstg;
    this.tvCwxxInfo = tvCwxxInfo;
    this.tvFjTitle = tvFjTitle;
    this.tvImgInfo = tvImgInfo;
    this.tvPeoType = tvPeoType;
    this.tvRemark = tvRemark;
    this.xzjl = xzjl;
    this.ydHjSqBg = ydHjSqBg;
    this.ydHjZxTz = ydHjZxTz;
    this.ydfw = ydfw;
    this.ydfwHjdqy = ydfwHjdqy;
    this.ydfwHjzm = ydfwHjzm;
    this.zdjuJs = zdjuJs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeoStatusEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. This suits an
    // activity that then sets getRoot() as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeoStatusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved; attachToRoot is false
    // here, and the attachment is done below by hand, so the view is added at most once. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_peo_status_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a missing id makes bind throw after the view
    // has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPeoStatusEditBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the throw below,
    // with id still holding the id that failed. A full pass leaves the block only by returning.
    missingId: {
      id = R.id.bt_peo_type;
      // findChildViewById searches under the root and returns null when the id is absent. Its
      // generic return assigns straight to the declared widget type, so a view of the wrong class
      // would fail with ClassCastException here rather than reach the null check.
      LinearLayout btPeoType = ViewBindings.findChildViewById(rootView, id);
      if (btPeoType == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cgcj;
      // An include's root is fetched as a plain View, because only its binding class needs it.
      View cgcj = ViewBindings.findChildViewById(rootView, id);
      if (cgcj == null) {
        break missingId;
      }
      // Bound immediately, so an exception thrown inside the included binding's own bind leaves
      // this method before any later id is checked.
      LayoutPeopleStatusCgcjEditBinding binding_cgcj = LayoutPeopleStatusCgcjEditBinding.bind(cgcj);

      id = R.id.cqwbd;
      View cqwbd = ViewBindings.findChildViewById(rootView, id);
      if (cqwbd == null) {
        break missingId;
      }
      LayoutPeopleStatusCqwbdBinding binding_cqwbd = LayoutPeopleStatusCqwbdBinding.bind(cqwbd);

      id = R.id.cwxx;
      View cwxx = ViewBindings.findChildViewById(rootView, id);
      if (cwxx == null) {
        break missingId;
      }
      LayoutPeopleStatusCwxxSbBinding binding_cwxx = LayoutPeopleStatusCwxxSbBinding.bind(cwxx);

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.hjdqy;
      View hjdqy = ViewBindings.findChildViewById(rootView, id);
      if (hjdqy == null) {
        break missingId;
      }
      LayoutPeopleStatusHjdqyEditBinding binding_hjdqy = LayoutPeopleStatusHjdqyEditBinding.bind(hjdqy);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bz_tag;
      ImageView ivBzTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBzTag == null) {
        break missingId;
      }

      id = R.id.iv_fj_tag;
      ImageView ivFjTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFjTag == null) {
        break missingId;
      }

      id = R.id.jsyc;
      View jsyc = ViewBindings.findChildViewById(rootView, id);
      if (jsyc == null) {
        break missingId;
      }
      LayoutPeopleStatusJsycEditBinding binding_jsyc = LayoutPeopleStatusJsycEditBinding.bind(jsyc);

      id = R.id.jsyc_zyzl;
      View jsycZyzl = ViewBindings.findChildViewById(rootView, id);
      if (jsycZyzl == null) {
        break missingId;
      }
      LayoutPeopleStatusJsycZlEditBinding binding_jsycZyzl = LayoutPeopleStatusJsycZlEditBinding.bind(jsycZyzl);

      id = R.id.ksjy_xs;
      View ksjyXs = ViewBindings.findChildViewById(rootView, id);
      if (ksjyXs == null) {
        break missingId;
      }
      LayoutPeopleStatusKanshouXingshiEditBinding binding_ksjyXs = LayoutPeopleStatusKanshouXingshiEditBinding.bind(ksjyXs);

      id = R.id.lin_di_fj;
      LinearLayout linDiFj = ViewBindings.findChildViewById(rootView, id);
      if (linDiFj == null) {
        break missingId;
      }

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
      LayoutPeopleStatusSpbQbhsBinding binding_qbhs = LayoutPeopleStatusSpbQbhsBinding.bind(qbhs);

      id = R.id.rj;
      View rj = ViewBindings.findChildViewById(rootView, id);
      if (rj == null) {
        break missingId;
      }
      LayoutPeopleStatusRjEditBinding binding_rj = LayoutPeopleStatusRjEditBinding.bind(rj);

      id = R.id.siwang;
      View siwang = ViewBindings.findChildViewById(rootView, id);
      if (siwang == null) {
        break missingId;
      }
      LayoutPeopleStatusSiwangEditBinding binding_siwang = LayoutPeopleStatusSiwangEditBinding.bind(siwang);

      id = R.id.tstg;
      View tstg = ViewBindings.findChildViewById(rootView, id);
      if (tstg == null) {
        break missingId;
      }
      LayoutPeopleStatusTstgEditBinding binding_tstg = LayoutPeopleStatusTstgEditBinding.bind(tstg);

      id = R.id.tv_cwxx_info;
      TextView tvCwxxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCwxxInfo == null) {
        break missingId;
      }

      id = R.id.tv_fj_title;
      TextView tvFjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFjTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_peo_type;
      TextView tvPeoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.xzjl;
      View xzjl = ViewBindings.findChildViewById(rootView, id);
      if (xzjl == null) {
        break missingId;
      }
      LayoutPeopleStatusXzjuliuEditBinding binding_xzjl = LayoutPeopleStatusXzjuliuEditBinding.bind(xzjl);

      id = R.id.yd_hj_sq_bg;
      View ydHjSqBg = ViewBindings.findChildViewById(rootView, id);
      if (ydHjSqBg == null) {
        break missingId;
      }
      LayoutPeopleStatusGzhXxbFyjXysBinding binding_ydHjSqBg = LayoutPeopleStatusGzhXxbFyjXysBinding.bind(ydHjSqBg);

      id = R.id.yd_hj_zx_tz;
      View ydHjZxTz = ViewBindings.findChildViewById(rootView, id);
      if (ydHjZxTz == null) {
        break missingId;
      }
      LayoutPeopleStatusSpbZxhTzsBinding binding_ydHjZxTz = LayoutPeopleStatusSpbZxhTzsBinding.bind(ydHjZxTz);

      id = R.id.ydfw;
      View ydfw = ViewBindings.findChildViewById(rootView, id);
      if (ydfw == null) {
        break missingId;
      }
      LayoutPeopleStatusYdfwEditBinding binding_ydfw = LayoutPeopleStatusYdfwEditBinding.bind(ydfw);

      id = R.id.ydfw_hjdqy;
      View ydfwHjdqy = ViewBindings.findChildViewById(rootView, id);
      if (ydfwHjdqy == null) {
        break missingId;
      }
      LayoutPeopleStatusSqsBgclBinding binding_ydfwHjdqy = LayoutPeopleStatusSqsBgclBinding.bind(ydfwHjdqy);

      id = R.id.ydfw_hjzm;
      View ydfwHjzm = ViewBindings.findChildViewById(rootView, id);
      if (ydfwHjzm == null) {
        break missingId;
      }
      LayoutPeopleStatusYdfwHjzmBinding binding_ydfwHjzm = LayoutPeopleStatusYdfwHjzmBinding.bind(ydfwHjzm);

      id = R.id.zdju_js;
      View zdjuJs = ViewBindings.findChildViewById(rootView, id);
      if (zdjuJs == null) {
        break missingId;
      }
      // Last of the 31 lookups. When it passes, every field value for the constructor is in hand.
      LayoutPeopleStatusZdzsJsEditBinding binding_zdjuJs = LayoutPeopleStatusZdzsJsEditBinding.bind(zdjuJs);

      // Reached only when all 31 ids resolved. The cast to CoordinatorLayout happens here, not up
      // front.
      return new ActivityPeoStatusEditBinding((CoordinatorLayout) rootView, btPeoType, btSure,
          binding_cgcj, binding_cqwbd, binding_cwxx, gridImg, binding_hjdqy, iv, ivBzTag, ivFjTag,
          binding_jsyc, binding_jsycZyzl, binding_ksjyXs, linDiFj, linRemark, binding_qbhs, binding_rj,
          binding_siwang, binding_tstg, tvCwxxInfo, tvFjTitle, tvImgInfo, tvPeoType, tvRemark,
          binding_xzjl, binding_ydHjSqBg, binding_ydHjZxTz, binding_ydfw, binding_ydfwHjdqy,
          binding_ydfwHjzm, binding_zdjuJs);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if
    // bt_peo_type exists but bt_sure does not, id still holds R.id.bt_sure, and the message ends
    // with the app package followed by :id/bt_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // This path only throws, so no binding with an unset field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
