/*
 * Holds the two children of the item_wsjc_cyxx_list layout, an ImageView and a TextView under a
 * LinearLayout root, in final fields. inflate builds the tree and calls bind, which returns a
 * holder only if both IDs are found and otherwise throws naming the missing one.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemWsjcCyxxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCkName;

  private ItemWsjcCyxxListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvCkName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvCkName = tvCkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsjcCyxxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsjcCyxxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the explicit addView attaches the
    // view, and parent must not be null.
    View root = inflater.inflate(R.layout.item_wsjc_cyxx_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsjcCyxxListBinding bind(@NonNull View rootView) {
    int id;
    // iv_right is searched first, so if both views are absent the exception names iv_right.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_ck_name;
      TextView tvCkName = ViewBindings.findChildViewById(rootView, id);
      if (tvCkName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemWsjcCyxxListBinding((LinearLayout) rootView, ivRight, tvCkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
