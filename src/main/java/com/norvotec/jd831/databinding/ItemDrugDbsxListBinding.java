/*
 * Binds the item_drug_dbsx_list layout, rooted in a CardView, to final fields for two TextViews
 * named as buttons, an ImageView and three more TextViews. Each inflate overload ends in bind,
 * which finds the six children in a fixed order and constructs the binding only when all exist.
 * The first absent child ends the lookups and is reported by its ID through NullPointerException.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemDrugDbsxListBinding implements ViewBinding {
  /**
   * bind casts the given root to CardView only after the six lookups succeed, so another root type
   * fails at that step with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView although named as a button; any click handling must be attached by the
   * caller.
   */
  @NonNull
  public final TextView btLian;

  @NonNull
  public final TextView btZzCz;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDrugDbsxListBinding(@NonNull CardView rootView, @NonNull TextView btLian,
      @NonNull TextView btZzCz, @NonNull ImageView ivTag, @NonNull TextView tvMobile,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLian = btLian;
    this.btZzCz = btZzCz;
    this.ivTag = ivTag;
    this.tvMobile = tvMobile;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugDbsxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugDbsxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind searches the item's root; when attachToParent is
    // true the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_drug_dbsx_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugDbsxListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow bt_lian, bt_zz_cz, iv_tag, tv_mobile, tv_time, tv_title; with iv_tag missing,
    // the two views already found are dropped and the error names iv_tag.
    missingId: {
      id = R.id.bt_lian;
      TextView btLian = ViewBindings.findChildViewById(rootView, id);
      if (btLian == null) {
        break missingId;
      }

      id = R.id.bt_zz_cz;
      TextView btZzCz = ViewBindings.findChildViewById(rootView, id);
      if (btZzCz == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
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

      return new ItemDrugDbsxListBinding((CardView) rootView, btLian, btZzCz, ivTag, tvMobile,
          tvTime, tvTitle);
    }
    // id still holds the value set before the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
