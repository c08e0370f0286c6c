/*
 * Exposes the three text views of the item_ws_jc_pro_info layout, under a LinearLayout root, as
 * final fields. bind is the single place that resolves them, and both inflate overloads route
 * through it, so every instance has all three views set.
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

public final class ItemWsJcProInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJcxm;

  @NonNull
  public final TextView tvNd;

  @NonNull
  public final TextView tvXfl;

  private ItemWsJcProInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJcxm,
      @NonNull TextView tvNd, @NonNull TextView tvXfl) {
    this.rootView = rootView;
    this.tvJcxm = tvJcxm;
    this.tvNd = tvNd;
    this.tvXfl = tvXfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsJcProInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsJcProInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only affects the root's layout params; attaching happens in the
    // branch below, which dereferences parent.
    View root = inflater.inflate(R.layout.item_ws_jc_pro_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsJcProInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found. A
    // layout lacking tv_nd is reported as tv_nd even if tv_xfl is missing too.
    missingId: {
      id = R.id.tv_jcxm;
      TextView tvJcxm = ViewBindings.findChildViewById(rootView, id);
      if (tvJcxm == null) {
        break missingId;
      }

      id = R.id.tv_nd;
      TextView tvNd = ViewBindings.findChildViewById(rootView, id);
      if (tvNd == null) {
        break missingId;
      }

      id = R.id.tv_xfl;
      TextView tvXfl = ViewBindings.findChildViewById(rootView, id);
      if (tvXfl == null) {
        break missingId;
      }

      return new ItemWsJcProInfoBinding((LinearLayout) rootView, tvJcxm, tvNd, tvXfl);
    }
    // The message uses the resource name, not the integer, so it shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
