/*
 * Wraps the item_hecha_list layout, a CardView root with the ImageView ivSpTag, three nested
 * LinearLayouts (lin, lin1, ll) and the TextViews tvInfo, tvTime and tvTitle. inflate builds the
 * tree and passes it to bind, which resolves all seven children by id in a fixed order and hands
 * them to the private constructor only when every one exists. The binding holds view references
 * only and keeps no other state.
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

public final class ItemHechaListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSpTag;

  /**
   * lin, lin1 and ll are separate LinearLayouts inside the card, each found by its own id, unlike
   * a binding that exposes its root as lin.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three LinearLayout and three TextView parameters sit next to each other, so the call in bind
   * must keep the same order or views get swapped without a compile error.
   */
  private ItemHechaListBinding(@NonNull CardView rootView, @NonNull ImageView ivSpTag,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull LinearLayout ll,
      @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpTag = ivSpTag;
    this.lin = lin;
    this.lin1 = lin1;
    this.ll = ll;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHechaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHechaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching happens through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hecha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHechaListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_sp_tag, lin, lin1, ll, tv_info, tv_time, tv_title. Example: if lin1 and tv_time
    // are both absent, the block breaks at lin1 and the exception names only that id.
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

      // Throws ClassCastException if the root is not a CardView.
      return new ItemHechaListBinding((CardView) rootView, ivSpTag, lin, lin1, ll, tvInfo, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
