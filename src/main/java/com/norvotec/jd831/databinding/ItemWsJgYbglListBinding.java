/*
 * Maps the item_ws_jg_ybgl_list layout, a CardView root with one ImageView and four TextViews
 * including bt_sc, onto final fields. Callers either use inflate, which inflates and then binds,
 * or call bind on a view they already have. In both cases bind checks all five child IDs and
 * builds the holder through the private constructor only if none is missing.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemWsJgYbglListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView, so the bt_sc element in the layout must be a TextView or subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btSc;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvTitle;

  private ItemWsJgYbglListBinding(@NonNull CardView rootView, @NonNull TextView btSc,
      @NonNull ImageView ivTag, @NonNull TextView tvInfo, @NonNull TextView tvKsTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSc = btSc;
    this.ivTag = ivTag;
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
  public static ItemWsJgYbglListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsJgYbglListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, if asked, adds the root to parent afterwards; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.item_ws_jg_ybgl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsJgYbglListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_sc, iv_tag, tv_info, tv_ks_time, tv_title, and the first null breaks out with
    // id still holding that ID.
    missingId: {
      id = R.id.bt_sc;
      TextView btSc = ViewBindings.findChildViewById(rootView, id);
      if (btSc == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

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

      // The cast needs a CardView root.
      return new ItemWsJgYbglListBinding((CardView) rootView, btSc, ivTag, tvInfo, tvKsTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
