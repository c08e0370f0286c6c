/*
 * Wraps the item_drup_dbxs_base_msg_top layout, a CardView root with three LinearLayouts (btXdqk,
 * btXxwzd, btYbqk), the ImageView ivTag, three ProgressBars and seven TextViews, fourteen children
 * in all. inflate builds the tree and passes it to bind, which resolves every child by id in a
 * fixed order and hands them to the private constructor only when all fourteen exist. The binding
 * only holds references; it sets no text, progress or listeners itself, so callers fill and wire
 * the views through the public fields after construction.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemDrupDbxsBaseMsgTopBinding implements ViewBinding {
  /**
   * Typed as CardView rather than a plain View, so getRoot returns the card and callers can use
   * CardView methods without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * btXdqk, btXxwzd and btYbqk are LinearLayouts, not Buttons, so any click handling has to be
   * attached by the caller to these containers.
   */
  @NonNull
  public final LinearLayout btXdqk;

  @NonNull
  public final LinearLayout btXxwzd;

  @NonNull
  public final LinearLayout btYbqk;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ProgressBar progressJcxx;

  @NonNull
  public final ProgressBar progressXdqk;

  @NonNull
  public final ProgressBar progressYbqk;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLook1;

  @NonNull
  public final TextView tvLook2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXdqkDu;

  @NonNull
  public final TextView tvXxwzDu;

  @NonNull
  public final TextView tvYbqkDu;

  /**
   * Argument order must match the call at the end of bind; several parameters share a type, so a
   * swap there would still compile and silently bind the wrong view.
   */
  private ItemDrupDbxsBaseMsgTopBinding(@NonNull CardView rootView, @NonNull LinearLayout btXdqk,
      @NonNull LinearLayout btXxwzd, @NonNull LinearLayout btYbqk, @NonNull ImageView ivTag,
      @NonNull ProgressBar progressJcxx, @NonNull ProgressBar progressXdqk,
      @NonNull ProgressBar progressYbqk, @NonNull TextView tvLook, @NonNull TextView tvLook1,
      @NonNull TextView tvLook2, @NonNull TextView tvTitle, @NonNull TextView tvXdqkDu,
      @NonNull TextView tvXxwzDu, @NonNull TextView tvYbqkDu) {
    this.rootView = rootView;
    this.btXdqk = btXdqk;
    this.btXxwzd = btXxwzd;
    this.btYbqk = btYbqk;
    this.ivTag = ivTag;
    this.progressJcxx = progressJcxx;
    this.progressXdqk = progressXdqk;
    this.progressYbqk = progressYbqk;
    this.tvLook = tvLook;
    this.tvLook1 = tvLook1;
    this.tvLook2 = tvLook2;
    this.tvTitle = tvTitle;
    this.tvXdqkDu = tvXdqkDu;
    this.tvXxwzDu = tvXxwzDu;
    this.tvYbqkDu = tvYbqkDu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrupDbxsBaseMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrupDbxsBaseMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params; the optional addView
    // below performs the actual attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drup_dbxs_base_msg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrupDbxsBaseMsgTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in declaration order; each sets id before searching, so a break always
    // leaves id on the view just found absent. Example: with ivTag present but progress_jcxx and
    // tv_look both absent, the break happens at progress_jcxx and that is the id named.
    missingId: {
      id = R.id.bt_xdqk;
      LinearLayout btXdqk = ViewBindings.findChildViewById(rootView, id);
      if (btXdqk == null) {
        break missingId;
      }

      id = R.id.bt_xxwzd;
      LinearLayout btXxwzd = ViewBindings.findChildViewById(rootView, id);
      if (btXxwzd == null) {
        break missingId;
      }

      id = R.id.bt_ybqk;
      LinearLayout btYbqk = ViewBindings.findChildViewById(rootView, id);
      if (btYbqk == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.progress_jcxx;
      ProgressBar progressJcxx = ViewBindings.findChildViewById(rootView, id);
      if (progressJcxx == null) {
        break missingId;
      }

      id = R.id.progress_xdqk;
      ProgressBar progressXdqk = ViewBindings.findChildViewById(rootView, id);
      if (progressXdqk == null) {
        break missingId;
      }

      id = R.id.progress_ybqk;
      ProgressBar progressYbqk = ViewBindings.findChildViewById(rootView, id);
      if (progressYbqk == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_look1;
      TextView tvLook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook1 == null) {
        break missingId;
      }

      id = R.id.tv_look2;
      TextView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xdqk_du;
      TextView tvXdqkDu = ViewBindings.findChildViewById(rootView, id);
      if (tvXdqkDu == null) {
        break missingId;
      }

      id = R.id.tv_xxwz_du;
      TextView tvXxwzDu = ViewBindings.findChildViewById(rootView, id);
      if (tvXxwzDu == null) {
        break missingId;
      }

      id = R.id.tv_ybqk_du;
      TextView tvYbqkDu = ViewBindings.findChildViewById(rootView, id);
      if (tvYbqkDu == null) {
        break missingId;
      }

      // Reached only once all fourteen views exist; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new ItemDrupDbxsBaseMsgTopBinding((CardView) rootView, btXdqk, btXxwzd, btYbqk, ivTag,
          progressJcxx, progressXdqk, progressYbqk, tvLook, tvLook1, tvLook2, tvTitle, tvXdqkDu,
          tvXxwzDu, tvYbqkDu);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
