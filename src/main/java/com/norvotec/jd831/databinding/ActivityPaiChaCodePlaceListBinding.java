/*
 * Binds the four children of the activity_pai_cha_code_place_list layout, whose root is a
 * CoordinatorLayout: an included layout wrapped in BaseTopGroundImgBinding, a
 * FloatingActionButton, an XRecyclerView and an ImageView. Both inflate overloads end in bind,
 * which fetches the children in that order and builds the object only once all four are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityPaiChaCodePlaceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final ImageView tvNoData;

  private ActivityPaiChaCodePlaceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull FloatingActionButton fab,
      @NonNull XRecyclerView recycler, @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.base = base;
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
  public static ActivityPaiChaCodePlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiChaCodePlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned object is the layout root rather
    // than parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_pai_cha_code_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiChaCodePlaceListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks to the throw below; for instance, with base and fab present but
    // recycler absent, id is R.id.recycler when the exception is built.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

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

      // Casting rootView requires the layout root to be a CoordinatorLayout.
      return new ActivityPaiChaCodePlaceListBinding((CoordinatorLayout) rootView, binding_base, fab,
          recycler, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
