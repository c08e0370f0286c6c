/*
 * Wraps an inflated item_urine_list layout, a CardView root, and keeps ten typed references to its
 * child views: one ImageView, four LinearLayouts and five TextViews. Both inflate overloads create
 * the tree and pass its root to bind. bind checks each id in sequence and constructs the holder
 * only when all ten are found. Finding none for an id ends bind with a NullPointerException that
 * names that id. All fields are final and assigned once in the private constructor.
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

public final class ItemUrineListBinding implements ViewBinding {
  /**
   * Kept as a CardView so getRoot can return the concrete class that bind casts to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSpTag;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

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

  @NonNull
  public final TextView tvType;

  /**
   * Private, so holders exist only after bind has verified all ten views.
   */
  private ItemUrineListBinding(@NonNull CardView rootView, @NonNull ImageView ivSpTag,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout ll, @NonNull TextView tvInfo, @NonNull TextView tvPeople,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSpTag = ivSpTag;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.ll = ll;
    this.tvInfo = tvInfo;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the card is built detached and without parent-supplied layout params.
   */
  @NonNull
  public static ItemUrineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemUrineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the CardView item itself, which is added to parent only
    // when requested.
    View root = inflater.inflate(R.layout.item_urine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView and must contain all ten ids, each bound to a view of the declared
   * class; a wrong root or child type surfaces as ClassCastException.
   */
  @NonNull
  public static ItemUrineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run from iv_sp_tag down to tv_type, and the first id not found is the one reported.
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

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, so no field of the result is null.
      return new ItemUrineListBinding((CardView) rootView, ivSpTag, lin, lin1, lin2, ll, tvInfo,
          tvPeople, tvTime, tvTitle, tvType);
    }
    // For example, a layout missing tv_people produces a message ending in id/tv_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
