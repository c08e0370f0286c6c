/*
 * Binds the item_cha_huo_list layout, a LinearLayout with four TextViews, to final fields for a
 * list row. The two inflate overloads and bind form one chain: inflate creates the view tree,
 * optionally attaches it, and passes the root to bind. bind looks up the four TextViews in order
 * and returns a binding only if none is missing, otherwise it throws NullPointerException naming
 * the first absent ID.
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

public final class ItemChaHuoListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to LinearLayout after the four lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChTime;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemChaHuoListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChTime,
      @NonNull TextView tvIdCard, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvChTime = tvChTime;
    this.tvIdCard = tvIdCard;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaHuoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, giving a view with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaHuoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, because an attaching inflate would
    // return the parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_cha_huo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaHuoListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // The order fixes which ID is reported: with tv_ch_time present and both tv_id_card and
    // tv_name missing, the message names tv_id_card.
    missingId: {
      id = R.id.tv_ch_time;
      TextView tvChTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChTime == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChaHuoListBinding((LinearLayout) rootView, tvChTime, tvIdCard, tvInfo, tvName);
    }
    // Only reached after a break; the resource name replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
