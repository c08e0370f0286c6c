/*
 * Binds popup_guan_kong_type, a LinearLayout root, to two TextViews and a RecyclerView. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind resolves bt_qd,
 * bt_qx and list_pick in that order and throws NullPointerException naming the first one missing.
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

public final class PopupGuanKongTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btQd;

  @NonNull
  public final TextView btQx;

  @NonNull
  public final RecyclerView listPick;

  private PopupGuanKongTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btQd,
      @NonNull TextView btQx, @NonNull RecyclerView listPick) {
    this.rootView = rootView;
    this.btQd = btQd;
    this.btQx = btQx;
    this.listPick = listPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuanKongTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuanKongTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; a non-null parent is needed
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_guan_kong_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuanKongTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so a missing bt_qd is reported even if bt_qx or list_pick is missing as
      // well.
      id = R.id.bt_qd;
      TextView btQd = ViewBindings.findChildViewById(rootView, id);
      if (btQd == null) {
        break missingId;
      }

      id = R.id.bt_qx;
      TextView btQx = ViewBindings.findChildViewById(rootView, id);
      if (btQx == null) {
        break missingId;
      }

      id = R.id.list_pick;
      RecyclerView listPick = ViewBindings.findChildViewById(rootView, id);
      if (listPick == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PopupGuanKongTypeBinding((LinearLayout) rootView, btQd, btQx, listPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
