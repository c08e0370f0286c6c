/*
 * Binds the activity_kao_he_area layout, whose root is a RelativeLayout, to eight required child
 * views: two layout containers, an image view, a recycler and four text views. bind checks the IDs
 * in the order the fields are declared, so the first missing one in that order is the one
 * reported, and only a fully resolved tree reaches the constructor. inflate is a thin front that
 * inflates the resource and passes the result to bind.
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

public final class ActivityKaoHeAreaBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, matching the cast bind applies to its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child found by ID, distinct from the root RelativeLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout btTitle;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout re;

  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWcl;

  private ActivityKaoHeAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btTitle, @NonNull ImageView ivNoData, @NonNull LinearLayout re,
      @NonNull XRecyclerView recycler, @NonNull TextView tvArea, @NonNull TextView tvSl,
      @NonNull TextView tvTitle, @NonNull TextView tvWcl) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.ivNoData = ivNoData;
    this.re = re;
    this.recycler = recycler;
    this.tvArea = tvArea;
    this.tvSl = tvSl;
    this.tvTitle = tvTitle;
    this.tvWcl = tvWcl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoHeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoHeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs layout parameters; the addView below performs the attach,
    // so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kao_he_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoHeAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_title;
      RelativeLayout btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Lookups search only below rootView, so the ID re, which ActivityKaoHeInfoBinding also
      // uses, resolves within this binding's own tree.
      id = R.id.re;
      LinearLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wcl;
      TextView tvWcl = ViewBindings.findChildViewById(rootView, id);
      if (tvWcl == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout this cast throws ClassCastException, even after every
      // child was found.
      return new ActivityKaoHeAreaBinding((RelativeLayout) rootView, btTitle, ivNoData, re,
          recycler, tvArea, tvSl, tvTitle, tvWcl);
    }
    // Reached only through a break, with id still holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
