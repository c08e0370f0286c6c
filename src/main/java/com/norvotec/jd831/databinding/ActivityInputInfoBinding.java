/*
 * Binds the activity_input_info layout, a titled single text-entry screen below an included top
 * layout, to three typed fields. inflate creates the view tree and bind resolves base_top, et_info
 * and tv_title in that order. The first missing id aborts with an exception naming it, so a
 * returned binding has no null fields.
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

@SuppressWarnings("all")
public final class ActivityInputInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding of the included base_top layout, created through BaseTopGroundImgBinding.bind.
   */
  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityInputInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull EditText etInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.etInfo = etInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflation itself never attaches, so the
   * inflated layout root is what reaches bind.
   */
  @NonNull
  public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // If both et_info and tv_title are missing, only et_info is reported, because it is checked
    // first.
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseTopBinding = BaseTopGroundImgBinding.bind(baseTop);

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

      // The cast requires the layout's root element to be a CoordinatorLayout.
      return new ActivityInputInfoBinding((CoordinatorLayout) rootView, baseTopBinding, etInfo,
          tvTitle);
    }
    // Only reached via break; the message ends in the resource name of the failed id, such as
    // ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
