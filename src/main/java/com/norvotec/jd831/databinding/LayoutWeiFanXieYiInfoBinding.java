/*
 * Gives typed access to the views of the layout_wei_fan_xie_yi_info layout: one image grid, eight
 * LinearLayouts and twelve TextViews under a root LinearLayout. The inflate overloads inflate the
 * XML and hand the tree to bind. bind runs twenty-one lookups in a fixed order and only then
 * constructs the binding; if any lookup returns null, no object is created and a
 * NullPointerException names that id. The fields are final, so one binding stays tied to the tree
 * it was built from, and getRoot exposes that tree to callers.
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

public final class LayoutWeiFanXieYiInfoBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout without checking, so a different root
   * class fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child that is not a platform widget; bind assigns the lookup result to this type, so a
   * view with this id must be an XGridViewForScrollView or a subclass.
   */
  @NonNull
  public final XGridViewForScrollView gridImgZm;

  /**
   * Each lin field is declared as LinearLayout. A view with its id that is some other ViewGroup
   * would make the generic lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout linHui;

  @NonNull
  public final LinearLayout linOther;

  @NonNull
  public final LinearLayout linOut;

  @NonNull
  public final LinearLayout linPcsName;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final LinearLayout linWf;

  @NonNull
  public final LinearLayout linWfYan;

  @NonNull
  public final LinearLayout linZm;

  /**
   * The TextView fields carry no extra state; they are the same objects that sit in the inflated
   * tree, so changes made through them show on screen directly.
   */
  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealYan;

  @NonNull
  public final TextView tvHuiTime;

  @NonNull
  public final TextView tvIsYjPcs;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvWfShi;

  @NonNull
  public final TextView tvWfShiYan;

  @NonNull
  public final TextView tvWfType;

  @NonNull
  public final TextView tvWflx;

  @NonNull
  public final TextView tvYjPcs;

  @NonNull
  public final TextView tvYzwfType;

  /**
   * Private, and its twenty-two arguments must come in the order bind passes them. Swapping two
   * lin or two tv arguments would compile, because their types match, but would wire the wrong
   * views to the fields.
   */
  private LayoutWeiFanXieYiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridImgZm, @NonNull LinearLayout linHui,
      @NonNull LinearLayout linOther, @NonNull LinearLayout linOut,
      @NonNull LinearLayout linPcsName, @NonNull LinearLayout linType, @NonNull LinearLayout linWf,
      @NonNull LinearLayout linWfYan, @NonNull LinearLayout linZm, @NonNull TextView tvDeal,
      @NonNull TextView tvDealYan, @NonNull TextView tvHuiTime, @NonNull TextView tvIsYjPcs,
      @NonNull TextView tvOther, @NonNull TextView tvOutTime, @NonNull TextView tvWfShi,
      @NonNull TextView tvWfShiYan, @NonNull TextView tvWfType, @NonNull TextView tvWflx,
      @NonNull TextView tvYjPcs, @NonNull TextView tvYzwfType) {
    this.rootView = rootView;
    this.gridImgZm = gridImgZm;
    this.linHui = linHui;
    this.linOther = linOther;
    this.linOut = linOut;
    this.linPcsName = linPcsName;
    this.linType = linType;
    this.linWf = linWf;
    this.linWfYan = linWfYan;
    this.linZm = linZm;
    this.tvDeal = tvDeal;
    this.tvDealYan = tvDealYan;
    this.tvHuiTime = tvHuiTime;
    this.tvIsYjPcs = tvIsYjPcs;
    this.tvOther = tvOther;
    this.tvOutTime = tvOutTime;
    this.tvWfShi = tvWfShi;
    this.tvWfShiYan = tvWfShiYan;
    this.tvWfType = tvWfType;
    this.tvWflx = tvWflx;
    this.tvYjPcs = tvYjPcs;
    this.tvYzwfType = tvYzwfType;
  }

  /**
   * Returns the same object handed to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is left detached.
   */
  @NonNull
  public static LayoutWeiFanXieYiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeiFanXieYiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made; attaching is left to the next step,
    // so false is always given here.
    View root = inflater.inflate(R.layout.layout_wei_fan_xie_yi_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeiFanXieYiInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in name order, grid_img_zm to tv_yzwf_type. If tv_deal is absent, the nine
      // lookups before it succeed, the tenth returns null, and id still holds R.id.tv_deal when
      // the break happens.
      id = R.id.grid_img_zm;
      XGridViewForScrollView gridImgZm = ViewBindings.findChildViewById(rootView, id);
      if (gridImgZm == null) {
        break missingId;
      }

      id = R.id.lin_hui;
      LinearLayout linHui = ViewBindings.findChildViewById(rootView, id);
      if (linHui == null) {
        break missingId;
      }

      id = R.id.lin_other;
      LinearLayout linOther = ViewBindings.findChildViewById(rootView, id);
      if (linOther == null) {
        break missingId;
      }

      id = R.id.lin_out;
      LinearLayout linOut = ViewBindings.findChildViewById(rootView, id);
      if (linOut == null) {
        break missingId;
      }

      id = R.id.lin_pcs_name;
      LinearLayout linPcsName = ViewBindings.findChildViewById(rootView, id);
      if (linPcsName == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.lin_wf;
      LinearLayout linWf = ViewBindings.findChildViewById(rootView, id);
      if (linWf == null) {
        break missingId;
      }

      id = R.id.lin_wf_yan;
      LinearLayout linWfYan = ViewBindings.findChildViewById(rootView, id);
      if (linWfYan == null) {
        break missingId;
      }

      id = R.id.lin_zm;
      LinearLayout linZm = ViewBindings.findChildViewById(rootView, id);
      if (linZm == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deal_yan;
      TextView tvDealYan = ViewBindings.findChildViewById(rootView, id);
      if (tvDealYan == null) {
        break missingId;
      }

      id = R.id.tv_hui_time;
      TextView tvHuiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiTime == null) {
        break missingId;
      }

      id = R.id.tv_is_yj_pcs;
      TextView tvIsYjPcs = ViewBindings.findChildViewById(rootView, id);
      if (tvIsYjPcs == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_wf_shi;
      TextView tvWfShi = ViewBindings.findChildViewById(rootView, id);
      if (tvWfShi == null) {
        break missingId;
      }

      id = R.id.tv_wf_shi_yan;
      TextView tvWfShiYan = ViewBindings.findChildViewById(rootView, id);
      if (tvWfShiYan == null) {
        break missingId;
      }

      id = R.id.tv_wf_type;
      TextView tvWfType = ViewBindings.findChildViewById(rootView, id);
      if (tvWfType == null) {
        break missingId;
      }

      id = R.id.tv_wflx;
      TextView tvWflx = ViewBindings.findChildViewById(rootView, id);
      if (tvWflx == null) {
        break missingId;
      }

      id = R.id.tv_yj_pcs;
      TextView tvYjPcs = ViewBindings.findChildViewById(rootView, id);
      if (tvYjPcs == null) {
        break missingId;
      }

      id = R.id.tv_yzwf_type;
      TextView tvYzwfType = ViewBindings.findChildViewById(rootView, id);
      if (tvYzwfType == null) {
        break missingId;
      }

      // Reached only when all twenty-one children were found, so nothing passed here is null.
      return new LayoutWeiFanXieYiInfoBinding((LinearLayout) rootView, gridImgZm, linHui, linOther,
          linOut, linPcsName, linType, linWf, linWfYan, linZm, tvDeal, tvDealYan, tvHuiTime,
          tvIsYjPcs, tvOther, tvOutTime, tvWfShi, tvWfShiYan, tvWfType, tvWflx, tvYjPcs,
          tvYzwfType);
    }
    // The resource name, e.g. "com.norvotec.jd831:id/lin_hui", says more in a crash report than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException on this path, and no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
