/*
 * Exposes six TextViews from one inflated layout whose root is a LinearLayout, as final fields
 * named after their ids. Construction runs through bind, either directly on an existing view or
 * from inflate after LayoutInflater creates the tree. bind checks the six ids one after another
 * and throws naming the first that has no matching view.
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
 * Binding for layout_people_info_top_two. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoTopTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids as written, so tvBrith maps to tv_brith.
   */
  @NonNull
  public final TextView tvBrith;

  @NonNull
  public final TextView tvHjdxz;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvXzxd;

  /**
   * The arguments arrive already non-null from bind, so the fields never hold null.
   */
  private LayoutPeopleInfoTopTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrith,
      @NonNull TextView tvHjdxz, @NonNull TextView tvIdCard, @NonNull TextView tvMobile,
      @NonNull TextView tvSex, @NonNull TextView tvXzxd) {
    this.rootView = rootView;
    this.tvBrith = tvBrith;
    this.tvHjdxz = tvHjdxz;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvSex = tvSex;
    this.tvXzxd = tvXzxd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view not attached to any parent; getRoot must be added to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's root itself, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.layout_people_info_top_two, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoTopTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of six lookups; id records the current one so the throw below can name it.
      id = R.id.tv_brith;
      TextView tvBrith = ViewBindings.findChildViewById(rootView, id);
      if (tvBrith == null) {
        break missingId;
      }

      id = R.id.tv_hjdxz;
      TextView tvHjdxz = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdxz == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_xzxd;
      TextView tvXzxd = ViewBindings.findChildViewById(rootView, id);
      if (tvXzxd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children exist.
      return new LayoutPeopleInfoTopTwoBinding((LinearLayout) rootView, tvBrith, tvHjdxz, tvIdCard,
          tvMobile, tvSex, tvXzxd);
    }
    // Example: a tree lacking tv_hjdxz and tv_xzxd throws after the second lookup, with tv_hjdxz
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
