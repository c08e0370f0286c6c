/*
 * Binds the activity_search_list layout. inflate reads the layout, bind resolves each required
 * child by id in a fixed order, and the constructor stores them with the root. The base entry
 * differs from the rest. The view found under R.id.base is passed straight to
 * BaseTopGroundImgBinding.bind, and only that wrapper is kept. Callers therefore reach that
 * included part through base and its own fields, not through a plain View. If an id is absent,
 * bind stops with a NullPointerException that names the first one in lookup order.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Built by BaseTopGroundImgBinding.bind from the view found under R.id.base; the raw included
   * View is not kept as a field.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final EditText listSearch;

  @NonNull
  public final EditText listSearchArea;

  @NonNull
  public final XRecyclerView recycler;

  /**
   * Bound as an ImageView even though its name starts with tv.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivitySearchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull LinearLayout lin,
      @NonNull EditText listSearch, @NonNull EditText listSearchArea,
      @NonNull XRecyclerView recycler, @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.base = base;
    this.lin = lin;
    this.listSearch = listSearch;
    this.listSearchArea = listSearchArea;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for inflation; addView below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The wrap happens right after the lookup succeeds and before the next id is tried; the
      // local View is then dropped.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.list_search;
      EditText listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.list_search_area;
      EditText listSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (listSearchArea == null) {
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

      // Casting the root to CoordinatorLayout assumes that is the layout's root type; any other
      // type throws ClassCastException.
      return new ActivitySearchListBinding((CoordinatorLayout) rootView, binding_base, lin,
          listSearch, listSearchArea, recycler, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
