/*
 * Gives typed access to the two TextViews, tv_time and tv_time_title, inside an
 * item_time_child_top layout whose root is a LinearLayout. The inflate overloads create the tree
 * and defer to bind. bind finds both views and calls the private constructor only when both are
 * present. Otherwise it reports the first absent id through a NullPointerException.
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

public final class ItemTimeChildTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ItemTimeChildTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeChildTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is built without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView runs without a check.
   */
  @NonNull
  public static ItemTimeChildTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_time_child_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeChildTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // tv_time is looked up before tv_time_title, so when both are absent, tv_time is the id
    // reported.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTimeChildTopBinding((LinearLayout) rootView, tvTime, tvTimeTitle);
    }
    // For example, a missing tv_time_title gives a message ending in id/tv_time_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
