/*
 * Wraps the activity_jiafang_add layout in an object whose fields hold each of its thirteen
 * required child views, so callers reach them without doing their own lookups. Callers either call
 * inflate, which builds the view tree from the layout resource and passes it to bind, or call bind
 * on a tree they already have. bind finds each child by ID in a fixed order and stops at the first
 * one that is absent. Only when all are found does the private constructor run, so every public
 * field of a returned binding is non-null and the root is the CoordinatorLayout that getRoot
 * returns.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityJiafangAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; its
   * static type lets getRoot return CoordinatorLayout instead of a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btJfType;

  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView etAddress;

  /**
   * gridImg and gridVideo share one widget class but are separate views found under different IDs,
   * so swapping the IDs in the layout would silently swap the fields.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvJfArea;

  @NonNull
  public final TextView tvJfDate;

  @NonNull
  public final TextView tvJfZq;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWorkName;

  private ActivityJiafangAddBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btJfType,
      @NonNull Button btSure, @NonNull TextView etAddress, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull TextView tvDec,
      @NonNull TextView tvImgInfo, @NonNull TextView tvJfArea, @NonNull TextView tvJfDate,
      @NonNull TextView tvJfZq, @NonNull TextView tvName, @NonNull TextView tvVideoInfo,
      @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.btJfType = btJfType;
    this.btSure = btSure;
    this.etAddress = etAddress;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.tvDec = tvDec;
    this.tvImgInfo = tvImgInfo;
    this.tvJfArea = tvJfArea;
    this.tvJfDate = tvJfDate;
    this.tvJfZq = tvJfZq;
    this.tvName = tvName;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiafangAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a container and is
    // left detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiafangAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from parent without
    // adding the view, so the add happens exactly once below. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_jiafang_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiafangAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed, which the error path turns into a resource name.
    int id;
    // Each lookup follows the same pattern: assign id, search, and break out of the labeled block
    // on null, which skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.bt_jf_type;
      TextView btJfType = ViewBindings.findChildViewById(rootView, id);
      if (btJfType == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_address;
      // The assignment casts findChildViewById's generic result to the declared type, so a view of
      // the wrong class under this ID raises ClassCastException here, not the missing-view error.
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_jf_area;
      TextView tvJfArea = ViewBindings.findChildViewById(rootView, id);
      if (tvJfArea == null) {
        break missingId;
      }

      id = R.id.tv_jf_date;
      TextView tvJfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJfDate == null) {
        break missingId;
      }

      id = R.id.tv_jf_zq;
      TextView tvJfZq = ViewBindings.findChildViewById(rootView, id);
      if (tvJfZq == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; bind given a tree with another
      // root type throws ClassCastException here even when every ID was found.
      return new ActivityJiafangAddBinding((CoordinatorLayout) rootView, btJfType, btSure,
          etAddress, gridImg, gridVideo, tvDec, tvImgInfo, tvJfArea, tvJfDate, tvJfZq, tvName,
          tvVideoInfo, tvWorkName);
    }
    // Reports the absent view by resource name, for example "com.norvotec.jd831:id/bt_sure", so a
    // renamed or removed ID fails here at bind time instead of later as a null view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
