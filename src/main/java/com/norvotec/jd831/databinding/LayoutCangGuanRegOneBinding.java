/*
 * Turns the layout_cang_guan_reg_one resource into a typed handle on its views. Either inflate
 * overload builds the tree and passes its root to bind, which looks up two EditTexts and a
 * TextView by id and hands them, with the root, to the private constructor. Callers then read the
 * public final fields or getRoot, all fixed at construction.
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
 * Binding for layout_cang_guan_reg_one. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutCangGuanRegOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDwMc;

  @NonNull
  public final EditText etTyshDn;

  @NonNull
  public final TextView tvCangKu;

  private LayoutCangGuanRegOneBinding(@NonNull LinearLayout rootView, @NonNull EditText etDwMc,
      @NonNull EditText etTyshDn, @NonNull TextView tvCangKu) {
    this.rootView = rootView;
    this.etDwMc = etDwMc;
    this.etTyshDn = etTyshDn;
    this.tvCangKu = tvCangKu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCangGuanRegOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCangGuanRegOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cang_guan_reg_one, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCangGuanRegOneBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought, so after a break it still names the one that was not
    // found.
    int id;
    // Lookups run in field order and stop at the first null: if both et_tysh_dn and tv_cang_ku are
    // absent, only et_tysh_dn is reported.
    missingId: {
      id = R.id.et_dw_mc;
      EditText etDwMc = ViewBindings.findChildViewById(rootView, id);
      if (etDwMc == null) {
        break missingId;
      }

      id = R.id.et_tysh_dn;
      EditText etTyshDn = ViewBindings.findChildViewById(rootView, id);
      if (etTyshDn == null) {
        break missingId;
      }

      id = R.id.tv_cang_ku;
      TextView tvCangKu = ViewBindings.findChildViewById(rootView, id);
      if (tvCangKu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new LayoutCangGuanRegOneBinding((LinearLayout) rootView, etDwMc, etTyshDn, tvCangKu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
