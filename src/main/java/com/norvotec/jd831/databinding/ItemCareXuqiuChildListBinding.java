/*
 * Binds the item_care_xuqiu_child_list layout, rooted in a LinearLayout, to final fields for an
 * image, a nested LinearLayout, an EditText and two TextViews. Callers inflate a new item or bind
 * an existing view; both paths end in bind, which checks five children in order and builds the
 * binding only if all are present. A missing child stops the lookup at once and raises
 * NullPointerException naming its ID.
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

public final class ItemCareXuqiuChildListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout or construction
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linEt;

  /**
   * Editable field inside the item; keeping this reference lets a caller read or set its text
   * without searching the tree.
   */
  @NonNull
  public final EditText mEdit;

  @NonNull
  public final TextView tvEtTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCareXuqiuChildListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout linEt, @NonNull EditText mEdit, @NonNull TextView tvEtTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.linEt = linEt;
    this.mEdit = mEdit;
    this.tvEtTitle = tvEtTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareXuqiuChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareXuqiuChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the view is attached
    // separately and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_care_xuqiu_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareXuqiuChildListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run iv_tag, lin_et, mEdit, tv_et_title, tv_title; if both tv_et_title and tv_title
    // are absent, only tv_et_title is reported because the block exits at the first null.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lin_et;
      LinearLayout linEt = ViewBindings.findChildViewById(rootView, id);
      if (linEt == null) {
        break missingId;
      }

      id = R.id.mEdit;
      EditText mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.tv_et_title;
      TextView tvEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEtTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCareXuqiuChildListBinding((LinearLayout) rootView, ivTag, linEt, mEdit,
          tvEtTitle, tvTitle);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
