/*
 * Binds the item_add_hxp_num layout, rooted in a LinearLayout, to four typed final fields: one
 * EditText, one ImageView and two TextViews. Both inflate overloads inflate the layout and end in
 * bind, which confirms each id exists before constructing the object, so every field of an
 * instance is non-null. A missing view fails with a NullPointerException that includes the
 * resource name of the first id not found.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemAddHxpNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMole;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after all four lookups have succeeded.
   */
  private ItemAddHxpNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etMole,
      @NonNull ImageView ivDel, @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMole = etMole;
    this.ivDel = ivDel;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddHxpNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHxpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation. addView below
    // attaches the root only when the flag is true, and a null parent with a true flag throws
    // there.
    View root = inflater.inflate(R.layout.item_add_hxp_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHxpNumBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order et_mole, iv_del, tv_result, tv_title, and the first miss decides the
    // id named in the error.
    missingId: {
      id = R.id.et_mole;
      EditText etMole = ViewBindings.findChildViewById(rootView, id);
      if (etMole == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAddHxpNumBinding((LinearLayout) rootView, etMole, ivDel, tvResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
