/*
 * Binds five views of the activity_qx_list layout, rooted in a LinearLayout, to final fields, one
 * of them an XRecyclerView. inflate builds the tree and hands its root to bind. bind checks the
 * ids in declared order and constructs the instance only when all are present, otherwise throwing
 * with the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityQxListBinding implements ViewBinding {
  /**
   * getRoot returns this narrowed to LinearLayout, so the layout's root element must be one or the
   * cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final XRecyclerView recycler;

  /**
   * Declared as ImageView, so the view with id tv_no_data must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvNoData;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityQxListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout re, @NonNull XRecyclerView recycler, @NonNull ImageView tvNoData,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.re = re;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attachment, when requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qx_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQxListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Checked before tv_no_data and tv_top_title, so if several are missing the message names
      // recycler.
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, so no half-filled binding is ever returned.
      return new ActivityQxListBinding((LinearLayout) rootView, ivBack, re, recycler, tvNoData,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.norvotec.jd831:id/recycler" when only
    // recycler is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
