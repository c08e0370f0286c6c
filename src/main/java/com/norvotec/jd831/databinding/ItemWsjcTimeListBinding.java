/*
 * Binds the item_wsjc_time_list layout, a LinearLayout root with two ImageViews and two TextViews,
 * to final fields, with linBg pointing at the root itself. bind checks four child IDs in order and
 * returns the holder only when all are found; both inflate overloads delegate to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemWsjcTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTag;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final TextView tvCkName;

  @NonNull
  public final TextView tvNum;

  private ItemWsjcTimeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivTag, @NonNull LinearLayout linBg, @NonNull TextView tvCkName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivTag = ivTag;
    this.linBg = linBg;
    this.tvCkName = tvCkName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsjcTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsjcTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. parent, if any, only provides layout params until the addView below,
    // which requires it to be non-null.
    View root = inflater.inflate(R.layout.item_wsjc_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsjcTimeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so linBg is the cast root with
      // no null check. A root that is not a LinearLayout fails here with ClassCastException before
      // the text views are looked up.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.tv_ck_name;
      TextView tvCkName = ViewBindings.findChildViewById(rootView, id);
      if (tvCkName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemWsjcTimeListBinding((LinearLayout) rootView, ivRight, ivTag, linBg, tvCkName,
          tvNum);
    }
    // E.g. if tv_num is missing, id was set to R.id.tv_num just before the failed search, so its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
