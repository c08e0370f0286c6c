/*
 * Binds the activity_web_x5 layout, exposing its root CoordinatorLayout and a LinearLayout child
 * named lin. Both inflate overloads end in bind. bind either finds lin and builds the instance, or
 * throws a NullPointerException naming the missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityWebX5Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout lin;

  private ActivityWebX5Binding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout lin) {
    this.rootView = rootView;
    this.lin = lin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is created detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityWebX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup: if lin is absent, id keeps R.id.lin and the error path reports it. A root
   * that is not a CoordinatorLayout fails the cast at construction instead.
   */
  @NonNull
  public static ActivityWebX5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      return new ActivityWebX5Binding((CoordinatorLayout) rootView, lin);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
