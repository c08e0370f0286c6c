/*
 * Gives typed access to the nineteen child views of the activity_urine_add layout. Callers either
 * inflate the layout, which then calls bind on the new root, or call bind on a root they already
 * hold. bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup has returned a view. On the first missing id it throws a NullPointerException whose
 * message carries that id's resource name. Unlike the task bindings, this one holds no nested
 * bindings, only plain views.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * All fields are final and filled once by the constructor that bind calls, so a returned binding
 * never holds a null view.
 */
public final class ActivityUrineAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and the next two are declared as TextView, so callers get only TextView methods on
   * them without a cast.
   */
  @NonNull
  public final TextView btJcDate;

  @NonNull
  public final TextView btJcResult;

  @NonNull
  public final TextView btJcTime;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etJcRy;

  /**
   * The three grid fields share the XGridViewForScrollView type and differ only by the id each was
   * found under.
   */
  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final LinearLayout linJcr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFjInfo;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvJcArea;

  @NonNull
  public final TextView tvJcLx;

  @NonNull
  public final TextView tvJcType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWorkName;

  /**
   * The parameter order here is the order bind passes its lookups in, so adding a view means
   * changing both places together.
   */
  private ActivityUrineAddBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btJcDate,
      @NonNull TextView btJcResult, @NonNull TextView btJcTime, @NonNull Button btSure,
      @NonNull EditText etJcRy, @NonNull XGridViewForScrollView gridFj,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull LinearLayout linJcr, @NonNull TextView tvAddress, @NonNull TextView tvFjInfo,
      @NonNull TextView tvImgInfo, @NonNull TextView tvJcArea, @NonNull TextView tvJcLx,
      @NonNull TextView tvJcType, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.btJcDate = btJcDate;
    this.btJcResult = btJcResult;
    this.btJcTime = btJcTime;
    this.btSure = btSure;
    this.etJcRy = etJcRy;
    this.gridFj = gridFj;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linJcr = linJcr;
    this.tvAddress = tvAddress;
    this.tvFjInfo = tvFjInfo;
    this.tvImgInfo = tvImgInfo;
    this.tvJcArea = tvJcArea;
    this.tvJcLx = tvJcLx;
    this.tvJcType = tvJcType;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root view handed to bind, already cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUrineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; the parent, if given, supplies
    // only layout params at this point.
    View root = inflater.inflate(R.layout.activity_urine_add, parent, false);
    // Attachment happens here instead of inside inflate; it requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrineAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // The id is written before each lookup, so a break leaves the id of the view that was not
    // found; with nineteen steps, one missing tv_work_name is only found after the eighteen
    // earlier lookups succeed.
    missingId: {
      id = R.id.bt_jc_date;
      // ViewBindings.findChildViewById searches the children of rootView; a null result means the
      // layout has no view with this id below the root.
      TextView btJcDate = ViewBindings.findChildViewById(rootView, id);
      if (btJcDate == null) {
        break missingId;
      }

      id = R.id.bt_jc_result;
      TextView btJcResult = ViewBindings.findChildViewById(rootView, id);
      if (btJcResult == null) {
        break missingId;
      }

      id = R.id.bt_jc_time;
      TextView btJcTime = ViewBindings.findChildViewById(rootView, id);
      if (btJcTime == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_jc_ry;
      EditText etJcRy = ViewBindings.findChildViewById(rootView, id);
      if (etJcRy == null) {
        break missingId;
      }

      id = R.id.grid_fj;
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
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

      id = R.id.lin_jcr;
      LinearLayout linJcr = ViewBindings.findChildViewById(rootView, id);
      if (linJcr == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fj_info;
      TextView tvFjInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFjInfo == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_jc_area;
      TextView tvJcArea = ViewBindings.findChildViewById(rootView, id);
      if (tvJcArea == null) {
        break missingId;
      }

      id = R.id.tv_jc_lx;
      TextView tvJcLx = ViewBindings.findChildViewById(rootView, id);
      if (tvJcLx == null) {
        break missingId;
      }

      id = R.id.tv_jc_type;
      TextView tvJcType = ViewBindings.findChildViewById(rootView, id);
      if (tvJcType == null) {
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

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityUrineAddBinding((CoordinatorLayout) rootView, btJcDate, btJcResult,
          btJcTime, btSure, etJcRy, gridFj, gridImg, gridVideo, linJcr, tvAddress, tvFjInfo,
          tvImgInfo, tvJcArea, tvJcLx, tvJcType, tvName, tvRemark, tvVideoInfo, tvWorkName);
    }
    // Reached only through a break; getResourceName gives a name such as
    // com.norvotec.jd831:id/bt_sure, which the message reports in place of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
