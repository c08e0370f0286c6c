/*
 * Binds the activity_drive_step layout, whose only required view is the one under R.id.base,
 * wrapped in a BaseTopGroundImgBinding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityDriveStepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The nested binding for the view with id base; its views are reached through it.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  private ActivityDriveStepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base) {
    this.rootView = rootView;
    this.base = base;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_drive_step, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveStepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so a failure can only name base.
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, even though base
      // was found.
      return new ActivityDriveStepBinding((CoordinatorLayout) rootView, binding_base);
    }
    // Reached only when base is missing; the message names R.id.base by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
