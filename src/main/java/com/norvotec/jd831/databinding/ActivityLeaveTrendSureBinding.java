/*
 * Binds the activity_leave_trend_sure layout to three parts: a nested binding for the included
 * base layout, a submit Button and a nested binding for the included peo layout. Inflating through
 * either inflate method ends in bind, which resolves the three ids in order, wraps the two
 * includes in their own binding classes and returns the assembled instance. If a view is missing,
 * a NullPointerException names it.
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

public final class ActivityLeaveTrendSureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * base and peo hold bindings of included layouts, so their inner views are reached through those
   * objects.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LayoutPeopleInfoPunishGkBinding peo;

  private ActivityLeaveTrendSureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit,
      @NonNull LayoutPeopleInfoPunishGkBinding peo) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.peo = peo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveTrendSureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveTrendSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_leave_trend_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveTrendSureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup; if base and bt_submit resolve but peo does not, the
    // message names R.id.peo.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      // Wrapped only after its null check, so a missing include is reported by its own id.
      LayoutPeopleInfoPunishGkBinding binding_peo = LayoutPeopleInfoPunishGkBinding.bind(peo);

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new ActivityLeaveTrendSureBinding((CoordinatorLayout) rootView, binding_base, btSubmit,
          binding_peo);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
