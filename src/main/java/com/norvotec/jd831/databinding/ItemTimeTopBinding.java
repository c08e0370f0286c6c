/*
 * Holds the tv_time and tv_time_title TextViews of an inflated item_time_top layout, with a
 * LinearLayout as root. Inflation always ends in bind. bind resolves both ids in order and returns
 * a holder only when both are found. Otherwise it throws a NullPointerException that names the
 * missing resource.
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

public final class ItemTimeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private ItemTimeTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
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
  public static ItemTimeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so its root layout attributes have no container to resolve
    // against and it is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ItemTimeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the item root itself, and it is
    // added to parent afterwards only when requested.
    View root = inflater.inflate(R.layout.item_time_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of the two lookups decides which id appears in the error when both views are
    // missing.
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

      // The LinearLayout cast fails with ClassCastException if the root is any other view type.
      return new ItemTimeTopBinding((LinearLayout) rootView, tvTime, tvTimeTitle);
    }
    // For example, if tv_time is absent, id still holds R.id.tv_time and the message ends in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
