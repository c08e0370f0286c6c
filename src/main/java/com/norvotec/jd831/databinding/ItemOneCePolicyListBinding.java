/*
 * Binds the item_one_ce_policy_list layout, whose root is a CardView rather than a LinearLayout,
 * to eight typed children: one ImageView, three LinearLayouts and four TextViews. The inflate
 * overloads build the tree and pass it to bind. bind resolves each id in a fixed order and
 * constructs the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first absent id. getRoot returns the CardView, so callers can use CardView methods without a
 * cast.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Its constructor is private, so every instance comes from bind after all eight lookups have
 * passed.
 */
public final class ItemOneCePolicyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSpTag;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOneCePolicyListBinding(@NonNull CardView rootView, @NonNull ImageView ivSpTag,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull LinearLayout ll,
      @NonNull TextView tvInfo, @NonNull TextView tvPeople, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpTag = ivSpTag;
    this.lin = lin;
    this.lin1 = lin1;
    this.ll = ll;
    this.tvInfo = tvInfo;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneCePolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneCePolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and calls addView only when attachToParent is true, which requires
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_one_ce_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneCePolicyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each one sets id first. If lin is found but lin1 is not,
    // the break leaves id as R.id.lin1, and ll through tv_title are never looked up.
    missingId: {
      id = R.id.iv_sp_tag;
      ImageView ivSpTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpTag == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A view whose root is not a CardView throws ClassCastException at this cast, even when
      // every id is present.
      return new ItemOneCePolicyListBinding((CardView) rootView, ivSpTag, lin, lin1, ll, tvInfo,
          tvPeople, tvTime, tvTitle);
    }
    // The numeric id is turned into its resource name for the message, so the failure names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
