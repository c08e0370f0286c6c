/*
 * Binds the views of the activity_pai_cha_place_code_add layout to typed fields, so callers reach
 * its button, remark EditText, two XGridViewForScrollView grids, RecyclerView, LinearLayouts and
 * TextViews without calling findViewById themselves. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required id under that root, then either builds the
 * binding or throws an exception naming the first id it could not find. The binding holds only the
 * root and the views it found, all set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPaiChaPlaceCodeAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same view bind received,
   * cast to CoordinatorLayout, so a layout whose top-level view is another type fails in bind with
   * a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and never null, because bind calls the constructor only
   * after each lookup has succeeded; callers need no null checks.
   */
  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final LinearLayout linDec;

  @NonNull
  public final LinearLayout linJssj;

  @NonNull
  public final LinearLayout linKssj;

  @NonNull
  public final LinearLayout linMj;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvJssj;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final TextView tvLhMl;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPlaceType;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTaskDec;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoInfo;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityPaiChaPlaceCodeAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSure, @NonNull EditText etRemark, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull LinearLayout linDec,
      @NonNull LinearLayout linJssj, @NonNull LinearLayout linKssj, @NonNull LinearLayout linMj,
      @NonNull RecyclerView recycle, @NonNull TextView tvImgInfo, @NonNull TextView tvJssj,
      @NonNull TextView tvKssj, @NonNull TextView tvLhMl, @NonNull TextView tvPlaceAddress,
      @NonNull TextView tvPlaceName, @NonNull TextView tvPlaceType, @NonNull TextView tvResult,
      @NonNull TextView tvTaskDec, @NonNull TextView tvTopTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoInfo) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etRemark = etRemark;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linDec = linDec;
    this.linJssj = linJssj;
    this.linKssj = linKssj;
    this.linMj = linMj;
    this.recycle = recycle;
    this.tvImgInfo = tvImgInfo;
    this.tvJssj = tvJssj;
    this.tvKssj = tvKssj;
    this.tvLhMl = tvLhMl;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceType = tvPlaceType;
    this.tvResult = tvResult;
    this.tvTaskDec = tvTaskDec;
    this.tvTopTitle = tvTopTitle;
    this.tvUserName = tvUserName;
    this.tvVideoInfo = tvVideoInfo;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated without a parent and its root
   * is returned detached.
   */
  @NonNull
  public static ActivityPaiChaPlaceCodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiChaPlaceCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent but
    // still return the layout's own root rather than parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_pai_cha_place_code_add, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order, from bt_sure to tv_video_info, and
   * the first miss ends the search; if bt_sure exists but et_remark does not, the exception names
   * et_remark and the later ids are never checked.
   */
  @NonNull
  public static ActivityPaiChaPlaceCodeAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below, with id still holding the view that failed.
    missingId: {
      id = R.id.bt_sure;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the result is assigned to the declared type, so a view of another class under this id
      // fails with a ClassCastException.
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.lin_dec;
      LinearLayout linDec = ViewBindings.findChildViewById(rootView, id);
      if (linDec == null) {
        break missingId;
      }

      id = R.id.lin_jssj;
      LinearLayout linJssj = ViewBindings.findChildViewById(rootView, id);
      if (linJssj == null) {
        break missingId;
      }

      id = R.id.lin_kssj;
      LinearLayout linKssj = ViewBindings.findChildViewById(rootView, id);
      if (linKssj == null) {
        break missingId;
      }

      id = R.id.lin_mj;
      LinearLayout linMj = ViewBindings.findChildViewById(rootView, id);
      if (linMj == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_jssj;
      TextView tvJssj = ViewBindings.findChildViewById(rootView, id);
      if (tvJssj == null) {
        break missingId;
      }

      id = R.id.tv_kssj;
      TextView tvKssj = ViewBindings.findChildViewById(rootView, id);
      if (tvKssj == null) {
        break missingId;
      }

      id = R.id.tv_lh_ml;
      TextView tvLhMl = ViewBindings.findChildViewById(rootView, id);
      if (tvLhMl == null) {
        break missingId;
      }

      id = R.id.tv_place_address;
      TextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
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

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so the cast of rootView happens only after
      // all ids were found.
      return new ActivityPaiChaPlaceCodeAddBinding((CoordinatorLayout) rootView, btSure, etRemark,
          gridImg, gridVideo, linDec, linJssj, linKssj, linMj, recycle, tvImgInfo, tvJssj, tvKssj,
          tvLhMl, tvPlaceAddress, tvPlaceName, tvPlaceType, tvResult, tvTaskDec, tvTopTitle,
          tvUserName, tvVideoInfo);
    }
    // Turns the failing numeric id back into its resource name in package:type/entry form, so the
    // message names a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return; the message is the
    // fixed prefix joined with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
