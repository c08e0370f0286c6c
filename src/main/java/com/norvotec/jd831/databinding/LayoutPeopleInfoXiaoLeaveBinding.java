/*
 * Wraps a LinearLayout-rooted layout and six TextViews inside it, found once by id and kept in
 * final fields. An instance comes from one of the two inflate overloads, which create the tree and
 * delegate to bind, or from bind itself. bind never returns a partial result: it either finds
 * every view or throws naming the first missing id.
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
 * Binding for layout_people_info_xiao_leave. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoXiaoLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLeaveCase;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutSpace;

  /**
   * Private, because bind has already resolved and null-checked each view it passes.
   */
  private LayoutPeopleInfoXiaoLeaveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvIdCard, @NonNull TextView tvLeaveCase, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvOutSpace) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIdCard = tvIdCard;
    this.tvLeaveCase = tvLeaveCase;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOutSpace = tvOutSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoXiaoLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoXiaoLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's LayoutParams only; attachToRoot false keeps the root out of parent
    // until the step below.
    View root = inflater.inflate(R.layout.layout_people_info_xiao_leave, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      // Attaching after inflation still lets bind receive the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoXiaoLeaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      // Null here means no view under the root carries tv_date.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_leave_case;
      TextView tvLeaveCase = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveCase == null) {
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

      // Last check; a missing tv_out_space is reported only after the five earlier lookups have
      // succeeded.
      id = R.id.tv_out_space;
      TextView tvOutSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSpace == null) {
        break missingId;
      }

      return new LayoutPeopleInfoXiaoLeaveBinding((LinearLayout) rootView, tvDate, tvIdCard,
          tvLeaveCase, tvMobile, tvName, tvOutSpace);
    }
    // Example: with tv_leave_case absent, id is R.id.tv_leave_case when control lands here, so
    // that name is what the exception shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
