/*
 * Binds layout_people_status_qbhs, a root LinearLayout with three TextViews: tv_qbhs_case,
 * tv_qbhs_jdjg and tv_qbhs_kssj. Either inflate overload creates the tree from the layout resource
 * and then calls bind, which requires all three views and reuses the root as card.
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
 * Binding for layout_people_status_qbhs, whose root LinearLayout is exposed both as getRoot() and
 * as card.
 */
public final class LayoutPeopleStatusQbhsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvQbhsCase;

  @NonNull
  public final TextView tvQbhsJdjg;

  @NonNull
  public final TextView tvQbhsKssj;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The fields are
   * final and cannot be repointed later.
   */
  private LayoutPeopleStatusQbhsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView tvQbhsCase, @NonNull TextView tvQbhsJdjg, @NonNull TextView tvQbhsKssj) {
    this.rootView = rootView;
    this.card = card;
    this.tvQbhsCase = tvQbhsCase;
    this.tvQbhsJdjg = tvQbhsJdjg;
    this.tvQbhsKssj = tvQbhsKssj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusQbhsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent gets the root appended as its last child. The binding
   * returned is for that same root, not for parent.
   */
  @NonNull
  public static LayoutPeopleStatusQbhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_qbhs, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusQbhsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.tv_qbhs_case;
      TextView tvQbhsCase = ViewBindings.findChildViewById(rootView, id);
      if (tvQbhsCase == null) {
        break missingId;
      }

      // Searched only if tv_qbhs_case was found. A missing tv_qbhs_case leaves id at that value
      // and skips this lookup and the next.
      id = R.id.tv_qbhs_jdjg;
      TextView tvQbhsJdjg = ViewBindings.findChildViewById(rootView, id);
      if (tvQbhsJdjg == null) {
        break missingId;
      }

      id = R.id.tv_qbhs_kssj;
      TextView tvQbhsKssj = ViewBindings.findChildViewById(rootView, id);
      if (tvQbhsKssj == null) {
        break missingId;
      }

      return new LayoutPeopleStatusQbhsBinding((LinearLayout) rootView, card, tvQbhsCase,
          tvQbhsJdjg, tvQbhsKssj);
    }
    // id is the last value written before the break, so the name here always matches the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
