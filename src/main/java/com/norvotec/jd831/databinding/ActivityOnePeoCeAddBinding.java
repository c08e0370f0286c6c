/*
 * Holds typed references to the views of the activity_one_peo_ce_add layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through inflate, which always ends in bind,
 * or pass an existing root view straight to bind. bind looks up each required child by id in a
 * fixed order and wraps the three included sub-layouts in their own binding objects. Only after
 * all of that succeeds does it call the private constructor, so every public field of a returned
 * instance is non-null; the first absent id stops binding with a NullPointerException that names
 * that resource.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityOnePeoCeAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * Binding for the included layout with id help, built by LayoutCareOneRenCeHelpAddBinding.bind
   * in this class's bind instead of being kept as a raw View; plan and zl follow the same pattern.
   */
  @NonNull
  public final LayoutCareOneRenCeHelpAddBinding help;

  @NonNull
  public final LayoutCareOneRenCePlanAddBinding plan;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHelp;

  @NonNull
  public final RadioButton rbPlan;

  @NonNull
  public final RadioButton rbZl;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvYrycType;

  @NonNull
  public final LayoutCareOneRenCeZiliaoAddBinding zl;

  private ActivityOnePeoCeAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull LayoutCareOneRenCeHelpAddBinding help, @NonNull LayoutCareOneRenCePlanAddBinding plan,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbHelp, @NonNull RadioButton rbPlan,
      @NonNull RadioButton rbZl, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull TextView tvWorkName, @NonNull TextView tvYrycType,
      @NonNull LayoutCareOneRenCeZiliaoAddBinding zl) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.help = help;
    this.plan = plan;
    this.radioGroup = radioGroup;
    this.rbHelp = rbHelp;
    this.rbPlan = rbPlan;
    this.rbZl = rbZl;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvWorkName = tvWorkName;
    this.tvYrycType = tvYrycType;
    this.zl = zl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnePeoCeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnePeoCeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false lets the inflater build LayoutParams
    // suited to parent without adding the view, so bind always receives the layout root itself;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_one_peo_ce_add, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnePeoCeAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the return. Lookups
    // run top to bottom, so when several views are missing only the first one in this order is
    // reported.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.help;
      View help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, so the nested fields are
      // resolved here, before the remaining lookups run.
      LayoutCareOneRenCeHelpAddBinding binding_help = LayoutCareOneRenCeHelpAddBinding.bind(help);

      id = R.id.plan;
      View plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }
      LayoutCareOneRenCePlanAddBinding binding_plan = LayoutCareOneRenCePlanAddBinding.bind(plan);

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

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_yryc_type;
      TextView tvYrycType = ViewBindings.findChildViewById(rootView, id);
      if (tvYrycType == null) {
        break missingId;
      }

      id = R.id.zl;
      View zl = ViewBindings.findChildViewById(rootView, id);
      if (zl == null) {
        break missingId;
      }
      LayoutCareOneRenCeZiliaoAddBinding binding_zl = LayoutCareOneRenCeZiliaoAddBinding.bind(zl);

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new ActivityOnePeoCeAddBinding((CoordinatorLayout) rootView, btSure, binding_help,
          binding_plan, radioGroup, rbHelp, rbPlan, rbZl, tvIdCard, tvName, tvWorkName, tvYrycType,
          binding_zl);
    }
    // Reached only through a break, so id still holds the lookup that returned null; for example,
    // if bt_sure is found but help is not, id equals R.id.help and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
