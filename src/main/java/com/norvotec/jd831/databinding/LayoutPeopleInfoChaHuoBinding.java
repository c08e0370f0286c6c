/*
 * Keeps the root LinearLayout and the four TextViews it must contain as final fields, filled once
 * at construction. Both static inflate methods create the view tree and finish by calling bind.
 * bind looks up each child by id in the order the fields are declared, then returns a new instance
 * or throws.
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
 * Binding for layout_people_info_cha_huo. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoChaHuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHjdArea;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private LayoutPeopleInfoChaHuoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHjdArea,
      @NonNull TextView tvIdCard, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvHjdArea = tvHjdArea;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoChaHuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent-specific LayoutParams are built for the root at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoChaHuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_info_cha_huo, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      // Adding here, after inflating with attachToRoot false, keeps root as the returned view
      // rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoChaHuoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hjd_area;
      // findChildViewById returns null rather than throwing when no child has the id, and the null
      // checks below test for that.
      TextView tvHjdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdArea == null) {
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

      // Reached only when every lookup above found a view.
      return new LayoutPeopleInfoChaHuoBinding((LinearLayout) rootView, tvHjdArea, tvIdCard,
          tvMobile, tvName);
    }
    // getResourceName turns the int id back into its name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
