/*
 * Gives typed access to the views of the activity_find_pass_two layout: two password fields, a
 * button, an image view and a TextView with id tv_id_card. inflate builds the tree and passes its
 * root to bind, which looks up five required ids in order and throws NullPointerException naming
 * the first missing one. Because the constructor is private and only bind calls it, a returned
 * binding has every field non-null.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityFindPassTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * Field for the view with id et_pass_word; etPassWordSure below is a separate EditText with id
   * et_pass_word_sure.
   */
  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPassWordSure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIdCard;

  private ActivityFindPassTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull EditText etPassWord, @NonNull EditText etPassWordSure, @NonNull ImageView ivBack,
      @NonNull TextView tvIdCard) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPassWord = etPassWord;
    this.etPassWordSure = etPassWordSure;
    this.ivBack = ivBack;
    this.tvIdCard = tvIdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPassTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPassTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, as bind requires.
    View root = inflater.inflate(R.layout.activity_find_pass_two, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPassTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bt_next, et_pass_word, et_pass_word_sure, iv_back, tv_id_card; the first null
    // leaves the block with id set to that view.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_pass_word;
      EditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = R.id.et_pass_word_sure;
      EditText etPassWordSure = ViewBindings.findChildViewById(rootView, id);
      if (etPassWordSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityFindPassTwoBinding((LinearLayout) rootView, btNext, etPassWord,
          etPassWordSure, ivBack, tvIdCard);
    }
    // Builds the message from the resource name; if only tv_id_card is missing, the four earlier
    // lookups pass and the message names tv_id_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
