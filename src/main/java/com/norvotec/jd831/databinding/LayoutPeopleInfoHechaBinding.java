/*
 * Gives typed access to seven views of one inflated layout: an XGridViewForScrollView and six
 * TextViews, all under a LinearLayout root. inflate turns the layout resource into views and then
 * calls bind. bind looks each child up by id, starting with the grid, and builds the binding only
 * once all seven are found; otherwise it throws with the missing id's name.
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
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Binding for layout_people_info_hecha. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoHechaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own widget class, so the layout element with this id must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final XGridViewForScrollView gridWfdwFj;

  @NonNull
  public final TextView tvHcMs;

  @NonNull
  public final TextView tvHcTime;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeoType;

  private LayoutPeopleInfoHechaBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridWfdwFj, @NonNull TextView tvHcMs,
      @NonNull TextView tvHcTime, @NonNull TextView tvIdCard, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPeoType) {
    this.rootView = rootView;
    this.gridWfdwFj = gridWfdwFj;
    this.tvHcMs = tvHcMs;
    this.tvHcTime = tvHcTime;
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
  public static LayoutPeopleInfoHechaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoHechaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the returned View is the layout's root, not
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_people_info_hecha, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoHechaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_wfdw_fj;
      // The type argument is inferred from the left side, and the cast is checked here at run
      // time.
      XGridViewForScrollView gridWfdwFj = ViewBindings.findChildViewById(rootView, id);
      if (gridWfdwFj == null) {
        break missingId;
      }

      id = R.id.tv_hc_ms;
      TextView tvHcMs = ViewBindings.findChildViewById(rootView, id);
      if (tvHcMs == null) {
        break missingId;
      }

      id = R.id.tv_hc_time;
      TextView tvHcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHcTime == null) {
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

      id = R.id.tv_peo_type;
      TextView tvPeoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoType == null) {
        break missingId;
      }

      // Eight constructor arguments in field order; the root cast to LinearLayout can still throw
      // ClassCastException if the layout's top element is another type.
      return new LayoutPeopleInfoHechaBinding((LinearLayout) rootView, gridWfdwFj, tvHcMs, tvHcTime,
          tvIdCard, tvMobile, tvName, tvPeoType);
    }
    // Example: a layout with the grid but no tv_hc_ms leaves id at R.id.tv_hc_ms, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
