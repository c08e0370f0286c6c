/*
 * Binds the item_approvaling_list layout to typed final fields: a LinearLayout root holding one
 * ImageView, four TextViews and one plain View. inflate inflates the layout, attaches it to the
 * parent only on request, and hands the root to bind. bind checks all six ids in a fixed order and
 * constructs the object only when every one resolves. Otherwise it throws a NullPointerException
 * built from the first unresolved id's resource name, and on success getRoot returns that same
 * root.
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

public final class ItemApprovalingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final View viewTwo;

  /**
   * Private constructor whose only caller is bind, so each argument has already passed a null
   * check.
   */
  private ItemApprovalingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView tvBz, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvZt, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvBz = tvBz;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZt = tvZt;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. A true attachToParent
    // with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_approvaling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_tag, tv_bz, tv_name, tv_time, tv_zt, view_two. If tv_bz and
    // tv_zt are both missing, the error names tv_bz, since the block is left at the first null.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      return new ItemApprovalingListBinding((LinearLayout) rootView, ivTag, tvBz, tvName, tvTime,
          tvZt, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
