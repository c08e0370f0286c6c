/*
 * Binds the item_contacts layout, rooted in a RelativeLayout, to final fields for a FrameLayout, a
 * head image, a LinearLayout and three TextViews. Callers obtain an instance only through inflate
 * or bind; both routes end in bind, which checks six children in a fixed order. The private
 * constructor runs after every lookup has returned a view, so no field of a returned binding is
 * null.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemContactsBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so binding a layout with any other root type
   * throws ClassCastException once all six children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fe;

  /**
   * Image view for the contact head; it is located the same way as the plain views, through the
   * same generic lookup typed by assignment.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicName;

  private ItemContactsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fe,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout linHead,
      @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvPicName) {
    this.rootView = rootView;
    this.fe = fe;
    this.ivHead = ivHead;
    this.linHead = linHead;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPicName = tvPicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps the root passed to bind equal to the
    // item's own view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the child just searched;
    // e.g. if lin_head is missing, fe and iv_head were found and then dropped, and the message
    // names lin_head.
    missingId: {
      id = R.id.fe;
      FrameLayout fe = ViewBindings.findChildViewById(rootView, id);
      if (fe == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pic_name;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicName == null) {
        break missingId;
      }

      return new ItemContactsBinding((RelativeLayout) rootView, fe, ivHead, linHead, tvIdCard,
          tvName, tvPicName);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
