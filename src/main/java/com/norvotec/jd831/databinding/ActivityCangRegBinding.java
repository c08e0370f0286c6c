/*
 * Binds the activity_cang_reg layout, whose CoordinatorLayout root holds a Button and two included
 * layouts, each wrapped in a nested binding of a different type. bind resolves bt_next, one and
 * two in that order. Each included view is passed to its own binding's bind as soon as it is
 * found. The first missing id ends the process with a NullPointerException that names it.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityCangRegBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * Nested binding over the view under R.id.one; the children of that included layout are reached
   * as one.<field>, not as fields of this class.
   */
  @NonNull
  public final LayoutCangGuanRegOneBinding one;

  /**
   * Typed by a separate binding class from one, so the two included sections expose different sets
   * of fields.
   */
  @NonNull
  public final LayoutMsgerRegTwoBinding two;

  private ActivityCangRegBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btNext,
      @NonNull LayoutCangGuanRegOneBinding one, @NonNull LayoutMsgerRegTwoBinding two) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCangRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCangRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToParent is passed as false, and bind needs
    // that root; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cang_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCangRegBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If bt_next exists but one does not, id holds R.id.one when the block exits, and two is never
    // looked up.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.one;
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      // Runs before two is looked up, so a missing two still throws after this nested binding has
      // already been built.
      LayoutCangGuanRegOneBinding binding_one = LayoutCangGuanRegOneBinding.bind(one);

      id = R.id.two;
      View two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }
      LayoutMsgerRegTwoBinding binding_two = LayoutMsgerRegTwoBinding.bind(two);

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityCangRegBinding((CoordinatorLayout) rootView, btNext, binding_one,
          binding_two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
