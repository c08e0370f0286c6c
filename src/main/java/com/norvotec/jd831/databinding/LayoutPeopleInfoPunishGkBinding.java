/*
 * Stores a LinearLayout root and five TextViews found inside it, in alphabetical id order from
 * tv_id_card to tv_rylx. Callers get an instance from inflate, which creates the views from the
 * layout resource, or from bind on an existing tree. bind stops at the first missing id and
 * reports it.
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

/**
 * Binding for layout_people_info_punish_gk. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoPunishGkBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLvl;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRylx;

  private LayoutPeopleInfoPunishGkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIdCard, @NonNull TextView tvLvl, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvRylx) {
    this.rootView = rootView;
    this.tvIdCard = tvIdCard;
    this.tvLvl = tvLvl;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRylx = tvRylx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoPunishGkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached view with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoPunishGkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_info_punish_gk, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      // Skipped when attachToParent is false, which leaves the caller to add getRoot to a
      // container later.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoPunishGkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs: any null result leaves the block at
    // once and falls through to the throw.
    missingId: {
      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_lvl;
      TextView tvLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvLvl == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves all five views exist.
      id = R.id.tv_rylx;
      TextView tvRylx = ViewBindings.findChildViewById(rootView, id);
      if (tvRylx == null) {
        break missingId;
      }

      return new LayoutPeopleInfoPunishGkBinding((LinearLayout) rootView, tvIdCard, tvLvl, tvMobile,
          tvName, tvRylx);
    }
    // Resolving the id needs the root's Resources; the message carries the name, for example one
    // ending in id/tv_lvl when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
