/*
 * Wraps one inflated layout whose root is a CoordinatorLayout and exposes two of its child views
 * as final fields, so callers can reach them without their own lookups. Both inflate overloads
 * feed the new view tree into bind. bind resolves each required child by id and either builds the
 * holder or throws, naming the first id it could not find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityYjFxbgInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final RecyclerView mRecycle;

  private ActivityYjFxbgInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XGridViewForScrollView gridFj, @NonNull RecyclerView mRecycle) {
    this.rootView = rootView;
    this.gridFj = gridFj;
    this.mRecycle = mRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYjFxbgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYjFxbgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the layout's own root while still using parent to
    // build its layout params, so bind always gets that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_yj_fxbg_info, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYjFxbgInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.grid_fj;
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      return new ActivityYjFxbgInfoBinding((CoordinatorLayout) rootView, gridFj, mRecycle);
    }
    // If grid_fj is found but mRecycle is not, id still holds R.id.mRecycle here, so the message
    // ends with a name such as "<package>:id/mRecycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
