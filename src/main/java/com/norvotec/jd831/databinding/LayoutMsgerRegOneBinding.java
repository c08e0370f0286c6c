/*
 * Turns the layout_msger_reg_one resource into a typed handle. inflate builds the tree and gives
 * its root to bind, which finds two EditTexts, a RoundedImageView and two TextViews below the root
 * and builds the binding through the private constructor. linOne and getRoot refer to one object,
 * so a change to visibility or padding through either affects the same view. Every field is final
 * and set once.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for layout_msger_reg_one, whose root LinearLayout is exposed both as getRoot() and as
 * linOne.
 */
public final class LayoutMsgerRegOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShtyDm;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Same reference as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final TextView tvJyDz;

  @NonNull
  public final TextView tvSsXzQy;

  private LayoutMsgerRegOneBinding(@NonNull LinearLayout rootView, @NonNull EditText etShtyDm,
      @NonNull EditText etUnit, @NonNull RoundedImageView ivHead, @NonNull LinearLayout linOne,
      @NonNull TextView tvJyDz, @NonNull TextView tvSsXzQy) {
    this.rootView = rootView;
    this.etShtyDm = etShtyDm;
    this.etUnit = etUnit;
    this.ivHead = ivHead;
    this.linOne = linOne;
    this.tvJyDz = tvJyDz;
    this.tvSsXzQy = tvSsXzQy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgerRegOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgerRegOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msger_reg_one, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgerRegOneBinding bind(@NonNull View rootView) {
    // Last id tried; it is read only after a break, where it names the view that was missing.
    int id;
    // Lookups run et_shty_dm, et_unit, iv_head, tv_jy_dz, tv_ss_xz_qy and stop at the first null.
    // So if iv_head and tv_jy_dz are both absent, the exception names only iv_head.
    missingId: {
      id = R.id.et_shty_dm;
      EditText etShtyDm = ViewBindings.findChildViewById(rootView, id);
      if (etShtyDm == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup's type comes from the assigned variable, so a view with this id that is not a
      // RoundedImageView raises ClassCastException rather than the missing-view error.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // linOne is the root itself: findChildViewById never returns the root.
      LinearLayout linOne = (LinearLayout) rootView;

      id = R.id.tv_jy_dz;
      TextView tvJyDz = ViewBindings.findChildViewById(rootView, id);
      if (tvJyDz == null) {
        break missingId;
      }

      id = R.id.tv_ss_xz_qy;
      TextView tvSsXzQy = ViewBindings.findChildViewById(rootView, id);
      if (tvSsXzQy == null) {
        break missingId;
      }

      return new LayoutMsgerRegOneBinding((LinearLayout) rootView, etShtyDm, etUnit, ivHead, linOne,
          tvJyDz, tvSsXzQy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
