/*
 * Binds the activity_list_search layout to typed references: a nested binding for the included
 * base layout, a search EditText, a RecyclerView, an XRefreshLayout and an ImageView. The inflate
 * methods inflate the layout and call bind, which resolves the five ids in order and builds the
 * instance through the private constructor. If any id cannot be found, bind throws a
 * NullPointerException with that id's resource name.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.R;

public final class ActivityListSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the include under R.id.base; its views are reached through this object.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final EditText listSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final XRefreshLayout refresh;

  /**
   * Bound as an ImageView, since the lookup below stores it in an ImageView variable; the name
   * does not reflect that type.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivityListSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull EditText listSearch,
      @NonNull RecyclerView recycler, @NonNull XRefreshLayout refresh,
      @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.base = base;
    this.listSearch = listSearch;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup; if base, list_search and recycler resolve but refresh does
    // not, the message names R.id.refresh and tv_no_data is never searched.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.list_search;
      EditText listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a CoordinatorLayout or this cast throws.
      return new ActivityListSearchBinding((CoordinatorLayout) rootView, binding_base, listSearch,
          recycler, refresh, tvNoData);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
