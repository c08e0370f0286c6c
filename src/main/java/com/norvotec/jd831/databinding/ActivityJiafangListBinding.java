/*
 * Binds the activity_jiafang_list layout to three required children, a floating action button, a
 * recycler and an image view, under a CoordinatorLayout root. inflate creates the tree and defers
 * to bind. bind returns the binding only if all three IDs resolve and otherwise throws naming the
 * first one missing.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityJiafangListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final XRecyclerView recycler;

  /**
   * Declared as ImageView, so a view of another class under tv_no_data fails at its assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivityJiafangListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull XRecyclerView recycler,
      @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.fab = fab;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiafangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiafangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When reached from the one-argument inflate, parent is null and attachToParent is false, so
    // the root is created detached and without parent layout parameters.
    View root = inflater.inflate(R.layout.activity_jiafang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiafangListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout.
      return new ActivityJiafangListBinding((CoordinatorLayout) rootView, fab, recycler, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
