/*
 * Keeps typed references to the views of the activity_drug_lishi_info layout, so callers can use
 * them without repeated lookups. Both inflate overloads end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind finds each required child by id and wraps
 * the three included sub-layouts in their own bindings. It then passes everything to the private
 * constructor. The first absent id stops the process with a NullPointerException that names that
 * resource.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityDrugLishiInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding for the included layout found under id one, built by that layout's own bind so its
   * inner views are reached through this field.
   */
  @NonNull
  public final LayoutDrugXdLishiMsgOneBinding one;

  @NonNull
  public final LayoutDrugXdLishiMsgThreeBinding three;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final LayoutDrugXdLishiMsgTwoBinding two;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private ActivityDrugLishiInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btBack,
      @NonNull Button btNext, @NonNull ImageView ivBack,
      @NonNull LayoutDrugXdLishiMsgOneBinding one, @NonNull LayoutDrugXdLishiMsgThreeBinding three,
      @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull LayoutDrugXdLishiMsgTwoBinding two, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.one = one;
    this.three = three;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.two = two;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view instance that was handed to bind, already cast to CoordinatorLayout
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityDrugLishiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and the new root
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugLishiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; inflating with true
    // would return the parent instead of the layout's own root, and bind would then be given the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_drug_lishi_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugLishiInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks to the shared error path after this block; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.bt_back;
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported: with both bt_next and view_two missing, the message names bt_next.
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.one;
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      // The include is wrapped at once, so its nested bind can throw its own missing-view error
      // before the later ids here are checked.
      LayoutDrugXdLishiMsgOneBinding binding_one = LayoutDrugXdLishiMsgOneBinding.bind(one);

      id = R.id.three;
      View three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      LayoutDrugXdLishiMsgThreeBinding binding_three = LayoutDrugXdLishiMsgThreeBinding.bind(three);

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.two;
      View two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }
      LayoutDrugXdLishiMsgTwoBinding binding_two = LayoutDrugXdLishiMsgTwoBinding.bind(two);

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityDrugLishiInfoBinding((CoordinatorLayout) rootView, btBack, btNext, ivBack,
          binding_one, binding_three, tvThree, tvTwo, binding_two, viewOne, viewTwo);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
