/*
 * Inflates or wraps the layout_people_type_chahuo view tree and keeps typed references to its root
 * and nine TextViews. Both inflate overloads pass the tree to bind, which takes the root as lin
 * and then looks up the nine ids in the order written. It builds the binding only when all are
 * found. The first missing id stops the lookups and is reported in a NullPointerException, and the
 * private constructor is reached only from bind.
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

/**
 * Binding for layout_people_type_chahuo, whose root LinearLayout is exposed both as getRoot() and
 * as lin.
 */
public final class LayoutPeopleTypeChahuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChLy;

  @NonNull
  public final TextView tvChaHuoTime;

  @NonNull
  public final TextView tvChaHuoType;

  @NonNull
  public final TextView tvLaiYuan;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUrie;

  @NonNull
  public final TextView tvWfss;

  /**
   * Private and called only from bind after every lookup succeeded, so each argument is non-null.
   */
  private LayoutPeopleTypeChahuoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvAddress, @NonNull TextView tvChLy, @NonNull TextView tvChaHuoTime,
      @NonNull TextView tvChaHuoType, @NonNull TextView tvLaiYuan, @NonNull TextView tvRemark,
      @NonNull TextView tvUnit, @NonNull TextView tvUrie, @NonNull TextView tvWfss) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvAddress = tvAddress;
    this.tvChLy = tvChLy;
    this.tvChaHuoTime = tvChaHuoTime;
    this.tvChaHuoType = tvChaHuoType;
    this.tvLaiYuan = tvLaiYuan;
    this.tvRemark = tvRemark;
    this.tvUnit = tvUnit;
    this.tvUrie = tvUrie;
    this.tvWfss = tvWfss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleTypeChahuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleTypeChahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, as bind needs; when
    // attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.layout_people_type_chahuo, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleTypeChahuoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      // Lookups run top to bottom. If tv_address and tv_wfss were both missing, only tv_address
      // would be named in the exception.
      id = R.id.tv_address;
      // The generic result takes the TextView type from this variable, so a non-TextView with this
      // id fails here with ClassCastException.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ch_ly;
      TextView tvChLy = ViewBindings.findChildViewById(rootView, id);
      if (tvChLy == null) {
        break missingId;
      }

      id = R.id.tv_cha_huo_time;
      TextView tvChaHuoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChaHuoTime == null) {
        break missingId;
      }

      id = R.id.tv_cha_huo_type;
      TextView tvChaHuoType = ViewBindings.findChildViewById(rootView, id);
      if (tvChaHuoType == null) {
        break missingId;
      }

      id = R.id.tv_lai_yuan;
      TextView tvLaiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLaiYuan == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_urie;
      TextView tvUrie = ViewBindings.findChildViewById(rootView, id);
      if (tvUrie == null) {
        break missingId;
      }

      id = R.id.tv_wfss;
      TextView tvWfss = ViewBindings.findChildViewById(rootView, id);
      if (tvWfss == null) {
        break missingId;
      }

      return new LayoutPeopleTypeChahuoBinding((LinearLayout) rootView, lin, tvAddress, tvChLy,
          tvChaHuoTime, tvChaHuoType, tvLaiYuan, tvRemark, tvUnit, tvUrie, tvWfss);
    }
    // Runs only after a break, with id left at the failed lookup; getResourceName expands it to
    // the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
