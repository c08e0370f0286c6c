/*
 * Binds layout_people_status_kanshou_xingshi_edit, whose root LinearLayout holds three EditText
 * fields, a nested LinearLayout and four TextViews. bind searches the root's subtree for each one
 * in a fixed order and either returns a binding with all of them or throws. The inflate overloads
 * are thin wrappers that create the tree first. Because the fields point at the inflated views
 * themselves, text typed into etJdJg, etUnit or etUnitDz can be read through the binding.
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

/**
 * Binding for layout_people_status_kanshou_xingshi_edit, whose root LinearLayout is exposed both
 * as getRoot() and as lin.
 */
public final class LayoutPeopleStatusKanshouXingshiEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJdJg;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText etUnitDz;

  @NonNull
  public final LinearLayout lin;

  /**
   * A nested LinearLayout found by lin_xs_jy below the root. It is not lin, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout linXsJy;

  @NonNull
  public final TextView tvXsRsCase;

  @NonNull
  public final TextView tvXsRsTime;

  @NonNull
  public final TextView tvXsSaLx;

  @NonNull
  public final TextView tvXsUnitTitle;

  private LayoutPeopleStatusKanshouXingshiEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJdJg, @NonNull EditText etUnit, @NonNull EditText etUnitDz,
      @NonNull LinearLayout lin, @NonNull LinearLayout linXsJy, @NonNull TextView tvXsRsCase,
      @NonNull TextView tvXsRsTime, @NonNull TextView tvXsSaLx, @NonNull TextView tvXsUnitTitle) {
    this.rootView = rootView;
    this.etJdJg = etJdJg;
    this.etUnit = etUnit;
    this.etUnitDz = etUnitDz;
    this.lin = lin;
    this.linXsJy = linXsJy;
    this.tvXsRsCase = tvXsRsCase;
    this.tvXsRsTime = tvXsRsTime;
    this.tvXsSaLx = tvXsSaLx;
    this.tvXsUnitTitle = tvXsUnitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored and the view stays detached.
   */
  @NonNull
  public static LayoutPeopleStatusKanshouXingshiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusKanshouXingshiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_kanshou_xingshi_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusKanshouXingshiEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three EditText lookups come before the cast that sets lin, so a missing et_jd_jg is
      // reported even when the root type is wrong. Each assignment casts to EditText and throws
      // ClassCastException for a view of another type with this id.
      id = R.id.et_jd_jg;
      EditText etJdJg = ViewBindings.findChildViewById(rootView, id);
      if (etJdJg == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.et_unit_dz;
      EditText etUnitDz = ViewBindings.findChildViewById(rootView, id);
      if (etUnitDz == null) {
        break missingId;
      }

      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_xs_jy;
      LinearLayout linXsJy = ViewBindings.findChildViewById(rootView, id);
      if (linXsJy == null) {
        break missingId;
      }

      id = R.id.tv_xs_rs_case;
      TextView tvXsRsCase = ViewBindings.findChildViewById(rootView, id);
      if (tvXsRsCase == null) {
        break missingId;
      }

      id = R.id.tv_xs_rs_time;
      TextView tvXsRsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXsRsTime == null) {
        break missingId;
      }

      id = R.id.tv_xs_sa_lx;
      TextView tvXsSaLx = ViewBindings.findChildViewById(rootView, id);
      if (tvXsSaLx == null) {
        break missingId;
      }

      id = R.id.tv_xs_unit_title;
      TextView tvXsUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXsUnitTitle == null) {
        break missingId;
      }

      return new LayoutPeopleStatusKanshouXingshiEditBinding((LinearLayout) rootView, etJdJg,
          etUnit, etUnitDz, lin, linXsJy, tvXsRsCase, tvXsRsTime, tvXsSaLx, tvXsUnitTitle);
    }
    // For example, a tree without et_unit_dz and tv_xs_unit_title stops at et_unit_dz. The message
    // names that view, and the later lookups, including lin_xs_jy, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
