/*
 * Wraps an inflated layout_people_type_qiangjie view tree: its LinearLayout root and seven
 * TextView children, kept as final fields. The inflate overloads create the tree and delegate to
 * bind. bind casts the root, looks up each TextView by ID in a fixed order, and builds the binding
 * only if all are found. Otherwise it throws a NullPointerException naming the missing ID.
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

public final class LayoutPeopleTypeQiangjieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvEjgkd;

  @NonNull
  public final TextView tvJdJg;

  @NonNull
  public final TextView tvQjCase;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRsTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitZxd;

  /**
   * Private, so every instance comes from bind with all eight views already resolved.
   */
  private LayoutPeopleTypeQiangjieBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvEjgkd, @NonNull TextView tvJdJg, @NonNull TextView tvQjCase,
      @NonNull TextView tvRemark, @NonNull TextView tvRsTime, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitZxd) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvEjgkd = tvEjgkd;
    this.tvJdJg = tvJdJg;
    this.tvQjCase = tvQjCase;
    this.tvRemark = tvRemark;
    this.tvRsTime = tvRsTime;
    this.tvUnit = tvUnit;
    this.tvUnitZxd = tvUnitZxd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleTypeQiangjieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container LayoutParams, so the root element's
    // layout attributes take no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleTypeQiangjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so inflate returns this layout's root rather
    // than parent, and bind can search it.
    View root = inflater.inflate(R.layout.layout_people_type_qiangjie, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true; otherwise addView is called on null and
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleTypeQiangjieBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // ahead of any missing-ID report.
      LinearLayout lin = (LinearLayout) rootView;

      // R.id.tv_ejgkd is the same app-wide constant that LayoutPeopleTypeFuxingBinding looks up.
      // The search covers only this rootView's subtree, so the two layouts do not interfere.
      id = R.id.tv_ejgkd;
      TextView tvEjgkd = ViewBindings.findChildViewById(rootView, id);
      if (tvEjgkd == null) {
        break missingId;
      }

      id = R.id.tv_jd_jg;
      TextView tvJdJg = ViewBindings.findChildViewById(rootView, id);
      if (tvJdJg == null) {
        break missingId;
      }

      id = R.id.tv_qj_case;
      TextView tvQjCase = ViewBindings.findChildViewById(rootView, id);
      if (tvQjCase == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rs_time;
      TextView tvRsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRsTime == null) {
        break missingId;
      }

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

      return new LayoutPeopleTypeQiangjieBinding((LinearLayout) rootView, lin, tvEjgkd, tvJdJg,
          tvQjCase, tvRemark, tvRsTime, tvUnit, tvUnitZxd);
    }
    // For example, if tv_ejgkd through tv_rs_time exist but tv_unit does not, id is R.id.tv_unit.
    // The message then carries its resource name, of the form package:id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
