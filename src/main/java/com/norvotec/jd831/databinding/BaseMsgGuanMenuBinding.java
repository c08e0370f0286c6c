/*
 * Binds the base_msg_guan_menu layout, whose root is a LinearLayout, to typed fields for three
 * LinearLayout children and two TextViews. bind looks up each child by ID and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it builds the instance through the
 * private constructor. The linXx field is the root itself, so it is never searched for.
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

public final class BaseMsgGuanMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btBsqr;

  @NonNull
  public final LinearLayout btDjqr;

  @NonNull
  public final LinearLayout btZxsq;

  /**
   * The same object as rootView and getRoot; changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final LinearLayout linXx;

  @NonNull
  public final TextView tvBsqrNum;

  @NonNull
  public final TextView tvDjqrNum;

  private BaseMsgGuanMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btBsqr,
      @NonNull LinearLayout btDjqr, @NonNull LinearLayout btZxsq, @NonNull LinearLayout linXx,
      @NonNull TextView tvBsqrNum, @NonNull TextView tvDjqrNum) {
    this.rootView = rootView;
    this.btBsqr = btBsqr;
    this.btDjqr = btDjqr;
    this.btZxsq = btZxsq;
    this.linXx = linXx;
    this.tvBsqrNum = tvBsqrNum;
    this.tvDjqrNum = tvDjqrNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMsgGuanMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. When attachToParent is true the parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static BaseMsgGuanMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_msg_guan_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five children in the order below and reports only the first missing one.
   */
  @NonNull
  public static BaseMsgGuanMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_bsqr;
      LinearLayout btBsqr = ViewBindings.findChildViewById(rootView, id);
      if (btBsqr == null) {
        break missingId;
      }

      id = R.id.bt_djqr;
      LinearLayout btDjqr = ViewBindings.findChildViewById(rootView, id);
      if (btDjqr == null) {
        break missingId;
      }

      id = R.id.bt_zxsq;
      LinearLayout btZxsq = ViewBindings.findChildViewById(rootView, id);
      if (btZxsq == null) {
        break missingId;
      }

      // No lookup and no update of id happen here. The root is taken as linXx directly, so this
      // cast throws ClassCastException when rootView is not a LinearLayout.
      LinearLayout linXx = (LinearLayout) rootView;

      id = R.id.tv_bsqr_num;
      TextView tvBsqrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBsqrNum == null) {
        break missingId;
      }

      id = R.id.tv_djqr_num;
      TextView tvDjqrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDjqrNum == null) {
        break missingId;
      }

      // rootView goes into the constructor in two roles: as the root and, through linXx, as a
      // field.
      return new BaseMsgGuanMenuBinding((LinearLayout) rootView, btBsqr, btDjqr, btZxsq, linXx,
          tvBsqrNum, tvDjqrNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
