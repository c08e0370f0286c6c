/*
 * Wraps the item_map_address_pick layout, rooted at a RelativeLayout, as a ViewBinding holding an
 * ImageView and two TextView children. The inflate overloads inflate the layout, optionally add it
 * to a parent, then call bind. bind checks each child before building the instance, so callers can
 * use every field without null checks.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemMapAddressPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemMapAddressPickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapAddressPickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the root cannot be turned into layout
    // parameters, and nothing is attached; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapAddressPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_address_pick, parent, false);
    // parent must be non-null here because addView is called on it directly; the root becomes its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapAddressPickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; all three children are checked before it,
      // so a wrong root type surfaces only after every lookup succeeded.
      return new ItemMapAddressPickBinding((RelativeLayout) rootView, iconView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
