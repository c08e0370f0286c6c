/*
 * Gives typed access to the layout_drug_base_msg_one resource: inflate builds the tree, bind wraps
 * its root, and getRoot returns that same LinearLayout.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvotec.jd831.R;

/**
 * Binding for layout_drug_base_msg_one. No view inside it is read by code, so only the root is
 * held.
 */
public final class LayoutDrugBaseMsgOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDrugBaseMsgOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrugBaseMsgOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params, and the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrugBaseMsgOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its layout params be applied from the XML, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_drug_base_msg_one, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrugBaseMsgOneBinding bind(@NonNull View rootView) {
    // Only rootView is checked, since no child views are looked up; a root that is not a
    // LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutDrugBaseMsgOneBinding((LinearLayout) rootView);
  }
}
