/*
 * Gives typed access to the views of the activity_drug_yiban_base_info layout, so callers skip
 * repeated id lookups. An instance comes only from inflate or bind: inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by id and throws on the first one it cannot find. Four children are
 * wrapped in their own nested binding objects rather than exposed as raw views. Every field is
 * final and set once, so the object can be kept as long as its view tree.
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

/**
 * Instances exist only after all thirteen required views have been found, because the constructor
 * is private and only bind calls it.
 */
public final class ActivityDrugYibanBaseInfoBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout and returned by getRoot; bind casts the root to this type, so a
   * layout whose top view is another class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btNext;

  /**
   * Nested binding over the view with id four; the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutDrugYibanMsgFourBinding four;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutDrugYibanMsgOneBinding one;

  @NonNull
  public final LayoutDrugYibanMsgThreeBinding three;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final LayoutDrugYibanMsgTwoBinding two;

  /**
   * Declared as plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  private ActivityDrugYibanBaseInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btBack, @NonNull Button btNext, @NonNull LayoutDrugYibanMsgFourBinding four,
      @NonNull ImageView ivBack, @NonNull LayoutDrugYibanMsgOneBinding one,
      @NonNull LayoutDrugYibanMsgThreeBinding three, @NonNull TextView tvFour,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull LayoutDrugYibanMsgTwoBinding two,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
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
  public static ActivityDrugYibanBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached anywhere nor given layout params from
    // a parent; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugYibanBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_drug_yiban_base_info, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugYibanBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming exactly
    // the missing view and skips every later lookup.
    missingId: {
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
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups run.
      LayoutDrugYibanMsgFourBinding binding_four = LayoutDrugYibanMsgFourBinding.bind(four);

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
      LayoutDrugYibanMsgOneBinding binding_one = LayoutDrugYibanMsgOneBinding.bind(one);

      id = R.id.three;
      View three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      LayoutDrugYibanMsgThreeBinding binding_three = LayoutDrugYibanMsgThreeBinding.bind(three);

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
      LayoutDrugYibanMsgTwoBinding binding_two = LayoutDrugYibanMsgTwoBinding.bind(two);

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

      return new ActivityDrugYibanBaseInfoBinding((CoordinatorLayout) rootView, btBack, btNext,
          binding_four, ivBack, binding_one, binding_three, tvFour, tvThree, tvTwo, binding_two,
          viewOne, viewThree, viewTwo);
    }
    // Converts the failing id into its resource name for the message; for example, if bt_back is
    // found but bt_next is not, id still holds R.id.bt_next and the exception names bt_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
