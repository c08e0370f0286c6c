/*
 * Wraps an inflated layout_people_type_shejie_shekang view tree. It holds two
 * XGridViewForScrollView grids, four nested LinearLayout containers and twelve TextViews, plus the
 * LinearLayout root exposed again as lin. inflate creates the tree, and bind resolves eighteen
 * children in a fixed order, stopping at the first absent one with a NullPointerException that
 * names it. Only a fully resolved tree reaches the private constructor. The four containers are
 * fields of their own, next to the TextViews.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class LayoutPeopleTypeShejieShekangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as XGridViewForScrollView, so the view with ID grid_img must be that class or a
   * subclass; bind's assignment casts to it.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridZrsImg;

  /**
   * The root itself, cast to LinearLayout, not a child found by ID; it is the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lin;

  /**
   * Unlike lin, this and the next three containers are found by ID below the root, and each must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout linBdsj;

  @NonNull
  public final LinearLayout linKfcs;

  @NonNull
  public final LinearLayout linQjcrTime;

  @NonNull
  public final LinearLayout linSkGlcs;

  @NonNull
  public final TextView tvBdTime;

  @NonNull
  public final TextView tvCrb;

  @NonNull
  public final TextView tvEjgkd;

  @NonNull
  public final TextView tvGlcs;

  @NonNull
  public final TextView tvJdJg;

  @NonNull
  public final TextView tvJdTime;

  @NonNull
  public final TextView tvKfcs;

  @NonNull
  public final TextView tvMzzl;

  @NonNull
  public final TextView tvQjTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitZxd;

  @NonNull
  public final TextView tvZyjd;

  /**
   * Takes the root first, then the nineteen public fields in declaration order. Being private, it
   * is reached only from bind.
   */
  private LayoutPeopleTypeShejieShekangBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridZrsImg,
      @NonNull LinearLayout lin, @NonNull LinearLayout linBdsj, @NonNull LinearLayout linKfcs,
      @NonNull LinearLayout linQjcrTime, @NonNull LinearLayout linSkGlcs,
      @NonNull TextView tvBdTime, @NonNull TextView tvCrb, @NonNull TextView tvEjgkd,
      @NonNull TextView tvGlcs, @NonNull TextView tvJdJg, @NonNull TextView tvJdTime,
      @NonNull TextView tvKfcs, @NonNull TextView tvMzzl, @NonNull TextView tvQjTime,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitZxd, @NonNull TextView tvZyjd) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.gridZrsImg = gridZrsImg;
    this.lin = lin;
    this.linBdsj = linBdsj;
    this.linKfcs = linKfcs;
    this.linQjcrTime = linQjcrTime;
    this.linSkGlcs = linSkGlcs;
    this.tvBdTime = tvBdTime;
    this.tvCrb = tvCrb;
    this.tvEjgkd = tvEjgkd;
    this.tvGlcs = tvGlcs;
    this.tvJdJg = tvJdJg;
    this.tvJdTime = tvJdTime;
    this.tvKfcs = tvKfcs;
    this.tvMzzl = tvMzzl;
    this.tvQjTime = tvQjTime;
    this.tvUnit = tvUnit;
    this.tvUnitZxd = tvUnitZxd;
    this.tvZyjd = tvZyjd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleTypeShejieShekangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams, so the root element's layout
    // attributes are ignored until it joins a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleTypeShejieShekangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root and can go straight to
    // bind; parent only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_people_type_shejie_shekang, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleTypeShejieShekangBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.grid_img;
      // The grids are checked before the root cast below, so a missing grid_img or grid_zrs_img is
      // reported even if the root is not a LinearLayout.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_zrs_img;
      XGridViewForScrollView gridZrsImg = ViewBindings.findChildViewById(rootView, id);
      if (gridZrsImg == null) {
        break missingId;
      }

      // Reached only when both grids exist. A root of any other type throws ClassCastException
      // here, before the container lookups.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_bdsj;
      // The lookup result is cast to LinearLayout, so a container under lin_bdsj of another class
      // throws ClassCastException rather than reaching the null check.
      LinearLayout linBdsj = ViewBindings.findChildViewById(rootView, id);
      if (linBdsj == null) {
        break missingId;
      }

      id = R.id.lin_kfcs;
      LinearLayout linKfcs = ViewBindings.findChildViewById(rootView, id);
      if (linKfcs == null) {
        break missingId;
      }

      id = R.id.lin_qjcr_time;
      LinearLayout linQjcrTime = ViewBindings.findChildViewById(rootView, id);
      if (linQjcrTime == null) {
        break missingId;
      }

      id = R.id.lin_sk_glcs;
      LinearLayout linSkGlcs = ViewBindings.findChildViewById(rootView, id);
      if (linSkGlcs == null) {
        break missingId;
      }

      id = R.id.tv_bd_time;
      TextView tvBdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBdTime == null) {
        break missingId;
      }

      id = R.id.tv_crb;
      TextView tvCrb = ViewBindings.findChildViewById(rootView, id);
      if (tvCrb == null) {
        break missingId;
      }

      id = R.id.tv_ejgkd;
      TextView tvEjgkd = ViewBindings.findChildViewById(rootView, id);
      if (tvEjgkd == null) {
        break missingId;
      }

      id = R.id.tv_glcs;
      TextView tvGlcs = ViewBindings.findChildViewById(rootView, id);
      if (tvGlcs == null) {
        break missingId;
      }

      id = R.id.tv_jd_jg;
      TextView tvJdJg = ViewBindings.findChildViewById(rootView, id);
      if (tvJdJg == null) {
        break missingId;
      }

      id = R.id.tv_jd_time;
      TextView tvJdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJdTime == null) {
        break missingId;
      }

      id = R.id.tv_kfcs;
      TextView tvKfcs = ViewBindings.findChildViewById(rootView, id);
      if (tvKfcs == null) {
        break missingId;
      }

      id = R.id.tv_mzzl;
      TextView tvMzzl = ViewBindings.findChildViewById(rootView, id);
      if (tvMzzl == null) {
        break missingId;
      }

      id = R.id.tv_qj_time;
      TextView tvQjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQjTime == null) {
        break missingId;
      }

      // In this layout tv_unit must be a TextView, as in LayoutPeopleTypeQiangjieBinding and
      // unlike the EditText that LayoutPeopleTypeQiangjieEditBinding expects under the same ID.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_zxd;
      TextView tvUnitZxd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitZxd == null) {
        break missingId;
      }

      id = R.id.tv_zyjd;
      TextView tvZyjd = ViewBindings.findChildViewById(rootView, id);
      if (tvZyjd == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is passed both as
      // rootView and as lin, so those two fields refer to one object.
      return new LayoutPeopleTypeShejieShekangBinding((LinearLayout) rootView, gridImg, gridZrsImg,
          lin, linBdsj, linKfcs, linQjcrTime, linSkGlcs, tvBdTime, tvCrb, tvEjgkd, tvGlcs, tvJdJg,
          tvJdTime, tvKfcs, tvMzzl, tvQjTime, tvUnit, tvUnitZxd, tvZyjd);
    }
    // The checks run in the order above, so only one ID is ever named. For example, with lin_kfcs
    // and tv_crb both absent, id was set to R.id.lin_kfcs before its null check broke out, and
    // tv_crb was never tried. The message then shows a name of the form package:id/lin_kfcs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
