/*
 * Binds the views of the activity_pai_cha_place_code_info layout to typed fields: two
 * XGridViewForScrollView grids, two LinearLayouts, two RecyclerViews and a long list of TextViews.
 * inflate creates the layout and passes its root to bind, which resolves every id under that root
 * in declaration order. If all are present it returns a binding holding them; otherwise it throws
 * with the resource name of the first missing id. Nothing changes after construction, since every
 * field is final.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPaiChaPlaceCodeInfoBinding implements ViewBinding {
  /**
   * The view bind was given, kept as a CoordinatorLayout; bind's cast means this layout's
   * top-level element must be a CoordinatorLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All public fields are final and non-null; a binding exists only after bind found each of these
   * views.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final LinearLayout linDec;

  @NonNull
  public final LinearLayout linPcTask;

  /**
   * mRecycle and recycle are separate ids, each looked up and required on its own, so a layout
   * that defines only one of them fails in bind.
   */
  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvCsdz;

  @NonNull
  public final TextView tvCsmc;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvJsTime;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvMjName;

  @NonNull
  public final TextView tvMjNr;

  @NonNull
  public final TextView tvMjRemark;

  @NonNull
  public final TextView tvMjResult;

  @NonNull
  public final TextView tvMjTime;

  @NonNull
  public final TextView tvNoUserMsg;

  @NonNull
  public final TextView tvPcTime;

  @NonNull
  public final TextView tvPcr;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPlaceType;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTaskDec;

  @NonNull
  public final TextView tvVideoInfo;

  /**
   * Private constructor; bind is the only caller and has already rejected any null view before
   * calling it.
   */
  private ActivityPaiChaPlaceCodeInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull LinearLayout linDec, @NonNull LinearLayout linPcTask,
      @NonNull RecyclerView mRecycle, @NonNull RecyclerView recycle, @NonNull TextView tvCsdz,
      @NonNull TextView tvCsmc, @NonNull TextView tvImgInfo, @NonNull TextView tvJsTime,
      @NonNull TextView tvKsTime, @NonNull TextView tvMjName, @NonNull TextView tvMjNr,
      @NonNull TextView tvMjRemark, @NonNull TextView tvMjResult, @NonNull TextView tvMjTime,
      @NonNull TextView tvNoUserMsg, @NonNull TextView tvPcTime, @NonNull TextView tvPcr,
      @NonNull TextView tvPlaceName, @NonNull TextView tvPlaceType, @NonNull TextView tvResult,
      @NonNull TextView tvTaskDec, @NonNull TextView tvVideoInfo) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linDec = linDec;
    this.linPcTask = linPcTask;
    this.mRecycle = mRecycle;
    this.recycle = recycle;
    this.tvCsdz = tvCsdz;
    this.tvCsmc = tvCsmc;
    this.tvImgInfo = tvImgInfo;
    this.tvJsTime = tvJsTime;
    this.tvKsTime = tvKsTime;
    this.tvMjName = tvMjName;
    this.tvMjNr = tvMjNr;
    this.tvMjRemark = tvMjRemark;
    this.tvMjResult = tvMjResult;
    this.tvMjTime = tvMjTime;
    this.tvNoUserMsg = tvNoUserMsg;
    this.tvPcTime = tvPcTime;
    this.tvPcr = tvPcr;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceType = tvPlaceType;
    this.tvResult = tvResult;
    this.tvTaskDec = tvTaskDec;
    this.tvVideoInfo = tvVideoInfo;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the stored root as a CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityPaiChaPlaceCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiChaPlaceCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; with false the
    // returned view is the inflated root itself, not parent.
    View root = inflater.inflate(R.layout.activity_pai_cha_place_code_info, parent, false);
    // Attaching happens only after inflating, through addView; parent must therefore be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order, from grid_img through tv_video_info, and stops at the first one
   * missing; if every view up to tv_mj_name exists but tv_mj_nr does not, the exception names
   * tv_mj_nr and the ids after it are not examined.
   */
  @NonNull
  public static ActivityPaiChaPlaceCodeInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // A break from this block leaves the views found so far unused and jumps to the exception
    // below, with id left at the view that failed.
    missingId: {
      id = R.id.grid_img;
      // findChildViewById looks among rootView's descendants and yields null if no view carries
      // the id; the generic result is assigned to the field's type, so a view of a different class
      // under this id throws ClassCastException.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.lin_dec;
      LinearLayout linDec = ViewBindings.findChildViewById(rootView, id);
      if (linDec == null) {
        break missingId;
      }

      id = R.id.lin_pc_task;
      LinearLayout linPcTask = ViewBindings.findChildViewById(rootView, id);
      if (linPcTask == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_csdz;
      TextView tvCsdz = ViewBindings.findChildViewById(rootView, id);
      if (tvCsdz == null) {
        break missingId;
      }

      id = R.id.tv_csmc;
      TextView tvCsmc = ViewBindings.findChildViewById(rootView, id);
      if (tvCsmc == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_js_time;
      TextView tvJsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJsTime == null) {
        break missingId;
      }

      id = R.id.tv_ks_time;
      TextView tvKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTime == null) {
        break missingId;
      }

      id = R.id.tv_mj_name;
      TextView tvMjName = ViewBindings.findChildViewById(rootView, id);
      if (tvMjName == null) {
        break missingId;
      }

      id = R.id.tv_mj_nr;
      TextView tvMjNr = ViewBindings.findChildViewById(rootView, id);
      if (tvMjNr == null) {
        break missingId;
      }

      id = R.id.tv_mj_remark;
      TextView tvMjRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMjRemark == null) {
        break missingId;
      }

      id = R.id.tv_mj_result;
      TextView tvMjResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMjResult == null) {
        break missingId;
      }

      id = R.id.tv_mj_time;
      TextView tvMjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMjTime == null) {
        break missingId;
      }

      id = R.id.tv_no_user_msg;
      TextView tvNoUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUserMsg == null) {
        break missingId;
      }

      id = R.id.tv_pc_time;
      TextView tvPcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPcTime == null) {
        break missingId;
      }

      id = R.id.tv_pcr;
      TextView tvPcr = ViewBindings.findChildViewById(rootView, id);
      if (tvPcr == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_place_type;
      TextView tvPlaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceType == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_task_dec;
      TextView tvTaskDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDec == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      // Only reachable after all the lookups succeeded; rootView is cast here, after the id
      // checks.
      return new ActivityPaiChaPlaceCodeInfoBinding((CoordinatorLayout) rootView, gridImg,
          gridVideo, linDec, linPcTask, mRecycle, recycle, tvCsdz, tvCsmc, tvImgInfo, tvJsTime,
          tvKsTime, tvMjName, tvMjNr, tvMjRemark, tvMjResult, tvMjTime, tvNoUserMsg, tvPcTime,
          tvPcr, tvPlaceName, tvPlaceType, tvResult, tvTaskDec, tvVideoInfo);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, keeps the @NonNull contract on bind; the text is
    // the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
