/*
 * Wraps the item_ws_dwgl_list layout, a CardView root and three text views that bind locates and
 * stores in final fields. The inflate overloads build the tree and delegate to bind, which either
 * returns the complete holder or throws on the first missing ID.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemWsDwglListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvTitle;

  private ItemWsDwglListBinding(@NonNull CardView rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvKsTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvKsTime = tvKsTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsDwglListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsDwglListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only shapes its layout params. With attachToParent
    // true the view is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ws_dwgl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsDwglListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tv_info, tv_ks_time, tv_title. Since id is set before each search,
    // whichever view is absent first is the one named in the exception.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ks_time;
      TextView tvKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a CardView root; otherwise it throws ClassCastException.
      return new ItemWsDwglListBinding((CardView) rootView, tvInfo, tvKsTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
