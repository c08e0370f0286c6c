/*
 * Binds an inflated item_violation_list layout, whose root is a CardView, and exposes five of its
 * child views as final fields. The inflate overloads build the tree and defer to bind. bind looks
 * up each id in order and calls the private constructor only when every view is present. On the
 * first missing id it throws a NullPointerException carrying that id's resource name.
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

public final class ItemViolationListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSpTag;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind and holds non-null views.
   */
  private ItemViolationListBinding(@NonNull CardView rootView, @NonNull ImageView ivSpTag,
      @NonNull LinearLayout lin1, @NonNull LinearLayout ll, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpTag = ivSpTag;
    this.lin1 = lin1;
    this.ll = ll;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is created detached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is invoked on it without a
   * check.
   */
  @NonNull
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so this returns the CardView item root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_violation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViolationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // iv_sp_tag is checked first and tv_title last, so the earliest absent id in that order is the
    // one reported.
    missingId: {
      id = R.id.iv_sp_tag;
      ImageView ivSpTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpTag == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemViolationListBinding((CardView) rootView, ivSpTag, lin1, ll, tvInfo, tvTitle);
    }
    // For example, if lin1 is absent, the message ends in id/lin1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
