/*
 * Binds layout_people_status_rj_edit, whose root LinearLayout holds three EditText fields and four
 * TextViews. bind looks them up in field order, casting the root to lin between the EditTexts and
 * the TextViews, and throws at the first miss. The inflate overloads feed it a freshly inflated
 * tree. A binding refers to the views themselves, so text entered into etRjCase, etRjLqName or
 * etRjYpxq can be read back through its fields.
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
 * Binding for layout_people_status_rj_edit, whose root LinearLayout is exposed both as getRoot()
 * and as lin.
 */
public final class LayoutPeopleStatusRjEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRjCase;

  @NonNull
  public final EditText etRjLqName;

  @NonNull
  public final EditText etRjYpxq;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvRjLqTime;

  /**
   * The capital L in SaLx follows the id tv_rj_sa_lx. LayoutPeopleStatusRjBinding uses tv_rj_salx
   * and tvRjSalx, so the two classes' field names differ by case.
   */
  @NonNull
  public final TextView tvRjSaLx;

  @NonNull
  public final TextView tvRjTime;

  @NonNull
  public final TextView tvRjUnit;

  private LayoutPeopleStatusRjEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRjCase, @NonNull EditText etRjLqName, @NonNull EditText etRjYpxq,
      @NonNull LinearLayout lin, @NonNull TextView tvRjLqTime, @NonNull TextView tvRjSaLx,
      @NonNull TextView tvRjTime, @NonNull TextView tvRjUnit) {
    this.rootView = rootView;
    this.etRjCase = etRjCase;
    this.etRjLqName = etRjLqName;
    this.etRjYpxq = etRjYpxq;
    this.lin = lin;
    this.tvRjLqTime = tvRjLqTime;
    this.tvRjSaLx = tvRjSaLx;
    this.tvRjTime = tvRjTime;
    this.tvRjUnit = tvRjUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusRjEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusRjEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view returned here and handed to bind is always
    // the layout's root.
    View root = inflater.inflate(R.layout.layout_people_status_rj_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusRjEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The EditText lookups run before lin is set, so the cast of a non-LinearLayout root is
      // reached only once all three were found. Each assignment also checks that the view really
      // is an EditText.
      id = R.id.et_rj_case;
      EditText etRjCase = ViewBindings.findChildViewById(rootView, id);
      if (etRjCase == null) {
        break missingId;
      }

      id = R.id.et_rj_lq_name;
      EditText etRjLqName = ViewBindings.findChildViewById(rootView, id);
      if (etRjLqName == null) {
        break missingId;
      }

      id = R.id.et_rj_ypxq;
      EditText etRjYpxq = ViewBindings.findChildViewById(rootView, id);
      if (etRjYpxq == null) {
        break missingId;
      }

      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      // The TextViews are checked after lin. A root that is not a LinearLayout but lacks
      // tv_rj_lq_time therefore throws ClassCastException, not the missing-view exception.
      id = R.id.tv_rj_lq_time;
      TextView tvRjLqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRjLqTime == null) {
        break missingId;
      }

      id = R.id.tv_rj_sa_lx;
      TextView tvRjSaLx = ViewBindings.findChildViewById(rootView, id);
      if (tvRjSaLx == null) {
        break missingId;
      }

      id = R.id.tv_rj_time;
      TextView tvRjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRjTime == null) {
        break missingId;
      }

      id = R.id.tv_rj_unit;
      TextView tvRjUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRjUnit == null) {
        break missingId;
      }

      return new LayoutPeopleStatusRjEditBinding((LinearLayout) rootView, etRjCase, etRjLqName,
          etRjYpxq, lin, tvRjLqTime, tvRjSaLx, tvRjTime, tvRjUnit);
    }
    // For a tree missing et_rj_lq_name and tv_rj_unit, id stops at et_rj_lq_name, and the message
    // names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
