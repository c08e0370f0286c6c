/*
 * Binds the item_approval_name_list layout to four typed final fields under a LinearLayout root. A
 * caller inflates through inflate or passes an existing root to bind. bind looks up iv_tag,
 * tv_name, view_remark and view_two in that order and builds the object only when all are present.
 * If one is absent, binding stops with a NullPointerException naming that id.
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

public final class ItemApprovalNameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the layout element behind view_remark can be any widget class without
   * breaking the assignment in bind.
   */
  @NonNull
  public final View viewRemark;

  @NonNull
  public final View viewTwo;

  private ItemApprovalNameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView tvName, @NonNull View viewRemark, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.viewRemark = viewRemark;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalNameListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after the labeled block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_remark;
      View viewRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewRemark == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is of
      // another class.
      return new ItemApprovalNameListBinding((LinearLayout) rootView, ivTag, tvName, viewRemark,
          viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
