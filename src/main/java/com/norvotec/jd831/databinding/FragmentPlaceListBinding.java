/*
 * Binds the fragment_place_list layout, rooted at a RelativeLayout, to a FloatingActionButton, an
 * empty-state ImageView, a LinearLayout, a search EditText and an XRecyclerView. Both inflate
 * overloads end in bind. bind resolves the five children in order and returns a holder of final
 * references, or throws NullPointerException with the name of the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class FragmentPlaceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final EditText listSearch;

  @NonNull
  public final XRecyclerView recycler;

  /**
   * Private; bind calls it only once all five views are found.
   */
  private FragmentPlaceListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivNoData, @NonNull LinearLayout lin,
      @NonNull EditText listSearch, @NonNull XRecyclerView recycler) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivNoData = ivNoData;
    this.lin = lin;
    this.listSearch = listSearch;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, which bind then
    // casts to RelativeLayout; attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_place_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // recycler is checked last, so if it alone is missing, the four earlier lookups succeed and id
    // is R.id.recycler at the break.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPlaceListBinding((RelativeLayout) rootView, fab, ivNoData, lin, listSearch,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
