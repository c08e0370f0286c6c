/*
 * Wraps an inflated layout_people_type_qiangjie_edit view tree: a LinearLayout root, three
 * EditText children and four TextView children, held as final fields. inflate builds the tree and
 * hands it to bind. bind looks up each child in a fixed order, then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first ID it could
 * not find. lin and getRoot give the same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class LayoutPeopleTypeQiangjieEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJdJg;

  @NonNull
  public final EditText etUnitDizhi;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvQjCase;

  @NonNull
  public final TextView tvQjEjgkd;

  @NonNull
  public final TextView tvQjRemark;

  @NonNull
  public final TextView tvRsTime;

  /**
   * Typed EditText despite the tv prefix. The tv_unit view in this layout must be an EditText,
   * while LayoutPeopleTypeQiangjieBinding expects a TextView under the same ID.
   */
  @NonNull
  public final EditText tvUnit;

  /**
   * Private; only bind calls it, after all seven lookups succeed.
   */
  private LayoutPeopleTypeQiangjieEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJdJg, @NonNull EditText etUnitDizhi, @NonNull LinearLayout lin,
      @NonNull TextView tvQjCase, @NonNull TextView tvQjEjgkd, @NonNull TextView tvQjRemark,
      @NonNull TextView tvRsTime, @NonNull EditText tvUnit) {
    this.rootView = rootView;
    this.etJdJg = etJdJg;
    this.etUnitDizhi = etUnitDizhi;
    this.lin = lin;
    this.tvQjCase = tvQjCase;
    this.tvQjEjgkd = tvQjEjgkd;
    this.tvQjRemark = tvQjRemark;
    this.tvRsTime = tvRsTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleTypeQiangjieEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams, so layout attributes on its root
    // element are ignored until it is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleTypeQiangjieEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind always receives this layout's root; parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_people_type_qiangjie_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleTypeQiangjieEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_jd_jg;
      // A view under et_jd_jg of a class other than EditText throws ClassCastException on this
      // assignment rather than reaching the null check.
      EditText etJdJg = ViewBindings.findChildViewById(rootView, id);
      if (etJdJg == null) {
        break missingId;
      }

      id = R.id.et_unit_dizhi;
      EditText etUnitDizhi = ViewBindings.findChildViewById(rootView, id);
      if (etUnitDizhi == null) {
        break missingId;
      }

      // The root is cast only after both EditText IDs are found. A missing et_jd_jg or
      // et_unit_dizhi is therefore reported even when the root is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_qj_case;
      TextView tvQjCase = ViewBindings.findChildViewById(rootView, id);
      if (tvQjCase == null) {
        break missingId;
      }

      id = R.id.tv_qj_ejgkd;
      TextView tvQjEjgkd = ViewBindings.findChildViewById(rootView, id);
      if (tvQjEjgkd == null) {
        break missingId;
      }

      id = R.id.tv_qj_remark;
      TextView tvQjRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvQjRemark == null) {
        break missingId;
      }

      id = R.id.tv_rs_time;
      TextView tvRsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRsTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      // Assigned to an EditText local, so a TextView with this ID here would throw
      // ClassCastException instead of being bound.
      EditText tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutPeopleTypeQiangjieEditBinding((LinearLayout) rootView, etJdJg, etUnitDizhi,
          lin, tvQjCase, tvQjEjgkd, tvQjRemark, tvRsTime, tvUnit);
    }
    // For example, with tv_qj_case present but tv_qj_ejgkd absent, id is R.id.tv_qj_ejgkd. The
    // later IDs are never tried, and the message shows a name of the form package:id/tv_qj_ejgkd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
