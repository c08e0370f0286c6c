/*
 * Wraps the views of the activity_task_mu_biao layout in typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required child by id and returns a binding only once all are found;
 * otherwise it throws, naming the first id it could not find. The info field is itself a binding,
 * made by passing the found child to LayoutTaskMuBiaoBaseInfoBinding.bind. The root must be a
 * CoordinatorLayout because bind casts it.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Every public field is final and is set only by the private constructor, which bind calls after
 * every lookup has succeeded, so no field is null on a returned instance.
 */
public final class ActivityTaskMuBiaoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final XGridViewForScrollView gridHdImg;

  @NonNull
  public final XGridViewForScrollView gridHdVideo;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTaskMuBiaoBaseInfoBinding info;

  @NonNull
  public final LinearLayout linHd;

  @NonNull
  public final LinearLayout linNoDx;

  @NonNull
  public final LinearLayout linYd;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView recycleLv;

  @NonNull
  public final TextView tvHdHdImgInfo;

  @NonNull
  public final TextView tvHdVideoInfo;

  @NonNull
  public final TextView tvZbXjDw;

  private ActivityTaskMuBiaoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etRemark, @NonNull XGridViewForScrollView gridHdImg,
      @NonNull XGridViewForScrollView gridHdVideo,
      @NonNull LayoutTaskMuBiaoBaseInfoBinding info, @NonNull LinearLayout linHd,
      @NonNull LinearLayout linNoDx, @NonNull LinearLayout linYd, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RecyclerView recycleLv,
      @NonNull TextView tvHdHdImgInfo, @NonNull TextView tvHdVideoInfo,
      @NonNull TextView tvZbXjDw) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etRemark = etRemark;
    this.gridHdImg = gridHdImg;
    this.gridHdVideo = gridHdVideo;
    this.info = info;
    this.linHd = linHd;
    this.linNoDx = linNoDx;
    this.linYd = linYd;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recycleLv = recycleLv;
    this.tvHdHdImgInfo = tvHdHdImgInfo;
    this.tvHdVideoInfo = tvHdVideoInfo;
    this.tvZbXjDw = tvZbXjDw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind received, the top of the tree whose children the other fields
    // hold.
    return rootView;
  }

  @NonNull
  public static ActivityTaskMuBiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMuBiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so inflate returns the inflated root itself rather than the parent,
    // while a non-null parent still supplies layout params; attaching by hand below keeps that
    // root available for bind.
    View root = inflater.inflate(R.layout.activity_task_mu_biao, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMuBiaoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still names
    // the view that was not found; moving an assignment after its lookup would report the previous
    // view instead.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.grid_hd_img;
      XGridViewForScrollView gridHdImg = ViewBindings.findChildViewById(rootView, id);
      if (gridHdImg == null) {
        break missingId;
      }

      id = R.id.grid_hd_video;
      XGridViewForScrollView gridHdVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridHdVideo == null) {
        break missingId;
      }

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // The found include root goes to the nested binding's bind and the result becomes the info
      // field; any exception from that call passes straight out of this method.
      LayoutTaskMuBiaoBaseInfoBinding binding_info = LayoutTaskMuBiaoBaseInfoBinding.bind(info);

      id = R.id.lin_hd;
      LinearLayout linHd = ViewBindings.findChildViewById(rootView, id);
      if (linHd == null) {
        break missingId;
      }

      id = R.id.lin_no_dx;
      LinearLayout linNoDx = ViewBindings.findChildViewById(rootView, id);
      if (linNoDx == null) {
        break missingId;
      }

      id = R.id.lin_yd;
      LinearLayout linYd = ViewBindings.findChildViewById(rootView, id);
      if (linYd == null) {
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

      id = R.id.recycle_lv;
      RecyclerView recycleLv = ViewBindings.findChildViewById(rootView, id);
      if (recycleLv == null) {
        break missingId;
      }

      id = R.id.tv_hd_hd_img_info;
      TextView tvHdHdImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHdHdImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_hd_video_info;
      TextView tvHdVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHdVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_zb_xj_dw;
      TextView tvZbXjDw = ViewBindings.findChildViewById(rootView, id);
      if (tvZbXjDw == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityTaskMuBiaoBinding((CoordinatorLayout) rootView, btSubmit, etRemark,
          gridHdImg, gridHdVideo, binding_info, linHd, linNoDx, linYd, radioGroup, rbNo, rbYes,
          recycleLv, tvHdHdImgInfo, tvHdVideoInfo, tvZbXjDw);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name such as
    // com.norvotec.jd831:id/et_remark, so the message points at the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
