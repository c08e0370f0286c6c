/*
 * Gives typed access to the five TextViews of the layout_wushui_cy_info layout and to its root
 * LinearLayout. Both inflate overloads build the tree and delegate to bind. bind resolves each id
 * in a fixed order and constructs the binding only when every view exists; otherwise it throws
 * with the name of the first id it could not find. The fields are final, so a binding keeps
 * pointing at the tree it was made from.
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

public final class LayoutWushuiCyInfoBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout without checking, so another root class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCyAddress;

  @NonNull
  public final TextView tvCyBh;

  @NonNull
  public final TextView tvCyDw;

  @NonNull
  public final TextView tvCyTime;

  @NonNull
  public final TextView tvCyr;

  /**
   * Private; all five TextView arguments share one type, so their order must match the call in
   * bind, or fields would silently point at the wrong views.
   */
  private LayoutWushuiCyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCyAddress,
      @NonNull TextView tvCyBh, @NonNull TextView tvCyDw, @NonNull TextView tvCyTime,
      @NonNull TextView tvCyr) {
    this.rootView = rootView;
    this.tvCyAddress = tvCyAddress;
    this.tvCyBh = tvCyBh;
    this.tvCyDw = tvCyDw;
    this.tvCyTime = tvCyTime;
    this.tvCyr = tvCyr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWushuiCyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWushuiCyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that attaching happens only in the next step; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_wushui_cy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWushuiCyInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in name order: tv_cy_address, tv_cy_bh, tv_cy_dw, tv_cy_time, tv_cyr. If tv_cy_dw
      // is absent, two lookups succeed before the break.
      id = R.id.tv_cy_address;
      TextView tvCyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCyAddress == null) {
        break missingId;
      }

      id = R.id.tv_cy_bh;
      TextView tvCyBh = ViewBindings.findChildViewById(rootView, id);
      if (tvCyBh == null) {
        break missingId;
      }

      id = R.id.tv_cy_dw;
      TextView tvCyDw = ViewBindings.findChildViewById(rootView, id);
      if (tvCyDw == null) {
        break missingId;
      }

      id = R.id.tv_cy_time;
      TextView tvCyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCyTime == null) {
        break missingId;
      }

      id = R.id.tv_cyr;
      TextView tvCyr = ViewBindings.findChildViewById(rootView, id);
      if (tvCyr == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new LayoutWushuiCyInfoBinding((LinearLayout) rootView, tvCyAddress, tvCyBh, tvCyDw,
          tvCyTime, tvCyr);
    }
    // id still holds the failing lookup, so the message names that view and not the last one in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
