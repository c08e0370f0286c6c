/*
 * Wraps the item_drug_xy_pro_list layout, whose LinearLayout root is exposed twice, as getRoot and
 * as lin, alongside the TextViews tvJdType and tvPoint and two plain Views, view and viewKong.
 * inflate builds the tree and passes it to bind, which casts the root, finds the four children by
 * id in a fixed order, and either builds the binding or throws. No other state is kept.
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

public final class ItemDrugXyProListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvJdType;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View view;

  @NonNull
  public final View viewKong;

  private ItemDrugXyProListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvJdType, @NonNull TextView tvPoint, @NonNull View view,
      @NonNull View viewKong) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvJdType = tvJdType;
    this.tvPoint = tvPoint;
    this.view = view;
    this.viewKong = viewKong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugXyProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugXyProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_xy_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugXyProListBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as "lin".
    LinearLayout lin = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_jd_type;
      TextView tvJdType = ViewBindings.findChildViewById(rootView, id);
      if (tvJdType == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // view and view_kong are looked up as plain View, so any widget type carrying these ids is
      // accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_kong;
      View viewKong = ViewBindings.findChildViewById(rootView, id);
      if (viewKong == null) {
        break missingId;
      }

      return new ItemDrugXyProListBinding((LinearLayout) rootView, lin, tvJdType, tvPoint, view,
          viewKong);
    }
    // Example: if only view_kong is absent, id still holds R.id.view_kong and the message ends
    // with that id's resource name in package:id/view_kong form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
