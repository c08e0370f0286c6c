/*
 * Pairs a LinearLayout root with five TextView children found under it, so a screen can fill them
 * without calling findViewById. Creation always goes through bind, directly or through either
 * inflate overload. bind fails fast on the first child it cannot find.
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
 * Binding for layout_people_info_guan_kong. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoGuanKongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHjdArea;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeoType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutPeopleInfoGuanKongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHjdArea, @NonNull TextView tvIdCard, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPeoType) {
    this.rootView = rootView;
    this.tvHjdArea = tvHjdArea;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPeoType = tvPeoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoGuanKongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument call with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoGuanKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_info_guan_kong, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoGuanKongBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on break, it names the view that failed; a lookup
    // that finds a view of another type fails its implicit cast with ClassCastException instead.
    missingId: {
      id = R.id.tv_hjd_area;
      TextView tvHjdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdArea == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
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

      // Checked last; a layout missing both tv_name and tv_peo_type reports only tv_name.
      id = R.id.tv_peo_type;
      TextView tvPeoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoType == null) {
        break missingId;
      }

      return new LayoutPeopleInfoGuanKongBinding((LinearLayout) rootView, tvHjdArea, tvIdCard,
          tvMobile, tvName, tvPeoType);
    }
    // Only reached through break, so id is always one of the five looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
