/*
 * Binds the item_ws_ybgl_list layout to final fields: a LinearLayout root, two TextViews bt_sc and
 * bt_sy, an ImageView and three more TextViews. bind resolves six child IDs and reuses the root
 * itself for the card field, so card and getRoot refer to the same LinearLayout. Both inflate
 * overloads end in bind, and an instance is built only after every lookup has succeeded.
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

import com.norvotec.jd831.R;

public final class ItemWsYbglListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSc;

  @NonNull
  public final TextView btSy;

  /**
   * Same object as rootView; bind sets it from the root rather than by a search.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvTitle;

  private ItemWsYbglListBinding(@NonNull LinearLayout rootView, @NonNull TextView btSc,
      @NonNull TextView btSy, @NonNull LinearLayout card, @NonNull ImageView ivTag,
      @NonNull TextView tvInfo, @NonNull TextView tvKsTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSc = btSc;
    this.btSy = btSy;
    this.card = card;
    this.ivTag = ivTag;
    this.tvInfo = tvInfo;
    this.tvKsTime = tvKsTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsYbglListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsYbglListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When requested, addView attaches the root, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ws_ybgl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsYbglListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_sc;
      TextView btSc = ViewBindings.findChildViewById(rootView, id);
      if (btSc == null) {
        break missingId;
      }

      id = R.id.bt_sy;
      TextView btSy = ViewBindings.findChildViewById(rootView, id);
      if (btSy == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so card is taken by casting
      // rootView itself and needs no null check.
      LinearLayout card = (LinearLayout) rootView;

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

      // rootView is cast twice, once here and once as card, and both casts require a LinearLayout
      // root.
      return new ItemWsYbglListBinding((LinearLayout) rootView, btSc, btSy, card, ivTag, tvInfo,
          tvKsTime, tvTitle);
    }
    // id names the first failed lookup; for example, with bt_sy absent the message ends in its
    // resource name and no later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
