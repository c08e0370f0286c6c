/*
 * Binds eight views of the activity_qi_ye_zhu_xiao layout to final fields, with no nested
 * bindings. inflate builds the tree and forwards its root to bind. bind resolves each id in the
 * order the fields are declared, and the private constructor runs only once every lookup has
 * succeeded. The first absent id stops the search and is reported in a NullPointerException.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityQiYeZhuXiaoBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  /**
   * Held as a RelativeLayout, so the layout's bt_cgy_qz element must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout btCgyQz;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etCase;

  @NonNull
  public final EditText etXhUnit;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivCgyQz;

  @NonNull
  public final TextView tvCgy;

  @NonNull
  public final TextView tvXhTime;

  private ActivityQiYeZhuXiaoBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull RelativeLayout btCgyQz, @NonNull Button btSure, @NonNull EditText etCase,
      @NonNull EditText etXhUnit, @NonNull XGridViewForScrollView gridImg,
      @NonNull ImageView ivCgyQz, @NonNull TextView tvCgy, @NonNull TextView tvXhTime) {
    this.rootView = rootView;
    this.btCgyQz = btCgyQz;
    this.btSure = btSure;
    this.etCase = etCase;
    this.etXhUnit = etXhUnit;
    this.gridImg = gridImg;
    this.ivCgyQz = ivCgyQz;
    this.tvCgy = tvCgy;
    this.tvXhTime = tvXhTime;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiYeZhuXiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiYeZhuXiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_qi_ye_zhu_xiao, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiYeZhuXiaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_cgy_qz;
      // Each typed lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the break.
      RelativeLayout btCgyQz = ViewBindings.findChildViewById(rootView, id);
      if (btCgyQz == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_case;
      EditText etCase = ViewBindings.findChildViewById(rootView, id);
      if (etCase == null) {
        break missingId;
      }

      id = R.id.et_xh_unit;
      EditText etXhUnit = ViewBindings.findChildViewById(rootView, id);
      if (etXhUnit == null) {
        break missingId;
      }

      // Both EditTexts above must be found before this is checked, so with et_case missing the
      // grid is never looked up.
      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv_cgy_qz;
      ImageView ivCgyQz = ViewBindings.findChildViewById(rootView, id);
      if (ivCgyQz == null) {
        break missingId;
      }

      id = R.id.tv_cgy;
      TextView tvCgy = ViewBindings.findChildViewById(rootView, id);
      if (tvCgy == null) {
        break missingId;
      }

      id = R.id.tv_xh_time;
      TextView tvXhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXhTime == null) {
        break missingId;
      }

      // Parameters are positional and several share a type, so swapping etCase and etXhUnit, or
      // tvCgy and tvXhTime, would still compile but bind the wrong view.
      return new ActivityQiYeZhuXiaoBinding((CoordinatorLayout) rootView, btCgyQz, btSure, etCase,
          etXhUnit, gridImg, ivCgyQz, tvCgy, tvXhTime);
    }
    // getResourceName yields e.g. com.norvotec.jd831:id/et_case when that is the first gap in
    // check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
