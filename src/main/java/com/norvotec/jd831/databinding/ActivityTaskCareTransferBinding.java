/*
 * Gives typed access to the views of the activity_task_care_transfer layout, so callers can reach
 * them without repeated lookups. Callers either pass an already inflated root to bind or call an
 * inflate overload, which inflates the layout and then hands its root to bind. bind looks up each
 * required child by ID in a fixed order and wraps the views under base and peo in their own
 * binding objects. It builds an instance only when every lookup succeeds; otherwise it throws,
 * naming the first absent ID. An instance holds final view references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Instances are created only by bind, so every public field is non-null once a caller holds a
 * binding. The fields are final and point at the same views for the binding's whole life.
 */
public final class ActivityTaskCareTransferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is not the raw view found under R.id.base but the result of BaseTopGroundImgBinding.bind
   * on it, so that layout's children are reached through base's own fields.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etWcRemark;

  @NonNull
  public final EditText etWfwcRemark;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridWcFile;

  @NonNull
  public final XGridViewForScrollView gridWfwcFile;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNo;

  /**
   * Like base, this wraps the view found under R.id.peo, so its children are reached through
   * LayoutPeopleInfoCareBinding's fields rather than by ID lookups here.
   */
  @NonNull
  public final LayoutPeopleInfoCareBinding peo;

  /**
   * The group and both buttons are separate lookups by ID; bind does not check that rbNo and rbYes
   * sit inside radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final TextView tvBjTime;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvSqr;

  @NonNull
  public final TextView tvSqrDh;

  @NonNull
  public final TextView tvTjCare;

  @NonNull
  public final TextView tvTjLb;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWfblCare;

  @NonNull
  public final TextView tvXtDw;

  @NonNull
  public final TextView tvXtdwXzqh;

  private ActivityTaskCareTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit,
      @NonNull EditText etWcRemark, @NonNull EditText etWfwcRemark,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridWcFile,
      @NonNull XGridViewForScrollView gridWfwcFile, @NonNull LinearLayout linData,
      @NonNull LinearLayout linNo, @NonNull LayoutPeopleInfoCareBinding peo,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull TextView tvBeiZhu, @NonNull TextView tvBjTime, @NonNull TextView tvImgInfo,
      @NonNull TextView tvSqr, @NonNull TextView tvSqrDh, @NonNull TextView tvTjCare,
      @NonNull TextView tvTjLb, @NonNull TextView tvVideoInfo, @NonNull TextView tvWfblCare,
      @NonNull TextView tvXtDw, @NonNull TextView tvXtdwXzqh) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etWcRemark = etWcRemark;
    this.etWfwcRemark = etWfwcRemark;
    this.gridImg = gridImg;
    this.gridWcFile = gridWcFile;
    this.gridWfwcFile = gridWfwcFile;
    this.linData = linData;
    this.linNo = linNo;
    this.peo = peo;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvBeiZhu = tvBeiZhu;
    this.tvBjTime = tvBjTime;
    this.tvImgInfo = tvImgInfo;
    this.tvSqr = tvSqr;
    this.tvSqrDh = tvSqrDh;
    this.tvTjCare = tvTjCare;
    this.tvTjLb = tvTjLb;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWfblCare = tvWfblCare;
    this.tvXtDw = tvXtDw;
    this.tvXtdwXzqh = tvXtdwXzqh;
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout, so callers can pass the result to
   * setContentView or use coordinator APIs without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout is inflated detached. With a null root, LayoutInflater does
   * not turn the root element's layout_ attributes into layout params, so whoever adds the view
   * later must supply them.
   */
  @NonNull
  public static ActivityTaskCareTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout params, then attaches
   * by hand. This makes inflate return the layout root rather than parent, which is the view bind
   * needs. parent must be non-null whenever attachToParent is true, because addView is called on
   * it.
   */
  @NonNull
  public static ActivityTaskCareTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_care_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root CoordinatorLayout. The cast at the end throws
   * ClassCastException otherwise, but only after every child lookup has passed.
   */
  @NonNull
  public static ActivityTaskCareTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so when a check breaks out of this
    // labelled block, the code after the block can name exactly the view that was missing. Checks
    // run top to bottom and stop at the first failure, so when several views are absent only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.base;
      // The included view is fetched as a plain View and wrapped right away, before any of the
      // later lookups run.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_wc_remark;
      EditText etWcRemark = ViewBindings.findChildViewById(rootView, id);
      if (etWcRemark == null) {
        break missingId;
      }

      id = R.id.et_wfwc_remark;
      EditText etWfwcRemark = ViewBindings.findChildViewById(rootView, id);
      if (etWfwcRemark == null) {
        break missingId;
      }

      id = R.id.grid_img;
      // findChildViewById is generic, so the declared variable type decides the cast. A layout
      // that puts a different view class under grid_img fails with ClassCastException at this
      // assignment, not at the null check below.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_wc_file;
      XGridViewForScrollView gridWcFile = ViewBindings.findChildViewById(rootView, id);
      if (gridWcFile == null) {
        break missingId;
      }

      id = R.id.grid_wfwc_file;
      XGridViewForScrollView gridWfwcFile = ViewBindings.findChildViewById(rootView, id);
      if (gridWfwcFile == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_no;
      LinearLayout linNo = ViewBindings.findChildViewById(rootView, id);
      if (linNo == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoCareBinding peoBinding = LayoutPeopleInfoCareBinding.bind(peo);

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

      id = R.id.tv_bei_zhu;
      TextView tvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiZhu == null) {
        break missingId;
      }

      id = R.id.tv_bj_time;
      TextView tvBjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBjTime == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_sqr;
      TextView tvSqr = ViewBindings.findChildViewById(rootView, id);
      if (tvSqr == null) {
        break missingId;
      }

      id = R.id.tv_sqr_dh;
      TextView tvSqrDh = ViewBindings.findChildViewById(rootView, id);
      if (tvSqrDh == null) {
        break missingId;
      }

      id = R.id.tv_tj_care;
      TextView tvTjCare = ViewBindings.findChildViewById(rootView, id);
      if (tvTjCare == null) {
        break missingId;
      }

      id = R.id.tv_tj_lb;
      TextView tvTjLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjLb == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_wfbl_care;
      TextView tvWfblCare = ViewBindings.findChildViewById(rootView, id);
      if (tvWfblCare == null) {
        break missingId;
      }

      id = R.id.tv_xt_dw;
      TextView tvXtDw = ViewBindings.findChildViewById(rootView, id);
      if (tvXtDw == null) {
        break missingId;
      }

      id = R.id.tv_xtdw_xzqh;
      TextView tvXtdwXzqh = ViewBindings.findChildViewById(rootView, id);
      if (tvXtdwXzqh == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new ActivityTaskCareTransferBinding((CoordinatorLayout) rootView, baseBinding,
          btSubmit, etWcRemark, etWfwcRemark, gridImg, gridWcFile, gridWfwcFile, linData, linNo,
          peoBinding, radioGroup, rbNo, rbYes, tvBeiZhu, tvBjTime, tvImgInfo, tvSqr, tvSqrDh,
          tvTjCare, tvTjLb, tvVideoInfo, tvWfblCare, tvXtDw, tvXtdwXzqh);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; for
    // example, a missing tv_sqr yields a name ending in id/tv_sqr. The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
