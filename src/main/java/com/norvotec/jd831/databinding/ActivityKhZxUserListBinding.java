/*
 * Ties the activity_kh_zx_user_list layout to typed references for its five required child views
 * and its CoordinatorLayout root. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child, wraps the base view in its own BaseTopGroundImgBinding, and only then
 * calls the private constructor. Because of that order every public field is non-null once an
 * instance exists. A layout lacking any of the IDs fails in bind with a NullPointerException that
 * names the ID.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityKhZxUserListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the base view. Its own bind runs inside this class's bind, so a view
   * missing from it fails there before iv_no_data is even looked up.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvWcl;

  private ActivityKhZxUserListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull ImageView ivNoData,
      @NonNull XRecyclerView recycler, @NonNull TextView tvArea, @NonNull TextView tvWcl) {
    this.rootView = rootView;
    this.base = base;
    this.ivNoData = ivNoData;
    this.recycler = recycler;
    this.tvArea = tvArea;
    this.tvWcl = tvWcl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhZxUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhZxUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done by hand just below, so bind always gets the new
    // root. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kh_zx_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhZxUserListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_wcl;
      TextView tvWcl = ViewBindings.findChildViewById(rootView, id);
      if (tvWcl == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityKhZxUserListBinding((CoordinatorLayout) rootView, binding_base, ivNoData,
          recycler, tvArea, tvWcl);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
