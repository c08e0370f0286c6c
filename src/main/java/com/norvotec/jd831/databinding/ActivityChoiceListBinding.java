/*
 * Binds the activity_choice_list layout: a nested top-bar binding, an XRecyclerView and an
 * ImageView. The inflate methods inflate the layout and call bind. bind looks up base, then
 * recycler, then tv_no_data, and returns the binding, or throws naming the first id it could not
 * find.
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

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

/**
 * Only bind creates instances, after checking all three views, so no field is ever null.
 */
public final class ActivityChoiceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  /**
   * Typed as XRecyclerView, so callers use it without a cast; bind needs the view under
   * R.id.recycler to be of that type.
   */
  @NonNull
  public final XRecyclerView recycler;

  /**
   * Held as an ImageView, the type bind asks for under R.id.tv_no_data.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivityChoiceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XRecyclerView recycler,
      @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.base = base;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; attaching happens below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves id on the missing view; for example, if only
   * recycler is absent, the message names recycler.
   */
  @NonNull
  public static ActivityChoiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);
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
      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityChoiceListBinding((CoordinatorLayout) rootView, baseBinding, recycler,
          tvNoData);
    }
    // Turns the id into its resource name for the exception message, which says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
