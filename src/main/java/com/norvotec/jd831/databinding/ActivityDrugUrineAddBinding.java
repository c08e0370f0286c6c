/*
 * Keeps typed references to the views of the activity_drug_urine_add layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and hand the root to bind, which
 * may also be called with a root inflated elsewhere. bind finds seventeen children by id in a
 * fixed order, including three XGridViewForScrollView grids and one EditText, and passes them to
 * the private constructor. The first absent id aborts bind with a NullPointerException naming it.
 * All fields are final, set once, and refer to views inside the same root.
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

public final class ActivityDrugUrineAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed TextView despite the bt prefix, so callers get only TextView methods; the same holds for
   * btJcResult and btJcTime.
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
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  /**
   * Typed EditText despite the tv prefix; the view under tv_address must be editable or the
   * lookup's cast fails.
   */
  @NonNull
  public final EditText tvAddress;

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

  private ActivityDrugUrineAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btJcDate, @NonNull TextView btJcResult, @NonNull TextView btJcTime,
      @NonNull Button btSure, @NonNull XGridViewForScrollView gridFj,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull EditText tvAddress, @NonNull TextView tvFjInfo, @NonNull TextView tvImgInfo,
      @NonNull TextView tvJcArea, @NonNull TextView tvJcLx, @NonNull TextView tvJcType,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvVideoInfo,
      @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.btJcDate = btJcDate;
    this.btJcResult = btJcResult;
    this.btJcTime = btJcTime;
    this.btSure = btSure;
    this.gridFj = gridFj;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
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
    // Returns the root instance given to bind, already cast to CoordinatorLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityDrugUrineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugUrineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // needs; any attaching happens next.
    View root = inflater.inflate(R.layout.activity_drug_urine_add, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugUrineAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // One labeled block serves all seventeen lookups; any failure breaks to the shared error code
    // and skips the return.
    missingId: {
      id = R.id.bt_jc_date;
      // The generic lookup casts to the variable's type, so a view of another class under
      // bt_jc_date throws ClassCastException instead of the missing-view error.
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

      id = R.id.grid_fj;
      // The three grids are looked up in the order gridFj, gridImg, gridVideo, so if grid_img and
      // grid_video are both absent only grid_img is reported.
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

      id = R.id.tv_address;
      // The cast here is to EditText, so a plain TextView under tv_address fails with
      // ClassCastException rather than the missing-view message.
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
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
      // Last lookup: with only tv_work_name absent, all sixteen earlier lookups run before the
      // exception names tv_work_name.
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is reached only after every lookup succeeds, so a wrong root
      // type is reported after any missing child.
      return new ActivityDrugUrineAddBinding((CoordinatorLayout) rootView, btJcDate, btJcResult,
          btJcTime, btSure, gridFj, gridImg, gridVideo, tvAddress, tvFjInfo, tvImgInfo, tvJcArea,
          tvJcLx, tvJcType, tvName, tvRemark, tvVideoInfo, tvWorkName);
    }
    // id keeps the value from the failed lookup, so getResourceName yields the name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
