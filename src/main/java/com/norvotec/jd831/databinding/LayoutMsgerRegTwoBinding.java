/*
 * Binds the layout_msger_reg_two resource. inflate builds the tree, and bind finds an ImageView
 * and a TextView below the root, takes the root itself as linTwo, and passes all of them to the
 * private constructor. getRoot and linTwo give back the same LinearLayout.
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

/**
 * Binding for layout_msger_reg_two, whose root LinearLayout is exposed both as getRoot() and as
 * linTwo.
 */
public final class LayoutMsgerRegTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTwoHead;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final TextView tvZpTitle;

  private LayoutMsgerRegTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTwoHead,
      @NonNull LinearLayout linTwo, @NonNull TextView tvZpTitle) {
    this.rootView = rootView;
    this.ivTwoHead = ivTwoHead;
    this.linTwo = linTwo;
    this.tvZpTitle = tvZpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgerRegTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgerRegTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msger_reg_two, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgerRegTwoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was absent.
    int id;
    // Order is iv_two_head, then tv_zp_title. The first null ends the block, so a layout missing
    // both reports only iv_two_head.
    missingId: {
      id = R.id.iv_two_head;
      ImageView ivTwoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoHead == null) {
        break missingId;
      }

      // linTwo is the root itself: findChildViewById never returns the root.
      LinearLayout linTwo = (LinearLayout) rootView;

      id = R.id.tv_zp_title;
      TextView tvZpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZpTitle == null) {
        break missingId;
      }

      return new LayoutMsgerRegTwoBinding((LinearLayout) rootView, ivTwoHead, linTwo, tvZpTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, resolved
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
