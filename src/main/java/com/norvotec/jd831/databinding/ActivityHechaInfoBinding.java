/*
 * Wraps the inflated activity_hecha_info layout so callers reach its views through typed final
 * fields instead of repeated findViewById calls. Either inflate overload inflates the layout and
 * hands the root to bind, which looks up each required child by id in a fixed order. Included
 * sub-layouts are wrapped in their own binding classes, while plain views are kept as found. bind
 * is the only path to the private constructor, so an instance exists only when every listed view
 * was found. Otherwise the first id that could not be found is reported in an exception and
 * nothing is returned.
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

@SuppressWarnings("all")
public final class ActivityHechaInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it is given to CoordinatorLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included view with id base, built by BaseTopGroundImgBinding.bind
   * rather than kept as a plain View; linPopup, peo and top below follow the same pattern.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final XGridViewForScrollView gridWfdwFj;

  @NonNull
  public final LinearLayout linDw;

  @NonNull
  public final LinearLayout linGyqk;

  @NonNull
  public final LinearLayout linHcr;

  @NonNull
  public final LinearLayout linHcrTime;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LinearLayout linShm;

  @NonNull
  public final LinearLayout linWfdw;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final TextView tvDshInfo;

  @NonNull
  public final TextView tvDwQk;

  @NonNull
  public final TextView tvGxLxfs;

  @NonNull
  public final TextView tvGyQk;

  @NonNull
  public final TextView tvHcMs;

  @NonNull
  public final TextView tvHcTime;

  @NonNull
  public final TextView tvHcr;

  @NonNull
  public final TextView tvShXq;

  @NonNull
  public final TextView tvShmJzdz;

  @NonNull
  public final TextView tvTjTime;

  @NonNull
  public final TextView tvTjr;

  /**
   * Private so that bind, after finding all views, is its only caller; each argument is stored
   * unchanged in the field of the same name.
   */
  private ActivityHechaInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridFj,
      @NonNull XGridViewForScrollView gridWfdwFj, @NonNull LinearLayout linDw,
      @NonNull LinearLayout linGyqk, @NonNull LinearLayout linHcr,
      @NonNull LinearLayout linHcrTime, @NonNull LayoutPopupSpBinding linPopup,
      @NonNull LinearLayout linShm, @NonNull LinearLayout linWfdw,
      @NonNull LayoutPeopleInfoBaseBinding peo, @NonNull LayoutPeopleInfoTopBinding top,
      @NonNull TextView tvBeiZhu, @NonNull TextView tvDshInfo, @NonNull TextView tvDwQk,
      @NonNull TextView tvGxLxfs, @NonNull TextView tvGyQk, @NonNull TextView tvHcMs,
      @NonNull TextView tvHcTime, @NonNull TextView tvHcr, @NonNull TextView tvShXq,
      @NonNull TextView tvShmJzdz, @NonNull TextView tvTjTime, @NonNull TextView tvTjr) {
    this.rootView = rootView;
    this.base = base;
    this.gridFj = gridFj;
    this.gridWfdwFj = gridWfdwFj;
    this.linDw = linDw;
    this.linGyqk = linGyqk;
    this.linHcr = linHcr;
    this.linHcrTime = linHcrTime;
    this.linPopup = linPopup;
    this.linShm = linShm;
    this.linWfdw = linWfdw;
    this.peo = peo;
    this.top = top;
    this.tvBeiZhu = tvBeiZhu;
    this.tvDshInfo = tvDshInfo;
    this.tvDwQk = tvDwQk;
    this.tvGxLxfs = tvGxLxfs;
    this.tvGyQk = tvGyQk;
    this.tvHcMs = tvHcMs;
    this.tvHcTime = tvHcTime;
    this.tvHcr = tvHcr;
    this.tvShXq = tvShXq;
    this.tvShmJzdz = tvShmJzdz;
    this.tvTjTime = tvTjTime;
    this.tvTjr = tvTjr;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, the view an activity would set as
   * its content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityHechaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params during inflation. attachToParent true needs a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityHechaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is what bind must receive; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_hecha_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already inside parent when bind runs, so a missing view
    // throws after the attach has happened.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a CoordinatorLayout whose
   * descendants carry every id looked up below.
   */
  @NonNull
  public static ActivityHechaInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in the order below, so when several views are missing only the first in this
    // order is reported. Reordering the steps changes which id appears in the error.
    missingId: {
      id = R.id.base;
      // ViewBindings.findChildViewById searches below rootView, so each id must belong to a
      // descendant, not to rootView itself.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so its own work happens at this
      // point in the sequence, before any later id is looked up.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      id = R.id.grid_fj;
      // The generic lookup takes its type from the assignment. A view with this id but of another
      // type fails here with a ClassCastException instead of giving null.
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
        break missingId;
      }

      id = R.id.grid_wfdw_fj;
      XGridViewForScrollView gridWfdwFj = ViewBindings.findChildViewById(rootView, id);
      if (gridWfdwFj == null) {
        break missingId;
      }

      id = R.id.lin_dw;
      LinearLayout linDw = ViewBindings.findChildViewById(rootView, id);
      if (linDw == null) {
        break missingId;
      }

      id = R.id.lin_gyqk;
      LinearLayout linGyqk = ViewBindings.findChildViewById(rootView, id);
      if (linGyqk == null) {
        break missingId;
      }

      id = R.id.lin_hcr;
      LinearLayout linHcr = ViewBindings.findChildViewById(rootView, id);
      if (linHcr == null) {
        break missingId;
      }

      id = R.id.lin_hcr_time;
      LinearLayout linHcrTime = ViewBindings.findChildViewById(rootView, id);
      if (linHcrTime == null) {
        break missingId;
      }

      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      // Found as a plain View and then wrapped; the field exposes only the LayoutPopupSpBinding,
      // not this view.
      LayoutPopupSpBinding linPopupBinding = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.lin_shm;
      LinearLayout linShm = ViewBindings.findChildViewById(rootView, id);
      if (linShm == null) {
        break missingId;
      }

      id = R.id.lin_wfdw;
      LinearLayout linWfdw = ViewBindings.findChildViewById(rootView, id);
      if (linWfdw == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoBaseBinding peoBinding = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutPeopleInfoTopBinding topBinding = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_bei_zhu;
      TextView tvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiZhu == null) {
        break missingId;
      }

      id = R.id.tv_dsh_info;
      TextView tvDshInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDshInfo == null) {
        break missingId;
      }

      id = R.id.tv_dw_qk;
      TextView tvDwQk = ViewBindings.findChildViewById(rootView, id);
      if (tvDwQk == null) {
        break missingId;
      }

      id = R.id.tv_gx_lxfs;
      TextView tvGxLxfs = ViewBindings.findChildViewById(rootView, id);
      if (tvGxLxfs == null) {
        break missingId;
      }

      id = R.id.tv_gy_qk;
      TextView tvGyQk = ViewBindings.findChildViewById(rootView, id);
      if (tvGyQk == null) {
        break missingId;
      }

      id = R.id.tv_hc_ms;
      TextView tvHcMs = ViewBindings.findChildViewById(rootView, id);
      if (tvHcMs == null) {
        break missingId;
      }

      id = R.id.tv_hc_time;
      TextView tvHcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHcTime == null) {
        break missingId;
      }

      id = R.id.tv_hcr;
      TextView tvHcr = ViewBindings.findChildViewById(rootView, id);
      if (tvHcr == null) {
        break missingId;
      }

      id = R.id.tv_sh_xq;
      TextView tvShXq = ViewBindings.findChildViewById(rootView, id);
      if (tvShXq == null) {
        break missingId;
      }

      id = R.id.tv_shm_jzdz;
      TextView tvShmJzdz = ViewBindings.findChildViewById(rootView, id);
      if (tvShmJzdz == null) {
        break missingId;
      }

      id = R.id.tv_tj_time;
      TextView tvTjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTjTime == null) {
        break missingId;
      }

      id = R.id.tv_tjr;
      TextView tvTjr = ViewBindings.findChildViewById(rootView, id);
      if (tvTjr == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the arguments follow the constructor's
      // parameter order, so adding a view means changing both together.
      return new ActivityHechaInfoBinding((CoordinatorLayout) rootView, baseBinding, gridFj,
          gridWfdwFj, linDw, linGyqk, linHcr, linHcrTime, linPopupBinding, linShm, linWfdw, peoBinding,
          topBinding, tvBeiZhu, tvDshInfo, tvDwQk, tvGxLxfs, tvGyQk, tvHcMs, tvHcTime, tvHcr,
          tvShXq, tvShmJzdz, tvTjTime, tvTjr);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // gives the package:type/entry form, so a missing grid_fj yields "Missing required view with
    // ID: " followed by a name ending in ":id/grid_fj".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced, so callers see a layout
    // without a required view as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
