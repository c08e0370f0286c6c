/*
 * Wraps the item_map_address_mark layout, rooted at a LinearLayout, as a ViewBinding with typed
 * references to three TextView children. Both inflate overloads delegate to bind, which resolves
 * every child before the private constructor runs, so an instance never holds a missing view.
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

public final class ItemMapAddressMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDel;

  @NonNull
  public final TextView tvGkAddr;

  @NonNull
  public final TextView tvGkName;

  private ItemMapAddressMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btDel,
      @NonNull TextView tvGkAddr, @NonNull TextView tvGkName) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.tvGkAddr = tvGkAddr;
    this.tvGkName = tvGkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapAddressMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapAddressMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater. Inflating with
    // attachToRoot true would return the parent, but this way the returned view is always the
    // inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_map_address_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapAddressMarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_del;
      TextView btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.tv_gk_addr;
      TextView tvGkAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvGkAddr == null) {
        break missingId;
      }

      id = R.id.tv_gk_name;
      TextView tvGkName = ViewBindings.findChildViewById(rootView, id);
      if (tvGkName == null) {
        break missingId;
      }

      return new ItemMapAddressMarkBinding((LinearLayout) rootView, btDel, tvGkAddr, tvGkName);
    }
    // For example, if bt_del and tv_gk_addr are found but tv_gk_name is not, id still holds
    // R.id.tv_gk_name here. The exception message then ends with that id's resource name, of the
    // form package:id/tv_gk_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
