/*
 * Binds the activity_care_one_peo_policy_info layout to typed, final fields. Besides plain
 * widgets, it nests three further bindings for included layouts (help, plan, zl) next to the
 * shared header binding. inflate produces the layout and forwards its root to bind. bind checks
 * the required ids in a fixed order, binds each included layout as soon as it is found, and builds
 * the object only once nothing is missing; otherwise it throws with the name of the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityCareOnePeoPolicyInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included header.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btNext;

  /**
   * help, plan and zl are bindings for included layouts; their inner views are reached through
   * these objects, not through fields here.
   */
  @NonNull
  public final LayoutCareOneRenCeHelpBinding help;

  @NonNull
  public final LinearLayout linDb;

  @NonNull
  public final LayoutCareOneRenCePlanBinding plan;

  /**
   * The group and its three buttons are held as separate fields; the buttons are looked up by id
   * from the root, not through the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHelp;

  @NonNull
  public final RadioButton rbPlan;

  @NonNull
  public final RadioButton rbZl;

  @NonNull
  public final TextView tvHelpType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRylx;

  @NonNull
  public final LayoutCareOneRenCeZiliaoBinding zl;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCareOnePeoPolicyInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btBack, @NonNull Button btNext,
      @NonNull LayoutCareOneRenCeHelpBinding help, @NonNull LinearLayout linDb,
      @NonNull LayoutCareOneRenCePlanBinding plan, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHelp, @NonNull RadioButton rbPlan, @NonNull RadioButton rbZl,
      @NonNull TextView tvHelpType, @NonNull TextView tvIdCard, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvRylx, @NonNull LayoutCareOneRenCeZiliaoBinding zl) {
    this.rootView = rootView;
    this.base = base;
    this.btBack = btBack;
    this.btNext = btNext;
    this.help = help;
    this.linDb = linDb;
    this.plan = plan;
    this.radioGroup = radioGroup;
    this.rbHelp = rbHelp;
    this.rbPlan = rbPlan;
    this.rbZl = rbZl;
    this.tvHelpType = tvHelpType;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRylx = tvRylx;
    this.zl = zl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareOnePeoPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareOnePeoPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by addView below, so passing
    // attachToParent as true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_care_one_peo_policy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareOnePeoPolicyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found;
    // for example, if rb_plan is absent, id is R.id.rb_plan and the ids after it are never
    // checked.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_back;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.help;
      // Typed as a plain View because it is only passed on to the included layout's own bind,
      // which exposes its children as help.<field>.
      View help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }
      LayoutCareOneRenCeHelpBinding binding_help = LayoutCareOneRenCeHelpBinding.bind(help);

      id = R.id.lin_db;
      LinearLayout linDb = ViewBindings.findChildViewById(rootView, id);
      if (linDb == null) {
        break missingId;
      }

      id = R.id.plan;
      // Same handling as help: the included plan layout is found as a View and wrapped right after
      // the null check.
      View plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }
      LayoutCareOneRenCePlanBinding binding_plan = LayoutCareOneRenCePlanBinding.bind(plan);

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_help;
      RadioButton rbHelp = ViewBindings.findChildViewById(rootView, id);
      if (rbHelp == null) {
        break missingId;
      }

      id = R.id.rb_plan;
      RadioButton rbPlan = ViewBindings.findChildViewById(rootView, id);
      if (rbPlan == null) {
        break missingId;
      }

      id = R.id.rb_zl;
      RadioButton rbZl = ViewBindings.findChildViewById(rootView, id);
      if (rbZl == null) {
        break missingId;
      }

      id = R.id.tv_help_type;
      TextView tvHelpType = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpType == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rylx;
      TextView tvRylx = ViewBindings.findChildViewById(rootView, id);
      if (tvRylx == null) {
        break missingId;
      }

      id = R.id.zl;
      // The last lookup; zl is wrapped by its own binding before construction, like help and plan.
      View zl = ViewBindings.findChildViewById(rootView, id);
      if (zl == null) {
        break missingId;
      }
      LayoutCareOneRenCeZiliaoBinding binding_zl = LayoutCareOneRenCeZiliaoBinding.bind(zl);

      // Arguments are positional, and several share a type: two Buttons, three RadioButtons and
      // five TextViews. A swapped pair would compile but wire the wrong view, so this order must
      // match the constructor. The cast assumes a CoordinatorLayout root and throws
      // ClassCastException otherwise.
      return new ActivityCareOnePeoPolicyInfoBinding((CoordinatorLayout) rootView, binding_base,
          btBack, btNext, binding_help, linDb, binding_plan, radioGroup, rbHelp, rbPlan, rbZl,
          tvHelpType, tvIdCard, tvMobile, tvName, tvRylx, binding_zl);
    }
    // Only reached by a break; the numeric id is turned into its resource name so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
