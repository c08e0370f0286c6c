/*
 * Binds layout_people_status_rj, a root LinearLayout over seven TextViews. bind walks the ids in a
 * fixed order and gives up at the first absent one, throwing a NullPointerException that names it.
 * When all are present, the private constructor stores them together with the root. Callers reach
 * bind through one of the inflate overloads or pass in a tree they inflated themselves.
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
 * Binding for layout_people_status_rj, whose root LinearLayout is exposed both as getRoot() and as
 * card.
 */
public final class LayoutPeopleStatusRjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvRjCase;

  @NonNull
  public final TextView tvRjLqName;

  @NonNull
  public final TextView tvRjLqTime;

  @NonNull
  public final TextView tvRjSalx;

  @NonNull
  public final TextView tvRjTime;

  @NonNull
  public final TextView tvRjUnit;

  @NonNull
  public final TextView tvRjYpxq;

  private LayoutPeopleStatusRjBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView tvRjCase, @NonNull TextView tvRjLqName, @NonNull TextView tvRjLqTime,
      @NonNull TextView tvRjSalx, @NonNull TextView tvRjTime, @NonNull TextView tvRjUnit,
      @NonNull TextView tvRjYpxq) {
    this.rootView = rootView;
    this.card = card;
    this.tvRjCase = tvRjCase;
    this.tvRjLqName = tvRjLqName;
    this.tvRjLqTime = tvRjLqTime;
    this.tvRjSalx = tvRjSalx;
    this.tvRjTime = tvRjTime;
    this.tvRjUnit = tvRjUnit;
    this.tvRjYpxq = tvRjYpxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent yet.
   */
  @NonNull
  public static LayoutPeopleStatusRjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusRjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id picks which XML is inflated, and bind afterwards expects that XML to contain
    // all seven tv_rj_ ids below its root.
    View root = inflater.inflate(R.layout.layout_people_status_rj, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds every tv_rj_ id. A LinearLayout lacking
   * one of them throws NullPointerException, while a root of another type throws
   * ClassCastException at the first statement.
   */
  @NonNull
  public static LayoutPeopleStatusRjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.tv_rj_case;
      TextView tvRjCase = ViewBindings.findChildViewById(rootView, id);
      if (tvRjCase == null) {
        break missingId;
      }

      id = R.id.tv_rj_lq_name;
      TextView tvRjLqName = ViewBindings.findChildViewById(rootView, id);
      if (tvRjLqName == null) {
        break missingId;
      }

      id = R.id.tv_rj_lq_time;
      TextView tvRjLqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRjLqTime == null) {
        break missingId;
      }

      id = R.id.tv_rj_salx;
      TextView tvRjSalx = ViewBindings.findChildViewById(rootView, id);
      if (tvRjSalx == null) {
        break missingId;
      }

      // tv_rj_time and tv_rj_lq_time are separate ids, each with its own field, so finding one
      // does not satisfy the other.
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

      // This is the last lookup. If only tv_rj_ypxq is absent, the six earlier views are found and
      // then discarded when the break skips the constructor, so no partial binding escapes.
      id = R.id.tv_rj_ypxq;
      TextView tvRjYpxq = ViewBindings.findChildViewById(rootView, id);
      if (tvRjYpxq == null) {
        break missingId;
      }

      return new LayoutPeopleStatusRjBinding((LinearLayout) rootView, card, tvRjCase, tvRjLqName,
          tvRjLqTime, tvRjSalx, tvRjTime, tvRjUnit, tvRjYpxq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
