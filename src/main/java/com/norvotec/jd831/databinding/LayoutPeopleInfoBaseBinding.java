/*
 * Binds the layout_people_info_base resource to six TextViews held in final fields. inflate builds
 * the tree and gives its root to bind, which finds each TextView below the root by id and builds
 * the binding only once all six are present. getRoot returns the LinearLayout root, and the fields
 * never change after construction.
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
 * Binding for layout_people_info_base. Every listed view must exist in the layout, or bind throws.
 */
public final class LayoutPeopleInfoBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrith;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMingZu;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvZzmm;

  private LayoutPeopleInfoBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrith,
      @NonNull TextView tvEdu, @NonNull TextView tvIdCard, @NonNull TextView tvMingZu,
      @NonNull TextView tvMobile, @NonNull TextView tvZzmm) {
    this.rootView = rootView;
    this.tvBrith = tvBrith;
    this.tvEdu = tvEdu;
    this.tvIdCard = tvIdCard;
    this.tvMingZu = tvMingZu;
    this.tvMobile = tvMobile;
    this.tvZzmm = tvZzmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the attach, if any, is the explicit addView below, after
    // which bind runs the same way.
    View root = inflater.inflate(R.layout.layout_people_info_base, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoBaseBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the exception can name the view that was not found.
    int id;
    // Six lookups in field order, each ending the block on null. For example, if tv_id_card and
    // tv_zzmm are both missing, only tv_id_card is reported.
    missingId: {
      id = R.id.tv_brith;
      TextView tvBrith = ViewBindings.findChildViewById(rootView, id);
      if (tvBrith == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      TextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_ming_zu;
      TextView tvMingZu = ViewBindings.findChildViewById(rootView, id);
      if (tvMingZu == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_zzmm;
      TextView tvZzmm = ViewBindings.findChildViewById(rootView, id);
      if (tvZzmm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new LayoutPeopleInfoBaseBinding((LinearLayout) rootView, tvBrith, tvEdu, tvIdCard,
          tvMingZu, tvMobile, tvZzmm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
