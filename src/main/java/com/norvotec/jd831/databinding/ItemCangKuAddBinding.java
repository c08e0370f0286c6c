/*
 * Binds the item_cang_ku_add layout to six typed final fields under a LinearLayout root: a
 * TextView, three EditTexts, an ImageView and a nested LinearLayout. inflate inflates the layout,
 * attaches it only when asked, and passes the root to bind. bind resolves the six ids one by one
 * and calls the private constructor only after all succeed, so no field of an instance is null.
 * The first missing id ends binding with a NullPointerException naming it.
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

public final class ItemCangKuAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout element with id bt_title_del must be a TextView or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btTitleDel;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etXxtXlh;

  @NonNull
  public final EditText etXxtYzm;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linXlh;

  private ItemCangKuAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btTitleDel,
      @NonNull EditText etName, @NonNull EditText etXxtXlh, @NonNull EditText etXxtYzm,
      @NonNull ImageView ivTag, @NonNull LinearLayout linXlh) {
    this.rootView = rootView;
    this.btTitleDel = btTitleDel;
    this.etName = etName;
    this.etXxtXlh = etXxtXlh;
    this.etXxtYzm = etXxtYzm;
    this.ivTag = ivTag;
    this.linXlh = linXlh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCangKuAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCangKuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cang_ku_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCangKuAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_title_del, et_name, et_xxt_xlh, et_xxt_yzm, iv_tag, lin_xlh. A
    // break at any of them leaves id set to that view's id for the error path.
    missingId: {
      id = R.id.bt_title_del;
      TextView btTitleDel = ViewBindings.findChildViewById(rootView, id);
      if (btTitleDel == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_xxt_xlh;
      EditText etXxtXlh = ViewBindings.findChildViewById(rootView, id);
      if (etXxtXlh == null) {
        break missingId;
      }

      id = R.id.et_xxt_yzm;
      EditText etXxtYzm = ViewBindings.findChildViewById(rootView, id);
      if (etXxtYzm == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lin_xlh;
      LinearLayout linXlh = ViewBindings.findChildViewById(rootView, id);
      if (linXlh == null) {
        break missingId;
      }

      return new ItemCangKuAddBinding((LinearLayout) rootView, btTitleDel, etName, etXxtXlh,
          etXxtYzm, ivTag, linXlh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
