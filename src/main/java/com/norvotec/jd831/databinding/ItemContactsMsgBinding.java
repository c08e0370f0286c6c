/*
 * Binds the item_contacts_msg layout, rooted in a RelativeLayout, to ten final fields: a
 * FrameLayout, a head image, a LinearLayout and seven TextViews. Both inflate overloads pass their
 * root to bind, which performs nine child lookups in declaration order and stops at the first that
 * returns null. Only a root with all nine children yields a binding; otherwise
 * NullPointerException names the missing ID, and the fields of a returned binding are never
 * reassigned.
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

public final class ItemContactsMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fe;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicName;

  /**
   * Separate TextView from tvTime and tvInfo; each text slot of the row has its own required ID.
   */
  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  private ItemContactsMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fe,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout linHead,
      @NonNull TextView tvIdCard, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvPicName, @NonNull TextView tvRead, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fe = fe;
    this.ivHead = ivHead;
    this.linHead = linHead;
    this.tvIdCard = tvIdCard;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPicName = tvPicName;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; with a null parent the inflater cannot apply a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment follows through addView when
    // requested, and bind always receives the item root.
    View root = inflater.inflate(R.layout.item_contacts_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsMsgBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in this order; e.g. if only tv_read and tv_time are absent, the first seven
    // views are found, the block breaks at tv_read, and tv_time is never searched.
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every constructor argument is
      // non-null.
      return new ItemContactsMsgBinding((RelativeLayout) rootView, fe, ivHead, linHead, tvIdCard,
          tvInfo, tvName, tvPicName, tvRead, tvTime);
    }
    // Builds the message from the resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
