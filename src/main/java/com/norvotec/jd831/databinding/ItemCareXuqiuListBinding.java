/*
 * Binds the item_care_xuqiu_list layout, a LinearLayout holding a RecyclerView and a title
 * TextView, to final fields. Inflation and binding share one path: each inflate overload hands its
 * root to bind, which requires both children before constructing the binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemCareXuqiuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside this item; it is only referenced here, and any adapter or layout manager
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final TextView tvTitle;

  private ItemCareXuqiuListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecycle = mRecycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareXuqiuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareXuqiuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only on request, so the returned binding
    // always wraps the item's root.
    View root = inflater.inflate(R.layout.item_care_xuqiu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareXuqiuListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Two required children; if mRecycle is missing, tv_title is never looked up and the error
    // names mRecycle.
    missingId: {
      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCareXuqiuListBinding((LinearLayout) rootView, mRecycle, tvTitle);
    }
    // The exception message names the first required child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
