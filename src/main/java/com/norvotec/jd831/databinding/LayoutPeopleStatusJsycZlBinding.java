/*
 * Binds the layout_people_status_jsyc_zl layout to an object holding its LinearLayout root, stored
 * twice as rootView and card, and two TextViews. Callers either inflate the layout, which then
 * calls bind, or call bind directly on an existing tree. bind casts the root first, then looks up
 * tv_time and tv_unit in that order. The first one it cannot find causes a NullPointerException
 * that carries its resource name.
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

public final class LayoutPeopleStatusJsycZlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * card is not a child view but the root, cast in bind, so card and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private LayoutPeopleStatusJsycZlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.card = card;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusJsycZlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params while inflating. Attaching happens through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutPeopleStatusJsycZlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_jsyc_zl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusJsycZlBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root that is not a LinearLayout throws a
    // ClassCastException before either TextView is checked.
    LinearLayout card = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id left on the failing id. If tv_time is found
    // but tv_unit is not, the message reports tv_unit.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutPeopleStatusJsycZlBinding((LinearLayout) rootView, card, tvTime, tvUnit);
    }
    // getResourceName produces the textual package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
