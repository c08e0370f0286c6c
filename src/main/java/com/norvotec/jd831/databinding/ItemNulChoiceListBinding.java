/*
 * Binds the item_nul_choice_list layout, a LinearLayout root holding the ImageView ivChoice and
 * the TextView tvTitle; inflate and bind return the binding only when both children are found, and
 * otherwise throw a NullPointerException naming the missing id.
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

public final class ItemNulChoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView tvTitle;

  private ItemNulChoiceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNulChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNulChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_nul_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNulChoiceListBinding bind(@NonNull View rootView) {
    int id;
    // iv_choice is checked before tv_title, so if both are absent the exception names iv_choice
    // only.
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, or ClassCastException is thrown.
      return new ItemNulChoiceListBinding((LinearLayout) rootView, ivChoice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
