/*
 * Wraps the item_drug_menu_top_list layout, a LinearLayout root holding the RecyclerView mRecycle
 * and the TextView tvFl. Both inflate overloads end in bind, which finds the two children by id
 * and either builds the binding or throws naming the first absent id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemDrugMenuTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final TextView tvFl;

  private ItemDrugMenuTopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycle, @NonNull TextView tvFl) {
    this.rootView = rootView;
    this.mRecycle = mRecycle;
    this.tvFl = tvFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugMenuTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugMenuTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape the root's layout params here; the view is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drug_menu_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugMenuTopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // mRecycle is checked before tv_fl, so if both are absent the exception names mRecycle.
    missingId: {
      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemDrugMenuTopListBinding((LinearLayout) rootView, mRecycle, tvFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
