/*
 * Binds the activity_leave_trend_tstg layout to typed references: a nested binding for the
 * included base layout, a submit Button, an EditText, an image grid and three TextViews. Callers
 * inflate through one of the inflate methods or pass an existing root to bind; either way bind
 * looks up the seven ids in a fixed order and hands the views to the private constructor. The
 * fields are final and set once, so the binding only gives access to the views and holds no other
 * state. A missing view stops the lookups and raises a NullPointerException that names it.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityLeaveTrendTstgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included layout found under R.id.base; its views are reached through this
   * object.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etDec;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final TextView tvPhotoInfo;

  @NonNull
  public final TextView tvSureTime;

  @NonNull
  public final TextView tvTjr;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityLeaveTrendTstgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit, @NonNull EditText etDec,
      @NonNull XGridViewForScrollView gridImg, @NonNull TextView tvPhotoInfo,
      @NonNull TextView tvSureTime, @NonNull TextView tvTjr) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etDec = etDec;
    this.gridImg = gridImg;
    this.tvPhotoInfo = tvPhotoInfo;
    this.tvSureTime = tvSureTime;
    this.tvTjr = tvTjr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveTrendTstgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveTrendTstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_leave_trend_tstg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveTrendTstgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so the first null leaves that id in place; if only et_dec
    // is absent, the block exits after base and bt_submit have resolved, with id equal to
    // R.id.et_dec.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The include is wrapped only after the null check, so a missing include reports R.id.base.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_dec;
      EditText etDec = ViewBindings.findChildViewById(rootView, id);
      if (etDec == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.tv_photo_info;
      TextView tvPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInfo == null) {
        break missingId;
      }

      id = R.id.tv_sure_time;
      TextView tvSureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSureTime == null) {
        break missingId;
      }

      id = R.id.tv_tjr;
      TextView tvTjr = ViewBindings.findChildViewById(rootView, id);
      if (tvTjr == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a CoordinatorLayout or this cast throws.
      return new ActivityLeaveTrendTstgBinding((CoordinatorLayout) rootView, binding_base, btSubmit,
          etDec, gridImg, tvPhotoInfo, tvSureTime, tvTjr);
    }
    // Turns the id into its package:type/entry name, so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
