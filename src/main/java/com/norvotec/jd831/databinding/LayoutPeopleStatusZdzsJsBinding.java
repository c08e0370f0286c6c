/*
 * Inflates or wraps the layout_people_status_zdzs_js view tree and keeps typed references to its
 * root and two TextViews. Both inflate overloads end in bind, which checks tv_num and then
 * tv_time. If one is missing, bind throws a NullPointerException naming the first missing id;
 * otherwise it builds the binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Binding for layout_people_status_zdzs_js, whose root LinearLayout is exposed both as getRoot()
 * and as card.
 */
public final class LayoutPeopleStatusZdzsJsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this with the root view itself, so card and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private LayoutPeopleStatusZdzsJsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.card = card;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusZdzsJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusZdzsJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, the view bind expects.
    View root = inflater.inflate(R.layout.layout_people_status_zdzs_js, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusZdzsJsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when tv_num was found; a missing tv_time leaves id set to tv_time for the
      // message below.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusZdzsJsBinding((LinearLayout) rootView, card, tvNum, tvTime);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
