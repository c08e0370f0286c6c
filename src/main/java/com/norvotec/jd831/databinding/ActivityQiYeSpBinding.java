/*
 * Binds the two views of the activity_qi_ye_sp layout, the included base_top layout and the
 * bt_finish button, to final fields. inflate builds the tree and passes its root to bind. bind
 * looks up base_top and then bt_finish, and only then constructs the instance, throwing with the
 * first missing id otherwise.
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

public final class ActivityQiYeSpBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final Button btFinish;

  private ActivityQiYeSpBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull Button btFinish) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.btFinish = btFinish;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiYeSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiYeSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done below so the returned root is the
    // layout's own.
    View root = inflater.inflate(R.layout.activity_qi_ye_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiYeSpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.bt_finish;
      // If both views are missing, only base_top is reported, since the check stops at the first
      // gap.
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new ActivityQiYeSpBinding((CoordinatorLayout) rootView, binding_baseTop, btFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:type/name, e.g. com.norvotec.jd831:id/bt_finish when
    // only the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
