/*
 * Binds the activity_wu_shui_jc_add layout. bind resolves eighteen child references, including two
 * XGridViewForScrollView grids, a RadioGroup with two RadioButtons, and the included top layout
 * wrapped as LayoutWushuiBaseInfoBinding. inflate creates the tree detached and then calls bind,
 * so every path to an instance goes through the same checks. The checks run in a fixed order and
 * stop at the first absent view with a NullPointerException. A returned binding therefore has no
 * null field, and getRoot returns the CoordinatorLayout root.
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

public final class ActivityWuShuiJcAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etQrcode;

  /**
   * gridImg and gridVideo share the same grid type; each id must hold that exact type, or the
   * generic lookup's cast fails in bind.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout linQrcode;

  @NonNull
  public final LinearLayout linSy;

  /**
   * radioGroup, rbNo and rbYes are each looked up by id from the root; bind does not check that
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Nested binding over the included view with id top; only this wrapper is stored, not the raw
   * view.
   */
  @NonNull
  public final LayoutWushuiBaseInfoBinding top;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvImgInfo1;

  @NonNull
  public final TextView tvSyDzz;

  @NonNull
  public final TextView tvSyrDh;

  @NonNull
  public final TextView tvSyrName;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvXtNum;

  /**
   * Private: only bind constructs instances, after all eighteen lookups have succeeded.
   */
  private ActivityWuShuiJcAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etQrcode,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout linQrcode, @NonNull LinearLayout linSy,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull LayoutWushuiBaseInfoBinding top, @NonNull TextView tvImgInfo,
      @NonNull TextView tvImgInfo1, @NonNull TextView tvSyDzz, @NonNull TextView tvSyrDh,
      @NonNull TextView tvSyrName, @NonNull TextView tvVideoInfo, @NonNull TextView tvXtNum) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etQrcode = etQrcode;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.ivQrcode = ivQrcode;
    this.linQrcode = linQrcode;
    this.linSy = linSy;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.top = top;
    this.tvImgInfo = tvImgInfo;
    this.tvImgInfo1 = tvImgInfo1;
    this.tvSyDzz = tvSyDzz;
    this.tvSyrDh = tvSyrDh;
    this.tvSyrName = tvSyrName;
    this.tvVideoInfo = tvVideoInfo;
    this.tvXtNum = tvXtNum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiJcAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiJcAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than the parent; the
    // explicit addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wu_shui_jc_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiJcAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping the constructor. The code after the block is reached in no other way, because the
    // block ends in a return.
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

      id = R.id.lin_sy;
      LinearLayout linSy = ViewBindings.findChildViewById(rootView, id);
      if (linSy == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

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

      id = R.id.top;
      // Kept as a plain View only long enough to build topBinding.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutWushuiBaseInfoBinding topBinding = LayoutWushuiBaseInfoBinding.bind(top);

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_img_info1;
      // tv_img_info1 is a separate id from tv_img_info, and both must be present.
      TextView tvImgInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_sy_dzz;
      TextView tvSyDzz = ViewBindings.findChildViewById(rootView, id);
      if (tvSyDzz == null) {
        break missingId;
      }

      id = R.id.tv_syr_dh;
      TextView tvSyrDh = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrDh == null) {
        break missingId;
      }

      id = R.id.tv_syr_name;
      TextView tvSyrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrName == null) {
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

      // The cast needs the layout's root element to be a CoordinatorLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityWuShuiJcAddBinding((CoordinatorLayout) rootView, btSubmit, etQrcode,
          gridImg, gridVideo, ivQrcode, linQrcode, linSy, radioGroup, rbNo, rbYes, topBinding,
          tvImgInfo, tvImgInfo1, tvSyDzz, tvSyrDh, tvSyrName, tvVideoInfo, tvXtNum);
    }
    // id is the value assigned last before the break. For example, with rb_yes absent it holds
    // rb_yes's id, and top and the text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.norvotec.jd831:id/tv_xt_num, so the
    // absent view can be traced to its layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
