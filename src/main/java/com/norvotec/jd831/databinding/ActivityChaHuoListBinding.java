/*
 * Binds the activity_cha_huo_list layout to typed, final fields: header binding, search input,
 * list and empty-state image. inflate creates the layout and passes its root to bind. bind checks
 * the four required views in order and either returns the binding or throws naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityChaHuoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final EditText listSearch;

  /**
   * This is the imported XRecyclerView type, not the AndroidX RecyclerView used by the other
   * bindings, so its own API applies.
   */
  @NonNull
  public final XRecyclerView recycler;

  /**
   * Declared as an ImageView, not a TextView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivityChaHuoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull EditText listSearch,
      @NonNull XRecyclerView recycler, @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.base = base;
    this.listSearch = listSearch;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaHuoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaHuoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cha_huo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChaHuoListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found, and
    // later ids go unchecked.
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
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityChaHuoListBinding((CoordinatorLayout) rootView, binding_base, listSearch,
          recycler, tvNoData);
    }
    // Turns the missing id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
