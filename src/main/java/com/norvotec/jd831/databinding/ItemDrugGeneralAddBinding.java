/*
 * Wraps the item_drug_general_add layout, a LinearLayout root with the EditText fields etName,
 * etPhone and etRelative and the ImageView ivCha, so callers reach each view through a field
 * instead of repeated lookups. Control runs from either inflate overload into bind, which finds
 * every child by id and hands them all to the private constructor. Callers that already hold an
 * inflated tree can call bind directly and skip inflate.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemDrugGeneralAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRelative;

  @NonNull
  public final ImageView ivCha;

  private ItemDrugGeneralAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRelative, @NonNull ImageView ivCha) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRelative = etRelative;
    this.ivCha = ivCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugGeneralAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugGeneralAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so the parent only supplies layout params;
    // whether it is added is decided by attachToParent, which with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.item_drug_general_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugGeneralAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_relative;
      EditText etRelative = ViewBindings.findChildViewById(rootView, id);
      if (etRelative == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed, and throws
      // ClassCastException if the root is any other type.
      return new ItemDrugGeneralAddBinding((LinearLayout) rootView, etName, etPhone, etRelative,
          ivCha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
