/*
 * Gives typed access to the views of the activity_dai_xiao_leave_info layout, including four
 * nested bindings: base, linPopup, peo and tstg. inflate inflates the layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks the ids up one by one in a fixed order,
 * builds each nested binding as soon as its view is found, and calls the private constructor only
 * when all twenty views exist. The first absent id stops bind with a NullPointerException naming
 * it. The root must be a CoordinatorLayout, because bind casts it.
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

public final class ActivityDaiXiaoLeaveInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the view with id base; its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etXjRemark;

  /**
   * Typed as the project's XGridViewForScrollView, so the view under grid_fj must be of that class
   * or a subclass.
   */
  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNo;

  /**
   * Despite the lin prefix, this holds a LayoutPopupSpBinding built from the view with id
   * lin_popup, not a LinearLayout.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LinearLayout linTstg;

  @NonNull
  public final LinearLayout linYc;

  /**
   * Nested binding built from the view with id peo by LayoutPeopleInfoXiaoLeaveBinding.bind.
   */
  @NonNull
  public final LayoutPeopleInfoXiaoLeaveBinding peo;

  /**
   * rbNo and rbYes below are looked up by their own ids under the root, not through this group, so
   * each reference stands on its own.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Nested binding built from the view with id tstg by LayoutPeopleStatusTstgEditBinding.bind.
   */
  @NonNull
  public final LayoutPeopleStatusTstgEditBinding tstg;

  @NonNull
  public final TextView tvFjInfo;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvXjCase;

  @NonNull
  public final TextView tvXjDate;

  @NonNull
  public final TextView tvXjYcDate;

  /**
   * Private so that only bind, which has found every argument, can build an instance.
   */
  private ActivityDaiXiaoLeaveInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit,
      @NonNull EditText etXjRemark, @NonNull XGridViewForScrollView gridFj,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linData,
      @NonNull LinearLayout linNo, @NonNull LayoutPopupSpBinding linPopup,
      @NonNull LinearLayout linTstg, @NonNull LinearLayout linYc,
      @NonNull LayoutPeopleInfoXiaoLeaveBinding peo, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull LayoutPeopleStatusTstgEditBinding tstg, @NonNull TextView tvFjInfo,
      @NonNull TextView tvImgInfo, @NonNull TextView tvXjCase, @NonNull TextView tvXjDate,
      @NonNull TextView tvXjYcDate) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etXjRemark = etXjRemark;
    this.gridFj = gridFj;
    this.gridImg = gridImg;
    this.linData = linData;
    this.linNo = linNo;
    this.linPopup = linPopup;
    this.linTstg = linTstg;
    this.linYc = linYc;
    this.peo = peo;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tstg = tstg;
    this.tvFjInfo = tvFjInfo;
    this.tvImgInfo = tvImgInfo;
    this.tvXjCase = tvXjCase;
    this.tvXjDate = tvXjDate;
    this.tvXjYcDate = tvXjYcDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaiXiaoLeaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaiXiaoLeaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's root rather than the
    // parent; attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_dai_xiao_leave_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaiXiaoLeaveInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so when several views are absent, the earliest in
      // this sequence is the one reported.
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Built right after base is found; if any later lookup breaks out, this nested binding is
      // discarded with no other effect.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_xj_remark;
      EditText etXjRemark = ViewBindings.findChildViewById(rootView, id);
      if (etXjRemark == null) {
        break missingId;
      }

      id = R.id.grid_fj;
      // The generic lookup is cast to XGridViewForScrollView at this assignment, so a view of
      // another class under grid_fj throws ClassCastException here rather than the missing-view
      // error.
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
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

      id = R.id.lin_popup;
      // Fetched as a plain View, because only LayoutPopupSpBinding.bind needs it and that call
      // checks the nested layout itself.
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.lin_tstg;
      LinearLayout linTstg = ViewBindings.findChildViewById(rootView, id);
      if (linTstg == null) {
        break missingId;
      }

      id = R.id.lin_yc;
      LinearLayout linYc = ViewBindings.findChildViewById(rootView, id);
      if (linYc == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoXiaoLeaveBinding binding_peo = LayoutPeopleInfoXiaoLeaveBinding.bind(peo);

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

      id = R.id.tstg;
      View tstg = ViewBindings.findChildViewById(rootView, id);
      if (tstg == null) {
        break missingId;
      }
      // The last of the nested bindings is built only after every earlier lookup succeeded; any
      // exception thrown inside bind here passes straight out of this method.
      LayoutPeopleStatusTstgEditBinding binding_tstg = LayoutPeopleStatusTstgEditBinding.bind(tstg);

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

      id = R.id.tv_xj_case;
      TextView tvXjCase = ViewBindings.findChildViewById(rootView, id);
      if (tvXjCase == null) {
        break missingId;
      }

      id = R.id.tv_xj_date;
      TextView tvXjDate = ViewBindings.findChildViewById(rootView, id);
      if (tvXjDate == null) {
        break missingId;
      }

      id = R.id.tv_xj_yc_date;
      TextView tvXjYcDate = ViewBindings.findChildViewById(rootView, id);
      if (tvXjYcDate == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order: four LinearLayouts, two RadioButtons and
      // five TextViews share types, so a swapped pair would compile and silently mix up fields.
      return new ActivityDaiXiaoLeaveInfoBinding((CoordinatorLayout) rootView, binding_base,
          btSubmit, etXjRemark, gridFj, gridImg, linData, linNo, binding_linPopup, linTstg, linYc,
          binding_peo, radioGroup, rbNo, rbYes, binding_tstg, tvFjInfo, tvImgInfo, tvXjCase,
          tvXjDate, tvXjYcDate);
    }
    // Example: if rb_yes is missing, id still holds R.id.rb_yes, and the message ends with a name
    // of the form package:id/rb_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
