/*
 * Binds the activity_peo_status_list layout's three required children to typed fields: an included
 * layout wrapped in its own binding, an image view and a list view. Inflation hands the tree to
 * bind, which looks each child up by id in turn. It either builds the binding or throws naming the
 * first id not found.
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

public final class ActivityPeoStatusListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final XRecyclerView recycler;

  private ActivityPeoStatusListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull ImageView ivNoData,
      @NonNull XRecyclerView recycler) {
    this.rootView = rootView;
    this.base = base;
    this.ivNoData = ivNoData;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and false.
   */
  @NonNull
  public static ActivityPeoStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeoStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; with attachToParent true the caller
    // must pass a non-null parent for the add below.
    View root = inflater.inflate(R.layout.activity_peo_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeoStatusListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On a missing child the block is left early with id naming it. For example, if base and
    // iv_no_data are found but recycler is absent, id is R.id.recycler and the exception names it.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class before the remaining lookups.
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

      // The root is cast to CoordinatorLayout only here, after all three lookups succeed; a root
      // of another type throws ClassCastException.
      return new ActivityPeoStatusListBinding((CoordinatorLayout) rootView, binding_base,
          ivNoData, recycler);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
