/*
 * Holds typed references to the thirteen views of the activity_zoufang_add layout, under a
 * CoordinatorLayout root, so callers can reach them without their own lookups. Both inflate
 * overloads pass the inflated tree to bind. bind looks up each child by ID in a fixed order and
 * calls the private constructor only once every lookup has succeeded. A missing view ends binding
 * with a NullPointerException naming that ID, so no instance holds a null field. The root and all
 * fields are final and are set once, in the constructor.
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

public final class ActivityZoufangAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CoordinatorLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btJfType;

  @NonNull
  public final Button btSure;

  /**
   * Declared as a TextView, so only TextView methods are reachable through this field without a
   * further cast.
   */
  @NonNull
  public final TextView etAddress;

  /**
   * The generic lookup in bind casts to XGridViewForScrollView. The layout element must be that
   * class or a subclass, or binding fails with a ClassCastException.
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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityZoufangAddBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btJfType,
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

  /**
   * Inflates with a null parent, so the root gets no layout params from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static ActivityZoufangAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that layout params for the root are generated
   * from it; attaching is done separately. When attachToParent is true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityZoufangAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself rather than the
    // parent, which is the tree bind expects.
    View root = inflater.inflate(R.layout.activity_zoufang_add, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a view is missing the root stays in the
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree of this layout, including one inflated elsewhere. Lookups run in the
   * order below, so the exception reports only the first absent ID in that order, not every
   * missing one.
   */
  @NonNull
  public static ActivityZoufangAddBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityZoufangAddBinding((CoordinatorLayout) rootView, btJfType, btSure,
          etAddress, gridImg, gridVideo, tvDec, tvImgInfo, tvJfArea, tvJfDate, tvJfZq, tvName,
          tvVideoInfo, tvWorkName);
    }
    // id still holds the ID whose lookup failed. The name has the form
    // "com.norvotec.jd831:id/bt_sure".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals that the view tree does not match the layout, not that a
    // null argument was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
