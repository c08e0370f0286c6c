/*
 * Gives typed access to the views of the layout_task_mu_biao_base_info layout: one image grid, one
 * LinearLayout and twelve TextViews, plus the root LinearLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child id in turn and calls the private
 * constructor only when all fourteen are found; otherwise it throws and names the first missing
 * id. Every field is final, so one instance always points at the same tree, and getRoot hands that
 * tree back for display or for adding to a container.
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

public final class LayoutTaskMuBiaoBaseInfoBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout without a type check, so a root of
   * any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as XGridViewForScrollView; findChildViewById returns its generic type, so if a view
   * with this id is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linZf;

  @NonNull
  public final TextView tvPfms;

  @NonNull
  public final TextView tvRwfz;

  @NonNull
  public final TextView tvRwlx;

  @NonNull
  public final TextView tvRwmc;

  @NonNull
  public final TextView tvRwms;

  @NonNull
  public final TextView tvRwyq;

  @NonNull
  public final TextView tvRwzq;

  @NonNull
  public final TextView tvTjzl;

  @NonNull
  public final TextView tvZfdw;

  @NonNull
  public final TextView tvZfr;

  @NonNull
  public final TextView tvZfrdh;

  @NonNull
  public final TextView tvZrdw;

  /**
   * Private, so the only way to build an instance is through bind, which has already found every
   * argument.
   */
  private LayoutTaskMuBiaoBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linZf,
      @NonNull TextView tvPfms, @NonNull TextView tvRwfz, @NonNull TextView tvRwlx,
      @NonNull TextView tvRwmc, @NonNull TextView tvRwms, @NonNull TextView tvRwyq,
      @NonNull TextView tvRwzq, @NonNull TextView tvTjzl, @NonNull TextView tvZfdw,
      @NonNull TextView tvZfr, @NonNull TextView tvZfrdh, @NonNull TextView tvZrdw) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.linZf = linZf;
    this.tvPfms = tvPfms;
    this.tvRwfz = tvRwfz;
    this.tvRwlx = tvRwlx;
    this.tvRwmc = tvRwmc;
    this.tvRwms = tvRwms;
    this.tvRwyq = tvRwyq;
    this.tvRwzq = tvRwzq;
    this.tvTjzl = tvTjzl;
    this.tvZfdw = tvZfdw;
    this.tvZfr = tvZfr;
    this.tvZfrdh = tvZfrdh;
    this.tvZrdw = tvZrdw;
  }

  /**
   * Returns the same object bind received, which meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot build layout params for the root's layout_
   * attributes, and nothing is attached.
   */
  @NonNull
  public static LayoutTaskMuBiaoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskMuBiaoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params can be built from it; attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.layout_task_mu_biao_base_info, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means any mismatch between the XML and the fields here shows
    // up as an exception from this call.
    return bind(root);
  }

  @NonNull
  public static LayoutTaskMuBiaoBaseInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in name order, grid_img through tv_zrdw. If both tv_rwmc and tv_zrdw
      // are absent, the loop breaks at tv_rwmc, and only that id is reported.
      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_zf;
      LinearLayout linZf = ViewBindings.findChildViewById(rootView, id);
      if (linZf == null) {
        break missingId;
      }

      id = R.id.tv_pfms;
      TextView tvPfms = ViewBindings.findChildViewById(rootView, id);
      if (tvPfms == null) {
        break missingId;
      }

      id = R.id.tv_rwfz;
      TextView tvRwfz = ViewBindings.findChildViewById(rootView, id);
      if (tvRwfz == null) {
        break missingId;
      }

      id = R.id.tv_rwlx;
      TextView tvRwlx = ViewBindings.findChildViewById(rootView, id);
      if (tvRwlx == null) {
        break missingId;
      }

      id = R.id.tv_rwmc;
      TextView tvRwmc = ViewBindings.findChildViewById(rootView, id);
      if (tvRwmc == null) {
        break missingId;
      }

      id = R.id.tv_rwms;
      TextView tvRwms = ViewBindings.findChildViewById(rootView, id);
      if (tvRwms == null) {
        break missingId;
      }

      id = R.id.tv_rwyq;
      TextView tvRwyq = ViewBindings.findChildViewById(rootView, id);
      if (tvRwyq == null) {
        break missingId;
      }

      id = R.id.tv_rwzq;
      TextView tvRwzq = ViewBindings.findChildViewById(rootView, id);
      if (tvRwzq == null) {
        break missingId;
      }

      id = R.id.tv_tjzl;
      TextView tvTjzl = ViewBindings.findChildViewById(rootView, id);
      if (tvTjzl == null) {
        break missingId;
      }

      id = R.id.tv_zfdw;
      TextView tvZfdw = ViewBindings.findChildViewById(rootView, id);
      if (tvZfdw == null) {
        break missingId;
      }

      id = R.id.tv_zfr;
      TextView tvZfr = ViewBindings.findChildViewById(rootView, id);
      if (tvZfr == null) {
        break missingId;
      }

      id = R.id.tv_zfrdh;
      TextView tvZfrdh = ViewBindings.findChildViewById(rootView, id);
      if (tvZfrdh == null) {
        break missingId;
      }

      id = R.id.tv_zrdw;
      TextView tvZrdw = ViewBindings.findChildViewById(rootView, id);
      if (tvZrdw == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views, so every constructor
      // argument satisfies its @NonNull mark.
      return new LayoutTaskMuBiaoBaseInfoBinding((LinearLayout) rootView, gridImg, linZf, tvPfms,
          tvRwfz, tvRwlx, tvRwmc, tvRwms, tvRwyq, tvRwzq, tvTjzl, tvZfdw, tvZfr, tvZfrdh, tvZrdw);
    }
    // Turns the numeric id into its resource name, e.g. "com.norvotec.jd831:id/tv_rwmc", so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path; the caller gets a NullPointerException even though
    // rootView itself is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
