/*
 * Binds the views of the activity_pinggu_info layout to typed final fields, so callers can reach
 * each view without looking up ids themselves. Either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind; both paths end in bind. bind finds
 * every required view under the root, wraps four child views (base, linPopup, peo, top) in their
 * own binding classes and then calls the private constructor. A missing view stops binding at once
 * with a NullPointerException naming that view's resource, so an instance exists only when every
 * field has been filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Holds only references: it keeps no state beyond the views found during bind, and the final
 * fields never change for the life of the object.
 */
public final class ActivityPingguInfoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it receives to CoordinatorLayout, so this
   * is the same object the caller passed to bind or that inflate created.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built by BaseTopGroundImgBinding.bind from the child with id base.
   * ActivityPingguLowLvlBinding wraps its own base child with the same binding type.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btSpCode;

  /**
   * The lookup's generic return is cast to this exact class at the assignment in bind, so a layout
   * that declares another view class under grid_img fails there with a ClassCastException.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linCodeEdit;

  @NonNull
  public final LinearLayout linDfx;

  /**
   * Unlike the plain view fields, linPopup, peo and top hold nested binding objects, so their
   * inner views are reached through one more field step rather than directly from this class.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvCbjg;

  @NonNull
  public final TextView tvCsGb;

  @NonNull
  public final TextView tvDfxYz;

  @NonNull
  public final TextView tvFxDj;

  @NonNull
  public final TextView tvFxxwf;

  @NonNull
  public final TextView tvGlyr;

  @NonNull
  public final TextView tvGzQm;

  @NonNull
  public final TextView tvGzTime;

  @NonNull
  public final TextView tvJdNr;

  @NonNull
  public final TextView tvJdQm;

  @NonNull
  public final TextView tvJdTime;

  @NonNull
  public final TextView tvJfDate;

  @NonNull
  public final TextView tvLhdf;

  @NonNull
  public final TextView tvLxrcs;

  @NonNull
  public final TextView tvPcsZrld;

  @NonNull
  public final TextView tvPcsZrmj;

  @NonNull
  public final TextView tvPgQk;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWangGe;

  @NonNull
  public final TextView tvWangGeYuan;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvXybJh;

  @NonNull
  public final TextView tvXybQm;

  @NonNull
  public final TextView tvXybTime;

  @NonNull
  public final TextView tvZjGb;

  @NonNull
  public final TextView tvZzjg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores each one in its matching field.
   */
  private ActivityPingguInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull TextView btEdit, @NonNull TextView btSpCode,
      @NonNull XGridViewForScrollView gridImg, @NonNull ImageView ivTag,
      @NonNull LinearLayout linCodeEdit, @NonNull LinearLayout linDfx,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvCbjg, @NonNull TextView tvCsGb,
      @NonNull TextView tvDfxYz, @NonNull TextView tvFxDj, @NonNull TextView tvFxxwf,
      @NonNull TextView tvGlyr, @NonNull TextView tvGzQm, @NonNull TextView tvGzTime,
      @NonNull TextView tvJdNr, @NonNull TextView tvJdQm, @NonNull TextView tvJdTime,
      @NonNull TextView tvJfDate, @NonNull TextView tvLhdf, @NonNull TextView tvLxrcs,
      @NonNull TextView tvPcsZrld, @NonNull TextView tvPcsZrmj, @NonNull TextView tvPgQk,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull TextView tvUnit,
      @NonNull TextView tvWangGe, @NonNull TextView tvWangGeYuan, @NonNull TextView tvWork,
      @NonNull TextView tvXybJh, @NonNull TextView tvXybQm, @NonNull TextView tvXybTime,
      @NonNull TextView tvZjGb, @NonNull TextView tvZzjg) {
    this.rootView = rootView;
    this.base = base;
    this.btEdit = btEdit;
    this.btSpCode = btSpCode;
    this.gridImg = gridImg;
    this.ivTag = ivTag;
    this.linCodeEdit = linCodeEdit;
    this.linDfx = linDfx;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvCbjg = tvCbjg;
    this.tvCsGb = tvCsGb;
    this.tvDfxYz = tvDfxYz;
    this.tvFxDj = tvFxDj;
    this.tvFxxwf = tvFxxwf;
    this.tvGlyr = tvGlyr;
    this.tvGzQm = tvGzQm;
    this.tvGzTime = tvGzTime;
    this.tvJdNr = tvJdNr;
    this.tvJdQm = tvJdQm;
    this.tvJdTime = tvJdTime;
    this.tvJfDate = tvJfDate;
    this.tvLhdf = tvLhdf;
    this.tvLxrcs = tvLxrcs;
    this.tvPcsZrld = tvPcsZrld;
    this.tvPcsZrmj = tvPcsZrmj;
    this.tvPgQk = tvPgQk;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvWangGe = tvWangGe;
    this.tvWangGeYuan = tvWangGeYuan;
    this.tvWork = tvWork;
    this.tvXybJh = tvXybJh;
    this.tvXybQm = tvXybQm;
    this.tvXybTime = tvXybTime;
    this.tvZjGb = tvZjGb;
    this.tvZzjg = tvZzjg;
  }

  /**
   * Fulfils ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers get
   * the concrete layout class without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view gets no parent-derived layout params and is not attached;
   * the caller is left to place it.
   */
  @NonNull
  public static ActivityPingguInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new view is added to it
   * right after inflation.
   */
  @NonNull
  public static ActivityPingguInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attaching. With true, LayoutInflater.inflate would
    // return parent instead of the new layout root, and bind would then search the wrong view.
    // Passing parent still lets the inflater build layout params that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_pinggu_info, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing, the view is already in the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and either returns a fully filled binding or
   * throws. rootView must be a CoordinatorLayout that carries all these ids with matching view
   * types.
   */
  @NonNull
  public static ActivityPingguInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every null check jump to the single error path below with one break.
    // Because id is assigned before each lookup, after a break it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.base;
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and
      // returns null when nothing matches.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null view.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_edit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_sp_code;
      TextView btSpCode = ViewBindings.findChildViewById(rootView, id);
      if (btSpCode == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lin_code_edit;
      LinearLayout linCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (linCodeEdit == null) {
        break missingId;
      }

      id = R.id.lin_dfx;
      LinearLayout linDfx = ViewBindings.findChildViewById(rootView, id);
      if (linDfx == null) {
        break missingId;
      }

      id = R.id.lin_popup;
      // Kept as a plain View because only the nested binding for linPopup is stored, not the view
      // itself.
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoBaseBinding binding_peo = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutPeopleInfoTopBinding binding_top = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_cbjg;
      TextView tvCbjg = ViewBindings.findChildViewById(rootView, id);
      if (tvCbjg == null) {
        break missingId;
      }

      id = R.id.tv_cs_gb;
      TextView tvCsGb = ViewBindings.findChildViewById(rootView, id);
      if (tvCsGb == null) {
        break missingId;
      }

      id = R.id.tv_dfx_yz;
      TextView tvDfxYz = ViewBindings.findChildViewById(rootView, id);
      if (tvDfxYz == null) {
        break missingId;
      }

      id = R.id.tv_fx_dj;
      TextView tvFxDj = ViewBindings.findChildViewById(rootView, id);
      if (tvFxDj == null) {
        break missingId;
      }

      id = R.id.tv_fxxwf;
      TextView tvFxxwf = ViewBindings.findChildViewById(rootView, id);
      if (tvFxxwf == null) {
        break missingId;
      }

      id = R.id.tv_glyr;
      TextView tvGlyr = ViewBindings.findChildViewById(rootView, id);
      if (tvGlyr == null) {
        break missingId;
      }

      id = R.id.tv_gz_qm;
      TextView tvGzQm = ViewBindings.findChildViewById(rootView, id);
      if (tvGzQm == null) {
        break missingId;
      }

      id = R.id.tv_gz_time;
      TextView tvGzTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGzTime == null) {
        break missingId;
      }

      id = R.id.tv_jd_nr;
      TextView tvJdNr = ViewBindings.findChildViewById(rootView, id);
      if (tvJdNr == null) {
        break missingId;
      }

      id = R.id.tv_jd_qm;
      TextView tvJdQm = ViewBindings.findChildViewById(rootView, id);
      if (tvJdQm == null) {
        break missingId;
      }

      id = R.id.tv_jd_time;
      TextView tvJdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJdTime == null) {
        break missingId;
      }

      id = R.id.tv_jf_date;
      TextView tvJfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJfDate == null) {
        break missingId;
      }

      id = R.id.tv_lhdf;
      TextView tvLhdf = ViewBindings.findChildViewById(rootView, id);
      if (tvLhdf == null) {
        break missingId;
      }

      id = R.id.tv_lxrcs;
      TextView tvLxrcs = ViewBindings.findChildViewById(rootView, id);
      if (tvLxrcs == null) {
        break missingId;
      }

      id = R.id.tv_pcs_zrld;
      TextView tvPcsZrld = ViewBindings.findChildViewById(rootView, id);
      if (tvPcsZrld == null) {
        break missingId;
      }

      id = R.id.tv_pcs_zrmj;
      TextView tvPcsZrmj = ViewBindings.findChildViewById(rootView, id);
      if (tvPcsZrmj == null) {
        break missingId;
      }

      id = R.id.tv_pg_qk;
      TextView tvPgQk = ViewBindings.findChildViewById(rootView, id);
      if (tvPgQk == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wang_ge;
      TextView tvWangGe = ViewBindings.findChildViewById(rootView, id);
      if (tvWangGe == null) {
        break missingId;
      }

      id = R.id.tv_wang_ge_yuan;
      TextView tvWangGeYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWangGeYuan == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_xyb_jh;
      TextView tvXybJh = ViewBindings.findChildViewById(rootView, id);
      if (tvXybJh == null) {
        break missingId;
      }

      id = R.id.tv_xyb_qm;
      TextView tvXybQm = ViewBindings.findChildViewById(rootView, id);
      if (tvXybQm == null) {
        break missingId;
      }

      id = R.id.tv_xyb_time;
      TextView tvXybTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXybTime == null) {
        break missingId;
      }

      id = R.id.tv_zj_gb;
      TextView tvZjGb = ViewBindings.findChildViewById(rootView, id);
      if (tvZjGb == null) {
        break missingId;
      }

      id = R.id.tv_zzjg;
      TextView tvZzjg = ViewBindings.findChildViewById(rootView, id);
      if (tvZzjg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout, which is a different failure from the missing-view error
      // below.
      return new ActivityPingguInfoBinding((CoordinatorLayout) rootView, binding_base, btEdit,
          btSpCode, gridImg, ivTag, linCodeEdit, linDfx, binding_linPopup, binding_peo, binding_top,
          tvCbjg, tvCsGb, tvDfxYz, tvFxDj, tvFxxwf, tvGlyr, tvGzQm, tvGzTime, tvJdNr, tvJdQm,
          tvJdTime, tvJfDate, tvLhdf, tvLxrcs, tvPcsZrld, tvPcsZrmj, tvPgQk, tvRemark, tvTime,
          tvUnit, tvWangGe, tvWangGeYuan, tvWork, tvXybJh, tvXybQm, tvXybTime, tvZjGb, tvZzjg);
    }
    // Turns the last assigned id into its full resource name, such as
    // com.norvotec.jd831:id/tv_remark. Because the checks run in order, only the first missing
    // view is reported: if both bt_edit and tv_zzjg are absent, the message names bt_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause. concat joins the fixed prefix
    // and the name, for example "Missing required view with ID: com.norvotec.jd831:id/tv_remark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
