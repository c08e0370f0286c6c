/*
 * Binds the views of the activity_per_guan_kong_sure layout to typed fields, so callers can reach
 * them without their own id lookups. A caller gets an instance from one of the inflate methods,
 * which build the view tree and hand its root to bind, or calls bind directly on a tree that
 * already exists. bind looks up every required view by id in a fixed order and wraps the two
 * included layouts in their own binding classes. Only then does it call the private constructor,
 * so every field of a returned instance is set. A missing view stops the lookup and raises a
 * NullPointerException naming its resource.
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

public final class ActivityPerGuanKongSureBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to CoordinatorLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included layout with id base, built by BaseTopGroundImgBinding.bind, so its
   * children are reached through this object rather than as fields here.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etQhCase;

  @NonNull
  public final LinearLayout linNoDx;

  @NonNull
  public final LinearLayout linNoDxQiTa;

  @NonNull
  public final LinearLayout linQfJh;

  @NonNull
  public final LinearLayout linYd;

  @NonNull
  public final LayoutPeopleInfoGuanKongBinding peo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNoDxCase;

  /**
   * An EditText despite its prefix, so its text is user input, like etQhCase.
   */
  @NonNull
  public final EditText tvNoDxRemark;

  @NonNull
  public final TextView tvQfTitle;

  @NonNull
  public final TextView tvQhStatus;

  @NonNull
  public final TextView tvQhTime;

  @NonNull
  public final TextView tvSureStatus;

  @NonNull
  public final TextView tvSureTitle;

  /**
   * Private so that instances come only from bind, after every view below has been found; the
   * arguments are stored as they are, with no check.
   */
  private ActivityPerGuanKongSureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit,
      @NonNull EditText etQhCase, @NonNull LinearLayout linNoDx, @NonNull LinearLayout linNoDxQiTa,
      @NonNull LinearLayout linQfJh, @NonNull LinearLayout linYd,
      @NonNull LayoutPeopleInfoGuanKongBinding peo, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull TextView tvArea,
      @NonNull TextView tvNoDxCase, @NonNull EditText tvNoDxRemark, @NonNull TextView tvQfTitle,
      @NonNull TextView tvQhStatus, @NonNull TextView tvQhTime, @NonNull TextView tvSureStatus,
      @NonNull TextView tvSureTitle) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etQhCase = etQhCase;
    this.linNoDx = linNoDx;
    this.linNoDxQiTa = linNoDxQiTa;
    this.linQfJh = linQfJh;
    this.linYd = linYd;
    this.peo = peo;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvArea = tvArea;
    this.tvNoDxCase = tvNoDxCase;
    this.tvNoDxRemark = tvNoDxRemark;
    this.tvQfTitle = tvQfTitle;
    this.tvQhStatus = tvQhStatus;
    this.tvQhTime = tvQhTime;
    this.tvSureStatus = tvSureStatus;
    this.tvSureTitle = tvSureTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerGuanKongSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerGuanKongSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: the parent, if given, only supplies layout
    // params here, and attaching is done by the addView below so that bind always runs on the
    // layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_per_guan_kong_sure, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerGuanKongSureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // view that was missing and the code after the block can report it. Lookups run in a fixed
    // order and stop at the first gap.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a missing view inside the included base
      // layout throws from BaseTopGroundImgBinding before ids such as bt_submit are checked.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }
      id = R.id.et_qh_case;
      EditText etQhCase = ViewBindings.findChildViewById(rootView, id);
      if (etQhCase == null) {
        break missingId;
      }
      id = R.id.lin_no_dx;
      LinearLayout linNoDx = ViewBindings.findChildViewById(rootView, id);
      if (linNoDx == null) {
        break missingId;
      }
      id = R.id.lin_no_dx_qi_ta;
      LinearLayout linNoDxQiTa = ViewBindings.findChildViewById(rootView, id);
      if (linNoDxQiTa == null) {
        break missingId;
      }
      id = R.id.lin_qf_jh;
      LinearLayout linQfJh = ViewBindings.findChildViewById(rootView, id);
      if (linQfJh == null) {
        break missingId;
      }
      id = R.id.lin_yd;
      LinearLayout linYd = ViewBindings.findChildViewById(rootView, id);
      if (linYd == null) {
        break missingId;
      }
      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      // The same holds for the included peo layout: its own required children are checked here,
      // ahead of radio_group and the views after it.
      LayoutPeopleInfoGuanKongBinding peoBinding = LayoutPeopleInfoGuanKongBinding.bind(peo);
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
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }
      id = R.id.tv_no_dx_case;
      TextView tvNoDxCase = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDxCase == null) {
        break missingId;
      }
      id = R.id.tv_no_dx_remark;
      EditText tvNoDxRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDxRemark == null) {
        break missingId;
      }
      id = R.id.tv_qf_title;
      TextView tvQfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQfTitle == null) {
        break missingId;
      }
      id = R.id.tv_qh_status;
      TextView tvQhStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQhStatus == null) {
        break missingId;
      }
      id = R.id.tv_qh_time;
      TextView tvQhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQhTime == null) {
        break missingId;
      }
      id = R.id.tv_sure_status;
      TextView tvSureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSureStatus == null) {
        break missingId;
      }
      id = R.id.tv_sure_title;
      TextView tvSureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSureTitle == null) {
        break missingId;
      }

      return new ActivityPerGuanKongSureBinding((CoordinatorLayout) rootView, baseBinding,
          btSubmit, etQhCase, linNoDx, linNoDxQiTa, linQfJh, linYd, peoBinding, radioGroup, rbNo,
          rbYes, tvArea, tvNoDxCase, tvNoDxRemark, tvQfTitle, tvQhStatus, tvQhTime, tvSureStatus,
          tvSureTitle);
    }
    // Turns the numeric id into its full resource name, for example
    // com.norvotec.jd831:id/bt_submit when the submit button was the first view not found, giving
    // the message Missing required view with ID: com.norvotec.jd831:id/bt_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
