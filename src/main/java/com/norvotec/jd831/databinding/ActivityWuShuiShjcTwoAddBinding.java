/*
 * Gives typed access to the thirteen required views of the activity_wu_shui_shjc_two_add layout: a
 * button, an EditText, two custom grids, an ImageView, a LinearLayout, a RadioGroup with two
 * RadioButtons, and four text views. Both inflate overloads build the tree unattached, add it to a
 * parent only when asked, and pass the root to bind. bind resolves every view by id in constructor
 * order and throws on the first one absent, naming it. Unlike the other bindings here, this one
 * holds no nested binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityWuShuiShjcTwoAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etQrcode;

  @NonNull
  public final XGridViewForScrollView gridImg;

  /**
   * A second grid of the same custom type as gridImg, looked up under grid_video.
   */
  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout linQrcode;

  /**
   * rbNo and rbYes are bound separately from radioGroup; bind does not check that they sit inside
   * it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvHyspTitle;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvXtNum;

  /**
   * Takes the views in the same order bind looks them up; fourteen arguments including the root.
   */
  private ActivityWuShuiShjcTwoAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etQrcode, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout linQrcode, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull TextView tvHyspTitle, @NonNull TextView tvImgInfo,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvXtNum) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etQrcode = etQrcode;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.ivQrcode = ivQrcode;
    this.linQrcode = linQrcode;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvHyspTitle = tvHyspTitle;
    this.tvImgInfo = tvImgInfo;
    this.tvVideoInfo = tvVideoInfo;
    this.tvXtNum = tvXtNum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiShjcTwoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiShjcTwoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToParent is false here; when attaching is
    // requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wu_shui_shjc_two_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiShjcTwoAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the next id before its lookup, so a break leaves id at the view that was
    // not found; with rb_yes missing, eight lookups succeed and the throw names rb_yes.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_qrcode;
      EditText etQrcode = ViewBindings.findChildViewById(rootView, id);
      if (etQrcode == null) {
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

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.lin_qrcode;
      LinearLayout linQrcode = ViewBindings.findChildViewById(rootView, id);
      if (linQrcode == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // RadioButtons are found by id anywhere under the root, even when nested inside radio_group.
      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tv_hysp_title;
      TextView tvHyspTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHyspTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_xt_num;
      TextView tvXtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXtNum == null) {
        break missingId;
      }

      // Built only when all thirteen views were found; requires a CoordinatorLayout root.
      return new ActivityWuShuiShjcTwoAddBinding((CoordinatorLayout) rootView, btSubmit, etQrcode,
          gridImg, gridVideo, ivQrcode, linQrcode, radioGroup, rbNo, rbYes, tvHyspTitle, tvImgInfo,
          tvVideoInfo, tvXtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break; reports the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
