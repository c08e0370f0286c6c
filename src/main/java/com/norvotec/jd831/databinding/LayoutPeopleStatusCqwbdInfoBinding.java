/*
 * Binds layout_people_status_cqwbd_info, a root LinearLayout with three TextViews beneath it.
 * inflate builds the tree and bind collects the views, reusing the root as card. The private
 * constructor stores them as final fields, so each binding stays tied to one tree for its whole
 * life.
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
 * Binding for layout_people_status_cqwbd_info, whose root LinearLayout is exposed both as
 * getRoot() and as card.
 */
public final class LayoutPeopleStatusCqwbdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvCqwbdGajg;

  @NonNull
  public final TextView tvCqwbdGajgName;

  @NonNull
  public final TextView tvCqwbdTime;

  private LayoutPeopleStatusCqwbdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView tvCqwbdGajg, @NonNull TextView tvCqwbdGajgName,
      @NonNull TextView tvCqwbdTime) {
    this.rootView = rootView;
    this.card = card;
    this.tvCqwbdGajg = tvCqwbdGajg;
    this.tvCqwbdGajgName = tvCqwbdGajgName;
    this.tvCqwbdTime = tvCqwbdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusCqwbdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusCqwbdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_cqwbd_info, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in field order and share the single id variable. Each step overwrites id
   * before searching, so the exception below always names the view that was just not found.
   */
  @NonNull
  public static LayoutPeopleStatusCqwbdInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.tv_cqwbd_gajg;
      TextView tvCqwbdGajg = ViewBindings.findChildViewById(rootView, id);
      if (tvCqwbdGajg == null) {
        break missingId;
      }

      id = R.id.tv_cqwbd_gajg_name;
      TextView tvCqwbdGajgName = ViewBindings.findChildViewById(rootView, id);
      if (tvCqwbdGajgName == null) {
        break missingId;
      }

      // tv_cqwbd_time is also looked up by LayoutPeopleStatusCqwbdBinding. Ids are shared across
      // the app, but this search stays inside rootView, so a match elsewhere in the window is
      // never picked up.
      id = R.id.tv_cqwbd_time;
      TextView tvCqwbdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCqwbdTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusCqwbdInfoBinding((LinearLayout) rootView, card, tvCqwbdGajg,
          tvCqwbdGajgName, tvCqwbdTime);
    }
    // The resource name has the form package:id/name, for example ending in id/tv_cqwbd_gajg_name
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
