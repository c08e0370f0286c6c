/*
 * Gives typed access to the four TextViews of activity_place_task_info, whose root must be a
 * CoordinatorLayout. There are no nested bindings, so bind performs four lookups and then builds
 * the object. Any missing id aborts with a NullPointerException instead of returning a partly
 * filled binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityPlaceTaskInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJsTime;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvRwMc;

  private ActivityPlaceTaskInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView tvInfo, @NonNull TextView tvJsTime, @NonNull TextView tvKsTime,
      @NonNull TextView tvRwMc) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvJsTime = tvJsTime;
    this.tvKsTime = tvKsTime;
    this.tvRwMc = tvRwMc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false yields layout params suited to that parent,
    // while the call still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_place_task_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceTaskInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order tv_info, tv_js_time, tv_ks_time, tv_rw_mc. The first null leaves id
    // on that entry and jumps past the return.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_js_time;
      TextView tvJsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJsTime == null) {
        break missingId;
      }

      id = R.id.tv_ks_time;
      TextView tvKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTime == null) {
        break missingId;
      }

      id = R.id.tv_rw_mc;
      TextView tvRwMc = ViewBindings.findChildViewById(rootView, id);
      if (tvRwMc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityPlaceTaskInfoBinding((CoordinatorLayout) rootView, tvInfo, tvJsTime,
          tvKsTime, tvRwMc);
    }
    // getResourceName gets a valid id here because id always comes from an R.id constant assigned
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
