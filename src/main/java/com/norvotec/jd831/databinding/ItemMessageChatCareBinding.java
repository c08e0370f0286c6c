/*
 * Wraps the item_message_chat_care layout, rooted at a LinearLayout, as a ViewBinding that exposes
 * five children: three TextViews, a RecyclerView and a plain View. Both inflate overloads end in
 * bind, which resolves every child before calling the private constructor, so a returned binding
 * never holds a missing view. A missing child ends in a NullPointerException that names its id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemMessageChatCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView leftTitle;

  /**
   * This class only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ItemMessageChatCareBinding(@NonNull LinearLayout rootView, @NonNull TextView btSure,
      @NonNull TextView leftTitle, @NonNull RecyclerView mRecycle, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.leftTitle = leftTitle;
    this.mRecycle = mRecycle;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_chat_care, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // the root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatCareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; another root class
      // throws ClassCastException here, after all five lookups succeeded.
      return new ItemMessageChatCareBinding((LinearLayout) rootView, btSure, leftTitle, mRecycle,
          tvTime, viewLine);
    }
    // With bt_sure missing, the block breaks at its first check and id still equals R.id.bt_sure.
    // That name appears in the message even if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
