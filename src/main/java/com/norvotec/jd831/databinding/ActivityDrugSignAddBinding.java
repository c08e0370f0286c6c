/*
 * Keeps typed references to the views of the activity_drug_sign_add layout, whose root is a
 * CoordinatorLayout. It holds one EditText, two grids of the app's XGridViewForScrollView widget
 * and several TextViews. Either inflate overload inflates the layout and delegates to bind, and
 * bind can also wrap a root inflated elsewhere. bind looks up fourteen children in a fixed order
 * and builds the object only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class ActivityDrugSignAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * Typed EditText, so the view under et_sign_address must be an EditText or subclass or the
   * lookup's cast fails.
   */
  @NonNull
  public final EditText etSignAddress;

  /**
   * gridImg and gridVideo are separate instances of the same widget class, found under grid_img
   * and grid_video.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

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

  private ActivityDrugSignAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSure, @NonNull EditText etSignAddress,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull TextView tvImgInfo, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvSignArea, @NonNull TextView tvSignDate, @NonNull TextView tvSignTime,
      @NonNull TextView tvSignType, @NonNull TextView tvTag, @NonNull TextView tvVideoInfo,
      @NonNull TextView tvWorkName) {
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
    // Returns the CoordinatorLayout cast from the view passed to bind; no new view is created
    // here.
    return rootView;
  }

  @NonNull
  public static ActivityDrugSignAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugSignAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_drug_sign_add, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugSignAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives all fourteen lookups one error exit; reaching the return means every
    // view was found.
    missingId: {
      id = R.id.bt_sure;
      // Lookups search rootView's children in the order written, which fixes which id is reported
      // first.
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
      // The generic lookup casts to XGridViewForScrollView; a different widget under grid_img
      // throws ClassCastException here rather than the missing-view error.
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

      // The name tv_name repeats in other layouts, but ids are searched only within this rootView,
      // so a match from another screen is never returned.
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

      // Casting rootView here needs the inflated root to be a CoordinatorLayout; another root
      // class fails only now, after all lookups pass.
      return new ActivityDrugSignAddBinding((CoordinatorLayout) rootView, btSure, etSignAddress,
          gridImg, gridVideo, tvImgInfo, tvName, tvRemark, tvSignArea, tvSignDate, tvSignTime,
          tvSignType, tvTag, tvVideoInfo, tvWorkName);
    }
    // id holds the last value assigned before the break, e.g. a missing tv_tag leaves id at
    // R.id.tv_tag and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
