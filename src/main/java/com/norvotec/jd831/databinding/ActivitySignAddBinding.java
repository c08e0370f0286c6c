/*
 * Binds the activity_sign_add layout to fourteen typed child views. inflate reads the layout and
 * passes its root to bind. bind looks up each id in the same order as the fields and then calls
 * the private constructor with them. Every field is set once and is non-null, because any failed
 * lookup ends in a NullPointerException instead of a binding. Callers use either inflate, or bind
 * on a tree they already hold, and then read the fields and getRoot directly.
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

public final class ActivitySignAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same tree that all the child fields were found in.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * The only editable view in this binding; it is found under R.id.et_sign_address.
   */
  @NonNull
  public final EditText etSignAddress;

  /**
   * One of two grids of the same widget type; this one comes from R.id.grid_img.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  /**
   * Comes from R.id.grid_video, and is kept separate from gridImg even though both share a type.
   */
  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSignArea;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWorkName;

  /**
   * The argument order must match the call in bind. Ten of the parameters are TextViews, so
   * swapping two of them still compiles but binds the wrong views.
   */
  private ActivitySignAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull EditText etSignAddress, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull TextView tvImgInfo,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvSignArea,
      @NonNull TextView tvSignDate, @NonNull TextView tvSignTime, @NonNull TextView tvSignType,
      @NonNull TextView tvTag, @NonNull TextView tvVideoInfo, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etSignAddress = etSignAddress;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.tvImgInfo = tvImgInfo;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSignArea = tvSignArea;
    this.tvSignDate = tvSignDate;
    this.tvSignTime = tvSignTime;
    this.tvSignType = tvSignType;
    this.tvTag = tvTag;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attachToParent is true, parent must be non-null, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_sign_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignAddBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both tv_name and tv_tag are absent, the break happens at
      // tv_name. That is the id reported, and tv_tag is never checked.
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_sign_address;
      EditText etSignAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSignAddress == null) {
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

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign_area;
      TextView tvSignArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSignArea == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_type;
      TextView tvSignType = ViewBindings.findChildViewById(rootView, id);
      if (tvSignType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      // The root is cast to CoordinatorLayout; a layout with another root type throws
      // ClassCastException at this point.
      return new ActivitySignAddBinding((CoordinatorLayout) rootView, btSure, etSignAddress,
          gridImg, gridVideo, tvImgInfo, tvName, tvRemark, tvSignArea, tvSignDate, tvSignTime,
          tvSignType, tvTag, tvVideoInfo, tvWorkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
