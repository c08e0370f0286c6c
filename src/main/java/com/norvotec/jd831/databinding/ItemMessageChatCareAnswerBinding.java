/*
 * Wraps the item_message_chat_care_answer layout, rooted at a LinearLayout, as a ViewBinding with
 * typed references to six children: an ImageView, a LinearLayout, an EditText, two TextViews and
 * one plain View. inflate builds the view tree and passes its root to bind. bind checks each child
 * before the private constructor runs, so any binding it returns has all six fields set.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemMessageChatCareAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout linOther;

  /**
   * Typed as EditText, so the view with id mEdit must be an EditText or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText mEdit;

  @NonNull
  public final TextView tvEtInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Plain View type: bind accepts any view class that carries the view_x id.
   */
  @NonNull
  public final View viewX;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ItemMessageChatCareAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoice, @NonNull LinearLayout linOther, @NonNull EditText mEdit,
      @NonNull TextView tvEtInfo, @NonNull TextView tvInfo, @NonNull View viewX) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.linOther = linOther;
    this.mEdit = mEdit;
    this.tvEtInfo = tvEtInfo;
    this.tvInfo = tvInfo;
    this.viewX = viewX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatCareAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout parameters
    // and nothing is attached; the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatCareAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns the LinearLayout root that
    // bind expects rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_chat_care_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatCareAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.lin_other;
      LinearLayout linOther = ViewBindings.findChildViewById(rootView, id);
      if (linOther == null) {
        break missingId;
      }

      id = R.id.mEdit;
      EditText mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.tv_et_info;
      TextView tvEtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEtInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_x;
      View viewX = ViewBindings.findChildViewById(rootView, id);
      if (viewX == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws ClassCastException after
      // all six lookups succeeded.
      return new ItemMessageChatCareAnswerBinding((LinearLayout) rootView, ivChoice, linOther,
          mEdit, tvEtInfo, tvInfo, viewX);
    }
    // If, say, iv_choice through mEdit exist but tv_et_info is missing, id equals R.id.tv_et_info
    // here, and getResourceName supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
