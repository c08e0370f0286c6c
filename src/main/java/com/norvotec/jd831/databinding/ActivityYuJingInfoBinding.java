/*
 * Binds a larger layout with a CoordinatorLayout root. It holds direct child views: a Button,
 * three EditTexts, a grid, two LinearLayouts, a RadioGroup with two RadioButtons and five
 * TextViews. It also holds three nested bindings for included sub-layouts. bind walks the ids in a
 * fixed order. For the czxx, fxxx and info ids it finds a plain View and passes it to the matching
 * layout binding's own bind before continuing. The first absent id, at either level, aborts with
 * an exception, so a returned instance has every field and every nested binding filled.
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

public final class ActivityYuJingInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Holds a nested binding rather than a View; its views are reached through this object, and its
   * root is the view found under the czxx id.
   */
  @NonNull
  public final LayoutYujingCzxxBinding czxx;

  @NonNull
  public final EditText etCxCase;

  @NonNull
  public final EditText etRwMs;

  @NonNull
  public final EditText etTaskName;

  /**
   * Nested binding built from the view with id fxxx; it follows the same pattern as czxx.
   */
  @NonNull
  public final LayoutYujingFxxxInfoBinding fxxx;

  @NonNull
  public final XGridViewForScrollView gridSmwj;

  /**
   * Nested binding built from the view with id info; it follows the same pattern as czxx.
   */
  @NonNull
  public final LayoutYujingBaseInfoBinding info;

  @NonNull
  public final LinearLayout linNoDx;

  @NonNull
  public final LinearLayout linYd;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbNo and rbYes are bound separately from radioGroup; the binding itself makes no link between
   * the group and its buttons.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvCzTitle;

  @NonNull
  public final TextView tvJzTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZrrTitle;

  @NonNull
  public final TextView tvZxr;

  private ActivityYuJingInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSubmit,
      @NonNull LayoutYujingCzxxBinding czxx, @NonNull EditText etCxCase, @NonNull EditText etRwMs,
      @NonNull EditText etTaskName, @NonNull LayoutYujingFxxxInfoBinding fxxx,
      @NonNull XGridViewForScrollView gridSmwj, @NonNull LayoutYujingBaseInfoBinding info,
      @NonNull LinearLayout linNoDx, @NonNull LinearLayout linYd, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull TextView tvCzTitle,
      @NonNull TextView tvJzTime, @NonNull TextView tvUnit, @NonNull TextView tvZrrTitle,
      @NonNull TextView tvZxr) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.czxx = czxx;
    this.etCxCase = etCxCase;
    this.etRwMs = etRwMs;
    this.etTaskName = etTaskName;
    this.fxxx = fxxx;
    this.gridSmwj = gridSmwj;
    this.info = info;
    this.linNoDx = linNoDx;
    this.linYd = linYd;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvCzTitle = tvCzTitle;
    this.tvJzTime = tvJzTime;
    this.tvUnit = tvUnit;
    this.tvZrrTitle = tvZrrTitle;
    this.tvZxr = tvZxr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuJingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller owns where
    // the detached root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuJingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the value returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_yu_jing_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuJingInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.czxx;
      // Typed only as View, because the included layout's root is handed to that layout's binding
      // rather than stored directly.
      View czxx = ViewBindings.findChildViewById(rootView, id);
      if (czxx == null) {
        break missingId;
      }
      // Runs before the later outer lookups. If a view inside the included layout is missing, that
      // nested bind throws first, and outer ids after this point are never checked.
      LayoutYujingCzxxBinding binding_czxx = LayoutYujingCzxxBinding.bind(czxx);

      id = R.id.et_cx_case;
      EditText etCxCase = ViewBindings.findChildViewById(rootView, id);
      if (etCxCase == null) {
        break missingId;
      }

      id = R.id.et_rw_ms;
      EditText etRwMs = ViewBindings.findChildViewById(rootView, id);
      if (etRwMs == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = ViewBindings.findChildViewById(rootView, id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.fxxx;
      View fxxx = ViewBindings.findChildViewById(rootView, id);
      if (fxxx == null) {
        break missingId;
      }
      // Same nesting rule as czxx: an error inside this include stops binding before grid_smwj and
      // the rest are looked up.
      LayoutYujingFxxxInfoBinding binding_fxxx = LayoutYujingFxxxInfoBinding.bind(fxxx);

      id = R.id.grid_smwj;
      XGridViewForScrollView gridSmwj = ViewBindings.findChildViewById(rootView, id);
      if (gridSmwj == null) {
        break missingId;
      }

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // Third and last nested bind; after it, only direct child views remain to be resolved.
      LayoutYujingBaseInfoBinding binding_info = LayoutYujingBaseInfoBinding.bind(info);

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

      // The radio buttons are looked up under the same root as the group. Any view under rootView
      // with this id satisfies the lookup, whether or not it sits inside radio_group.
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

      id = R.id.tv_cz_title;
      TextView tvCzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCzTitle == null) {
        break missingId;
      }

      id = R.id.tv_jz_time;
      TextView tvJzTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJzTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zrr_title;
      TextView tvZrrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZrrTitle == null) {
        break missingId;
      }

      id = R.id.tv_zxr;
      TextView tvZxr = ViewBindings.findChildViewById(rootView, id);
      if (tvZxr == null) {
        break missingId;
      }

      // Nested bindings are passed in place of the raw included views, matching the field types
      // declared above.
      return new ActivityYuJingInfoBinding((CoordinatorLayout) rootView, btSubmit, binding_czxx,
          etCxCase, etRwMs, etTaskName, binding_fxxx, gridSmwj, binding_info, linNoDx, linYd,
          radioGroup, rbNo, rbYes, tvCzTitle, tvJzTime, tvUnit, tvZrrTitle, tvZxr);
    }
    // Only misses found directly by this method reach here, since a nested bind that fails throws
    // from inside its own call. For example, a missing tv_zxr yields a message ending in
    // ":id/tv_zxr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
