/*
 * Binds twenty-two views of the activity_register layout, rooted in a NestedScrollView, to final
 * fields. inflate builds the tree and passes its root to bind. bind looks up each id in the
 * alphabetical order the fields are declared, wraps nothing in nested bindings, and calls the
 * private constructor only after every lookup succeeds. A missing view ends the search at once, so
 * fixing one reported id can reveal the next on the following run.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed by getRoot with the narrowed NestedScrollView type; bind's cast requires the layout's
   * root element to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as a TextView, as are btTk and btXy, so those three elements may be any TextView
   * subclass, Button included, while bt_finish and bt_next must be Buttons.
   */
  @NonNull
  public final TextView btCode;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView btTk;

  @NonNull
  public final TextView btXy;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPassWordSure;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linSucess;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSfType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Twenty-three parameters, many of the same type, are matched by position; reordering a pair of
   * EditText or TextView arguments here or in bind compiles but binds the wrong view.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView, @NonNull TextView btCode,
      @NonNull Button btFinish, @NonNull Button btNext, @NonNull TextView btTk,
      @NonNull TextView btXy, @NonNull CheckBox checkbox, @NonNull EditText etCode,
      @NonNull EditText etIdCard, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etPassWord, @NonNull EditText etPassWordSure, @NonNull EditText etUser,
      @NonNull ImageView ivBack, @NonNull LinearLayout linData, @NonNull LinearLayout linSucess,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv5, @NonNull TextView tvArea,
      @NonNull TextView tvSfType, @NonNull TextView tvUnit) {
    // Each field is assigned once from its matching parameter, and the fields are final, so a
    // binding never changes which views it refers to.
    this.rootView = rootView;
    this.btCode = btCode;
    this.btFinish = btFinish;
    this.btNext = btNext;
    this.btTk = btTk;
    this.btXy = btXy;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassWord = etPassWord;
    this.etPassWordSure = etPassWordSure;
    this.etUser = etUser;
    this.ivBack = ivBack;
    this.linData = linData;
    this.linSucess = linSucess;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvArea = tvArea;
    this.tvSfType = tvSfType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent yet
    // returns the root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_code;
      TextView btCode = ViewBindings.findChildViewById(rootView, id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_tk;
      TextView btTk = ViewBindings.findChildViewById(rootView, id);
      if (btTk == null) {
        break missingId;
      }

      id = R.id.bt_xy;
      TextView btXy = ViewBindings.findChildViewById(rootView, id);
      if (btXy == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The declared type demands a CheckBox or a subclass; any other class under this id throws
      // ClassCastException on assignment.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pass_word;
      EditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      // et_pass_word and et_pass_word_sure are distinct ids, each required; the second is checked
      // only after the first is found.
      id = R.id.et_pass_word_sure;
      EditText etPassWordSure = ViewBindings.findChildViewById(rootView, id);
      if (etPassWordSure == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      // If et_code and iv_back are both missing, the message names et_code, since it comes first
      // in check order.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_sucess;
      LinearLayout linSucess = ViewBindings.findChildViewById(rootView, id);
      if (linSucess == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_sf_type;
      TextView tvSfType = ViewBindings.findChildViewById(rootView, id);
      if (tvSfType == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all twenty-two views resolved.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type is reported only after all twenty-two ids have
      // been found.
      return new ActivityRegisterBinding((NestedScrollView) rootView, btCode, btFinish, btNext,
          btTk, btXy, checkbox, etCode, etIdCard, etMobile, etName, etPassWord, etPassWordSure,
          etUser, ivBack, linData, linSucess, tv, tv1, tv5, tvArea, tvSfType, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the "package:id/name" form, e.g. "com.norvotec.jd831:id/et_pass_word_sure" when that is
    // the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
