/*
 * Binds the activity_urine_list layout: a floating action button, an XRecyclerView and an
 * ImageView, each reached through a final field. inflate creates the tree and hands it to bind,
 * which resolves the three children by id. bind throws with the first missing view's resource
 * name, so any returned instance has all three fields set.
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

public final class ActivityUrineListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final XRecyclerView recycler;

  /**
   * Typed as ImageView despite its name, matching the lookup in bind.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivityUrineListBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityUrineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; even with attachment off it shapes the
   * root's layout params.
   */
  @NonNull
  public static ActivityUrineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_urine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fab, then recycler, then tv_no_data; the first null lookup leaves its id in id and
   * jumps to the throw, so later views are not searched.
   */
  @NonNull
  public static ActivityUrineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityUrineListBinding((CoordinatorLayout) rootView, fab, recycler, tvNoData);
    }
    // If tv_no_data is absent while fab and recycler exist, id equals R.id.tv_no_data and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
