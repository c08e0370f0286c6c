/*
 * Gives typed access to the views of the base_top layout: an AppBarLayout root with an XToolbar
 * and the btRight, ivRight and tvRight views. Both inflate overloads create the tree and pass it
 * to bind, which finds each child by id and builds the instance. bind also works on a tree
 * inflated elsewhere.
 */
package com.lannelix.base.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.lannelix.base.R;
import com.lannelix.base.view.XToolbar;

public final class BaseTopBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout btRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final XToolbar toolbar;

  @NonNull
  public final TextView tvRight;

  private BaseTopBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout btRight,
      @NonNull ImageView ivRight, @NonNull XToolbar toolbar, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btRight = btRight;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // with bt_right found and iv_right absent, the exception names iv_right and the later ids go
    // unchecked.
    missingId: {
      id = R.id.bt_right;
      LinearLayout btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppBarLayout.
      return new BaseTopBinding((AppBarLayout) rootView, btRight, ivRight, toolbar, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
