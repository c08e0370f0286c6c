/*
 * Gives typed access to the views of the activity_drug_base_msg layout, including four nested
 * bindings named one, two, three and four. inflate inflates the layout, optionally attaches it,
 * and hands the root to bind. bind searches below the root for each id in a fixed order, builds
 * each nested binding as soon as its view is found, and constructs the result only if every view
 * exists. The first missing id aborts with a NullPointerException carrying its resource name. The
 * root must be a CoordinatorLayout, because bind casts it.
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

public final class ActivityDrugBaseMsgBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btNext;

  /**
   * A nested LayoutDrugBaseMsgFourBinding built from the view with id four, not the view itself.
   */
  @NonNull
  public final LayoutDrugBaseMsgFourBinding four;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested LayoutDrugBaseMsgOneBinding built from the view with id one.
   */
  @NonNull
  public final LayoutDrugBaseMsgOneBinding one;

  /**
   * A nested LayoutDrugBaseMsgThreeBinding built from the view with id three.
   */
  @NonNull
  public final LayoutDrugBaseMsgThreeBinding three;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * A nested LayoutDrugBaseMsgTwoBinding built from the view with id two.
   */
  @NonNull
  public final LayoutDrugBaseMsgTwoBinding two;

  /**
   * Declared as plain View, so any view class under view_one is accepted; the same holds for
   * viewThree and viewTwo.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private so that instances come only from bind with every view already found.
   */
  private ActivityDrugBaseMsgBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btBack,
      @NonNull Button btNext, @NonNull LayoutDrugBaseMsgFourBinding four,
      @NonNull ImageView ivBack, @NonNull LayoutDrugBaseMsgOneBinding one,
      @NonNull LayoutDrugBaseMsgThreeBinding three, @NonNull TextView tvFour,
      @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull LayoutDrugBaseMsgTwoBinding two, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btNext = btNext;
    this.four = four;
    this.ivBack = ivBack;
    this.one = one;
    this.three = three;
    this.tvFour = tvFour;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.two = two;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugBaseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugBaseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns this layout's root, which bind needs to
    // search and cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_drug_base_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugBaseMsgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical id order rather than screen order: bt_back, bt_next, four,
      // iv_back, one, three, tv_four, and so on.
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

      id = R.id.four;
      View four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found; if a later lookup fails, the
      // ones already built are dropped.
      LayoutDrugBaseMsgFourBinding binding_four = LayoutDrugBaseMsgFourBinding.bind(four);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.one;
      // Example of the order: if both one and view_one are missing, the exception names one, since
      // it is looked up first.
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      LayoutDrugBaseMsgOneBinding binding_one = LayoutDrugBaseMsgOneBinding.bind(one);

      id = R.id.three;
      View three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      LayoutDrugBaseMsgThreeBinding binding_three = LayoutDrugBaseMsgThreeBinding.bind(three);

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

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
      LayoutDrugBaseMsgTwoBinding binding_two = LayoutDrugBaseMsgTwoBinding.bind(two);

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The three nested bindings of the Layout type and the three plain Views must keep the
      // constructor's order; two, three and four type-check only in their own slots, but viewOne,
      // viewThree and viewTwo could be swapped silently.
      return new ActivityDrugBaseMsgBinding((CoordinatorLayout) rootView, btBack, btNext,
          binding_four, ivBack, binding_one, binding_three, tvFour, tvThree, tvTwo, binding_two,
          viewOne, viewThree, viewTwo);
    }
    // Example: if iv_back is absent, id still equals R.id.iv_back, and the message ends with a
    // name of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
