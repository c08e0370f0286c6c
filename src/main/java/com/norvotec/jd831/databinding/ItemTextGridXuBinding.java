/*
 * Binds the item_text_grid_xu layout, a FrameLayout root holding an ImageView, iv_bs, and a
 * TextView, tv_zt. Both inflate overloads end in bind. bind looks up iv_bs and then tv_zt, and
 * builds the holder only when both exist. If either is missing, it throws a NullPointerException
 * with that id's resource name.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemTextGridXuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBs;

  @NonNull
  public final TextView tvZt;

  /**
   * Private, so every instance comes from bind with both references non-null.
   */
  private ItemTextGridXuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBs,
      @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.ivBs = ivBs;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextGridXuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it unchecked.
   */
  @NonNull
  public static ItemTextGridXuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this call returns the FrameLayout root instead of
    // parent.
    View root = inflater.inflate(R.layout.item_text_grid_xu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextGridXuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // iv_bs is checked first, so if both views are absent, only iv_bs is named in the exception.
    missingId: {
      id = R.id.iv_bs;
      ImageView ivBs = ViewBindings.findChildViewById(rootView, id);
      if (ivBs == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout, or it throws ClassCastException.
      return new ItemTextGridXuBinding((FrameLayout) rootView, ivBs, tvZt);
    }
    // For example, a layout lacking tv_zt yields a message ending in id/tv_zt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
