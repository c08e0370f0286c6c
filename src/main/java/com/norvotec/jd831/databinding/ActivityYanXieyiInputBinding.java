/*
 * Binds the activity_yan_xieyi_input layout: inflate builds its views, and bind finds four
 * children by id below a CoordinatorLayout root, wrapping base_top in a nested
 * BaseTopGroundImgBinding. If any id is absent, bind throws a NullPointerException carrying that
 * id's resource name, and no instance is created.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityYanXieyiInputBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final TextView btChoice;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityYanXieyiInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull TextView btChoice,
      @NonNull EditText etInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.btChoice = btChoice;
    this.etInfo = etInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanXieyiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanXieyiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yan_xieyi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanXieyiInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      // Built before bt_choice is checked; an exception from it ends bind before the later lookups
      // run.
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.bt_choice;
      TextView btChoice = ViewBindings.findChildViewById(rootView, id);
      if (btChoice == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new ActivityYanXieyiInputBinding((CoordinatorLayout) rootView, binding_baseTop,
          btChoice, etInfo, tvTitle);
    }
    // Reached only by a break, so id is the one whose lookup returned null, for example
    // R.id.et_info when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
