/*
 * Binds the views of the activity_per_type_yujing_sure layout to typed fields, including a
 * RecyclerView, a yes/no radio group and a submit button. Callers get an instance through inflate,
 * which builds the view tree, or through bind on an existing tree. bind finds every required view
 * by id, wraps the base and peo includes in their own bindings, and only then calls the private
 * constructor. The first missing view stops the search with a NullPointerException that names it.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPerTypeYujingSureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout, so the layout must use that
   * type at its top.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout linYq;

  @NonNull
  public final LinearLayout linYqPz;

  /**
   * Only the view itself is bound; no adapter is set here, so items appear only once the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final LayoutPeopleInfoTypeYujingBinding peo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvJsTimes;

  @NonNull
  public final TextView tvKsTimes;

  @NonNull
  public final TextView tvYlNum;

  @NonNull
  public final TextView tvYqPl;

  /**
   * Private: only bind creates instances, and only after every lookup has succeeded, so no field
   * of a returned binding is null.
   */
  private ActivityPerTypeYujingSureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit, @NonNull LinearLayout linYq,
      @NonNull LinearLayout linYqPz, @NonNull RecyclerView mRecycle,
      @NonNull LayoutPeopleInfoTypeYujingBinding peo, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull TextView tvJsTimes,
      @NonNull TextView tvKsTimes, @NonNull TextView tvYlNum, @NonNull TextView tvYqPl) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.linYq = linYq;
    this.linYqPz = linYqPz;
    this.mRecycle = mRecycle;
    this.peo = peo;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvJsTimes = tvJsTimes;
    this.tvKsTimes = tvKsTimes;
    this.tvYlNum = tvYlNum;
    this.tvYqPl = tvYqPl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerTypeYujingSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerTypeYujingSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching happens below via addView, so
    // bind always gets the layout's root and not the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_per_type_yujing_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerTypeYujingSureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves this block with id set to the view just looked up, which is the first one
    // missing, since lookups run in this fixed order.
    missingId: {
      id = R.id.base;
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
      id = R.id.lin_yq;
      LinearLayout linYq = ViewBindings.findChildViewById(rootView, id);
      if (linYq == null) {
        break missingId;
      }
      id = R.id.lin_yq_pz;
      LinearLayout linYqPz = ViewBindings.findChildViewById(rootView, id);
      if (linYqPz == null) {
        break missingId;
      }
      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }
      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      // The included peo layout is checked by its own bind at this point, so a gap inside it
      // throws before radio_group and the later ids are looked up.
      LayoutPeopleInfoTypeYujingBinding peoBinding = LayoutPeopleInfoTypeYujingBinding.bind(peo);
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
      id = R.id.tv_js_times;
      TextView tvJsTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvJsTimes == null) {
        break missingId;
      }
      id = R.id.tv_ks_times;
      TextView tvKsTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTimes == null) {
        break missingId;
      }
      id = R.id.tv_yl_num;
      TextView tvYlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYlNum == null) {
        break missingId;
      }
      id = R.id.tv_yq_pl;
      TextView tvYqPl = ViewBindings.findChildViewById(rootView, id);
      if (tvYqPl == null) {
        break missingId;
      }

      return new ActivityPerTypeYujingSureBinding((CoordinatorLayout) rootView, baseBinding,
          btSubmit, linYq, linYqPz, mRecycle, peoBinding, radioGroup, rbNo, rbYes, tvJsTimes,
          tvKsTimes, tvYlNum, tvYqPl);
    }
    // getResourceName gives the full name, for example com.norvotec.jd831:id/mRecycle if the
    // RecyclerView was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
