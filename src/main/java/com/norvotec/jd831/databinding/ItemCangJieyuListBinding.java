/*
 * Binds the item_cang_jieyu_list layout to its single TextView, tv_ck_name, under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind either builds
 * the object or throws a NullPointerException with the missing id's resource name.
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

public final class ItemCangJieyuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCkName;

  private ItemCangJieyuListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCkName) {
    this.rootView = rootView;
    this.tvCkName = tvCkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCangJieyuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCangJieyuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. When attachToParent is true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_cang_jieyu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCangJieyuListBinding bind(@NonNull View rootView) {
    TextView tvCkName = ViewBindings.findChildViewById(rootView, R.id.tv_ck_name);
    if (tvCkName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_ck_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout; any other root class throws
    // ClassCastException here.
    return new ItemCangJieyuListBinding((LinearLayout) rootView, tvCkName);
  }
}
