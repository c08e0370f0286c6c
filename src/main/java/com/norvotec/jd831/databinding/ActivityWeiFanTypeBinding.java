/*
 * Holds typed references to the views of the activity_wei_fan_type layout, whose root is a
 * CoordinatorLayout. bind, reached directly or through inflate, checks nine ids in order. It wraps
 * the included base_top view in its own binding and keeps the other eight as typed views: an
 * EditText, a grid, two LinearLayouts and four TextViews. The first id not found ends the checks
 * with an exception.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityWeiFanTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included top view; its own children are reached through it, and
   * baseTop.getRoot() gives the included view.
   */
  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linOther;

  @NonNull
  public final LinearLayout linUrine;

  @NonNull
  public final TextView tvHuiTime;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOutTime;

  /**
   * Called only from bind, once all nine lookups have returned non-null.
   */
  private ActivityWeiFanTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull EditText etOther,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linOther,
      @NonNull LinearLayout linUrine, @NonNull TextView tvHuiTime, @NonNull TextView tvImgInfo,
      @NonNull TextView tvInfo, @NonNull TextView tvOutTime) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.etOther = etOther;
    this.gridImg = gridImg;
    this.linOther = linOther;
    this.linUrine = linUrine;
    this.tvHuiTime = tvHuiTime;
    this.tvImgInfo = tvImgInfo;
    this.tvInfo = tvInfo;
    this.tvOutTime = tvOutTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiFanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is unattached and the caller must add it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiFanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; the optional parent only supplies the
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_wei_fan_type, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiFanTypeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      // Built right after the null check; if et_other or any later id is missing, this nested
      // binding is discarded along with the other partial results.
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.et_other;
      // The variable's type fixes the class findChildViewById returns, so a non-EditText view with
      // this id throws ClassCastException instead of the missing-view error.
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_other;
      LinearLayout linOther = ViewBindings.findChildViewById(rootView, id);
      if (linOther == null) {
        break missingId;
      }

      id = R.id.lin_urine;
      LinearLayout linUrine = ViewBindings.findChildViewById(rootView, id);
      if (linUrine == null) {
        break missingId;
      }

      id = R.id.tv_hui_time;
      TextView tvHuiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiTime == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; a root that is not a CoordinatorLayout fails on
      // this cast.
      return new ActivityWeiFanTypeBinding((CoordinatorLayout) rootView, binding_baseTop, etOther,
          gridImg, linOther, linUrine, tvHuiTime, tvImgInfo, tvInfo, tvOutTime);
    }
    // Names the first missing id in check order, e.g. "com.norvotec.jd831:id/et_other".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
