/*
 * Binds the views of the item_wei_fan_xieyi_list layout, a CardView root holding two images, three
 * LinearLayouts and three text views, to final typed fields. Both inflate overloads end in bind,
 * which finds each child by ID and only then calls the private constructor, so an instance never
 * exists with a missing field.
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

public final class ItemWeiFanXieyiListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheXiao;

  @NonNull
  public final ImageView ivTag;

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

  private ItemWeiFanXieyiListBinding(@NonNull CardView rootView, @NonNull ImageView ivCheXiao,
      @NonNull ImageView ivTag, @NonNull LinearLayout lin, @NonNull LinearLayout lin1,
      @NonNull LinearLayout ll, @NonNull TextView tvInfo, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheXiao = ivCheXiao;
    this.ivTag = ivTag;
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
  public static ItemWeiFanXieyiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiFanXieyiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is given, it only supplies layout params, and
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wei_fan_xieyi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiFanXieyiListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID goes into id, so breaking out of this labeled block leaves id set
    // to the first view not found, in the order listed.
    missingId: {
      id = R.id.iv_che_xiao;
      ImageView ivCheXiao = ViewBindings.findChildViewById(rootView, id);
      if (ivCheXiao == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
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

      // The cast requires the inflated root to be a CardView; another root type throws
      // ClassCastException.
      return new ItemWeiFanXieyiListBinding((CardView) rootView, ivCheXiao, ivTag, lin, lin1, ll,
          tvInfo, tvTime, tvTitle);
    }
    // E.g. if only tv_time is absent, id holds R.id.tv_time and the exception message ends with
    // the name Resources.getResourceName returns for it, in the package:id/tv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
