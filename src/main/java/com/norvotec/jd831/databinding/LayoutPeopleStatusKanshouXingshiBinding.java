/*
 * Binds layout_people_status_kanshou_xingshi, a root LinearLayout holding a nested LinearLayout,
 * linDizhi, and seven TextViews. bind checks all eight children in turn and calls the private
 * constructor only when every one of them is present; otherwise it throws with the first missing
 * id. Callers get the binding from inflate or bind, then fill the TextViews through its fields and
 * use getRoot() as the view to place in a parent.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Binding for layout_people_status_kanshou_xingshi, whose root LinearLayout is exposed both as
 * getRoot() and as card.
 */
public final class LayoutPeopleStatusKanshouXingshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * A descendant LinearLayout found by lin_dizhi. It is a separate view from card, which is the
   * root.
   */
  @NonNull
  public final LinearLayout linDizhi;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvXsAddress;

  @NonNull
  public final TextView tvXsCase;

  @NonNull
  public final TextView tvXsJg;

  @NonNull
  public final TextView tvXsSalx;

  @NonNull
  public final TextView tvXsTime;

  @NonNull
  public final TextView tvXsUnit;

  private LayoutPeopleStatusKanshouXingshiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull LinearLayout linDizhi, @NonNull TextView tvUnitTitle,
      @NonNull TextView tvXsAddress, @NonNull TextView tvXsCase, @NonNull TextView tvXsJg,
      @NonNull TextView tvXsSalx, @NonNull TextView tvXsTime, @NonNull TextView tvXsUnit) {
    this.rootView = rootView;
    this.card = card;
    this.linDizhi = linDizhi;
    this.tvUnitTitle = tvUnitTitle;
    this.tvXsAddress = tvXsAddress;
    this.tvXsCase = tvXsCase;
    this.tvXsJg = tvXsJg;
    this.tvXsSalx = tvXsSalx;
    this.tvXsTime = tvXsTime;
    this.tvXsUnit = tvXsUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusKanshouXingshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater lets the root's layout_width and layout_height be turned
   * into that parent's LayoutParams type. This holds even when attachToParent is false and the
   * view is added later.
   */
  @NonNull
  public static LayoutPeopleStatusKanshouXingshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_kanshou_xingshi, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so at any break id names the one view that was not
   * found. The root cast comes first, so a root of another type throws ClassCastException before
   * any id is checked.
   */
  @NonNull
  public static LayoutPeopleStatusKanshouXingshiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.lin_dizhi;
      LinearLayout linDizhi = ViewBindings.findChildViewById(rootView, id);
      if (linDizhi == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_xs_address;
      TextView tvXsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvXsAddress == null) {
        break missingId;
      }

      id = R.id.tv_xs_case;
      TextView tvXsCase = ViewBindings.findChildViewById(rootView, id);
      if (tvXsCase == null) {
        break missingId;
      }

      // Order matters for the message. With tv_xs_jg and tv_xs_unit both absent, the break happens
      // here with id set to tv_xs_jg, and tv_xs_salx, tv_xs_time and tv_xs_unit are never
      // searched.
      id = R.id.tv_xs_jg;
      TextView tvXsJg = ViewBindings.findChildViewById(rootView, id);
      if (tvXsJg == null) {
        break missingId;
      }

      id = R.id.tv_xs_salx;
      TextView tvXsSalx = ViewBindings.findChildViewById(rootView, id);
      if (tvXsSalx == null) {
        break missingId;
      }

      id = R.id.tv_xs_time;
      TextView tvXsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTime == null) {
        break missingId;
      }

      id = R.id.tv_xs_unit;
      TextView tvXsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvXsUnit == null) {
        break missingId;
      }

      // Reached only once every lookup above has returned non-null, so each @NonNull field really
      // holds a view.
      return new LayoutPeopleStatusKanshouXingshiBinding((LinearLayout) rootView, card, linDizhi,
          tvUnitTitle, tvXsAddress, tvXsCase, tvXsJg, tvXsSalx, tvXsTime, tvXsUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
