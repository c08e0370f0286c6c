/*
 * Binds the views of the layout_people_status_tstg layout, whose LinearLayout root is exposed as
 * card alongside three TextViews. The inflate methods inflate the layout and pass the root to
 * bind. bind casts the root first and then looks up tv_num, tv_time and tv_unit_title in that
 * order. It returns an instance only when all three are found.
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

public final class LayoutPeopleStatusTstgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitTitle;

  private LayoutPeopleStatusTstgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.card = card;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusTstgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusTstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_people_status_tstg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusTstgBinding bind(@NonNull View rootView) {
    // Left unassigned at first. Every break follows an assignment to id, so the code after the
    // block always reads a set value.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException here and no id
      // is ever reported.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      return new LayoutPeopleStatusTstgBinding((LinearLayout) rootView, card, tvNum, tvTime,
          tvUnitTitle);
    }
    // id names the first of tv_num, tv_time and tv_unit_title that was missing, e.g.
    // "com.norvotec.jd831:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
