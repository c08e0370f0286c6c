/*
 * Holds the views of a layout rooted in a CoordinatorLayout: three FrameLayouts, three TextViews,
 * an ImageView and an XRecyclerView. inflate builds the view tree and hands it to bind, which
 * looks up each child in a fixed order and stops at the first absent one. The constructor is
 * private, so bind is the only path to an instance, and every field is set at that point and never
 * reassigned.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityYuJingCenListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout btCcz;

  @NonNull
  public final FrameLayout btDcz;

  @NonNull
  public final FrameLayout btYcz;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final TextView tvCcz;

  @NonNull
  public final TextView tvDwc;

  @NonNull
  public final TextView tvYcz;

  private ActivityYuJingCenListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout btCcz, @NonNull FrameLayout btDcz, @NonNull FrameLayout btYcz,
      @NonNull ImageView ivNoData, @NonNull XRecyclerView recycler, @NonNull TextView tvCcz,
      @NonNull TextView tvDwc, @NonNull TextView tvYcz) {
    this.rootView = rootView;
    this.btCcz = btCcz;
    this.btDcz = btDcz;
    this.btYcz = btYcz;
    this.ivNoData = ivNoData;
    this.recycler = recycler;
    this.tvCcz = tvCcz;
    this.tvDwc = tvDwc;
    this.tvYcz = tvYcz;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuJingCenListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // returned root is detached; the caller must add it somewhere or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuJingCenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the same root view reaches bind whether or not the
    // caller asked for attachment.
    View root = inflater.inflate(R.layout.activity_yu_jing_cen_list, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; passing null with true would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuJingCenListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the exception names only the
      // earliest one. For example, a missing bt_ccz hides a missing tv_ycz.
      id = R.id.bt_ccz;
      FrameLayout btCcz = ViewBindings.findChildViewById(rootView, id);
      if (btCcz == null) {
        break missingId;
      }

      id = R.id.bt_dcz;
      FrameLayout btDcz = ViewBindings.findChildViewById(rootView, id);
      if (btDcz == null) {
        break missingId;
      }

      id = R.id.bt_ycz;
      FrameLayout btYcz = ViewBindings.findChildViewById(rootView, id);
      if (btYcz == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The list is found by id like the plain views. Its declared type must match the element in
      // the layout, or the assignment fails with a ClassCastException.
      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_ccz;
      TextView tvCcz = ViewBindings.findChildViewById(rootView, id);
      if (tvCcz == null) {
        break missingId;
      }

      id = R.id.tv_dwc;
      TextView tvDwc = ViewBindings.findChildViewById(rootView, id);
      if (tvDwc == null) {
        break missingId;
      }

      id = R.id.tv_ycz;
      TextView tvYcz = ViewBindings.findChildViewById(rootView, id);
      if (tvYcz == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found; a root that is not a
      // CoordinatorLayout throws ClassCastException rather than the missing-view error.
      return new ActivityYuJingCenListBinding((CoordinatorLayout) rootView, btCcz, btDcz, btYcz,
          ivNoData, recycler, tvCcz, tvDwc, tvYcz);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable
    // "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
