/*
 * Binds the views of the layout_people_status_xzjuliu layout: a LinearLayout root exposed as card
 * and five TextViews. inflate creates the root and forwards it to bind, which can also be given a
 * root inflated elsewhere. bind casts the root, then looks up tv_address, tv_case, tv_time,
 * tv_unit and tv_unit_title in that order. It returns an instance only if all five exist.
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

public final class LayoutPeopleStatusXzjuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once for each.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * Private, so bind is the only caller, and it calls only once all five TextViews were found.
   */
  private LayoutPeopleStatusXzjuliuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView tvAddress, @NonNull TextView tvCase,
      @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.card = card;
    this.tvAddress = tvAddress;
    this.tvCase = tvCase;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusXzjuliuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusXzjuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root. Attachment is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_people_status_xzjuliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusXzjuliuBinding bind(@NonNull View rootView) {
    // Records each id before its lookup. If tv_case and tv_unit are both absent, the break at
    // tv_case leaves id there, so tv_unit is never reported.
    int id;
    missingId: {
      // Cast first, so a non-LinearLayout root throws ClassCastException before any lookup.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Looked up by its own id, separate from tv_unit_title below, so each must be present in the
      // layout.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      return new LayoutPeopleStatusXzjuliuBinding((LinearLayout) rootView, card, tvAddress, tvCase,
          tvTime, tvUnit, tvUnitTitle);
    }
    // Resolves the recorded id for the message, e.g. "com.norvotec.jd831:id/tv_unit" when only
    // tv_unit is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
