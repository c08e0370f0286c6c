/*
 * Gives typed access to the views of the activity_wu_shui_plsy layout: an included base layout, a
 * button, an EditText, an image grid and six text views. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and delegates to bind. bind looks up the ten
 * required children in the order the constructor takes them, wraps base in its own binding, and
 * throws as soon as one id is absent. Each field is final and non-null once construction succeeds.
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

public final class ActivityWuShuiPlsyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etSysName;

  /**
   * Bound as the custom XGridViewForScrollView type, so the layout must declare that class under
   * grid_img for the lookup's generic cast to hold.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvSyrDh;

  @NonNull
  public final TextView tvSyrDizhi;

  @NonNull
  public final TextView tvSyrName;

  @NonNull
  public final TextView tvSysFs;

  @NonNull
  public final TextView tvSysTime;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ActivityWuShuiPlsyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit, @NonNull EditText etSysName,
      @NonNull XGridViewForScrollView gridImg, @NonNull TextView tvImgInfo,
      @NonNull TextView tvSyrDh, @NonNull TextView tvSyrDizhi, @NonNull TextView tvSyrName,
      @NonNull TextView tvSysFs, @NonNull TextView tvSysTime) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etSysName = etSysName;
    this.gridImg = gridImg;
    this.tvImgInfo = tvImgInfo;
    this.tvSyrDh = tvSyrDh;
    this.tvSyrDizhi = tvSyrDizhi;
    this.tvSyrName = tvSyrName;
    this.tvSysFs = tvSysFs;
    this.tvSysTime = tvSysTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiPlsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiPlsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning the layout root itself, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_wu_shui_plsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiPlsyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the throw with id still naming the failed lookup; for
    // instance, a missing tv_sys_fs leaves id at R.id.tv_sys_fs after eight successful lookups.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before bt_submit is looked up.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_sys_name;
      EditText etSysName = ViewBindings.findChildViewById(rootView, id);
      if (etSysName == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_syr_dh;
      TextView tvSyrDh = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrDh == null) {
        break missingId;
      }

      id = R.id.tv_syr_dizhi;
      TextView tvSyrDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrDizhi == null) {
        break missingId;
      }

      id = R.id.tv_syr_name;
      TextView tvSyrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrName == null) {
        break missingId;
      }

      id = R.id.tv_sys_fs;
      TextView tvSysFs = ViewBindings.findChildViewById(rootView, id);
      if (tvSysFs == null) {
        break missingId;
      }

      id = R.id.tv_sys_time;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      // All ten views exist here; the cast holds only if the root is a CoordinatorLayout.
      return new ActivityWuShuiPlsyBinding((CoordinatorLayout) rootView, baseBinding, btSubmit,
          etSysName, gridImg, tvImgInfo, tvSyrDh, tvSyrDizhi, tvSyrName, tvSysFs, tvSysTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
