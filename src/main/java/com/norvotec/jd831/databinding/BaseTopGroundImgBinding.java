/*
 * Binds the base_top_ground_img layout, rooted at an AppBarLayout, to a LinearLayout, an
 * ImageView, a TextView and an XToolbar. It can be inflated on its own, or bind can wrap an
 * include already inside a larger layout, as ActivityZoufangInfoBinding does for its base view.
 * bind resolves the four IDs in order and stops at the first missing one with a
 * NullPointerException naming it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lannelix.base.view.XToolbar;
import com.norvotec.jd831.R;

public final class BaseTopGroundImgBinding implements ViewBinding {
  /**
   * Typed AppBarLayout, so any view passed to bind must be an AppBarLayout or a subclass.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout btRight;

  @NonNull
  public final ImageView ivRight;

  /**
   * The lookup in bind casts the toolbar view to XToolbar, so the layout must use that class or a
   * subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final XToolbar toolbar;

  @NonNull
  public final TextView tvRight;

  private BaseTopGroundImgBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout btRight,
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
  public static BaseTopGroundImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopGroundImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_top_ground_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from an outer binding, the exception thrown here names an ID of this layout, not
   * the ID of the outer include.
   */
  @NonNull
  public static BaseTopGroundImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // The cast fails with ClassCastException if the given root is not an AppBarLayout.
      return new BaseTopGroundImgBinding((AppBarLayout) rootView, btRight, ivRight, toolbar,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
