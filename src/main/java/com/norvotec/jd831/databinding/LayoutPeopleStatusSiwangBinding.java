/*
 * Inflates or wraps the layout_people_status_siwang view tree and keeps typed references to its
 * root and three TextViews. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order, then either builds the binding or throws naming the first id it could not find.
 * The private constructor is reached only from bind, so every instance has all fields set and
 * non-null.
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
 * Binding for layout_people_status_siwang, whose root LinearLayout is exposed both as getRoot()
 * and as card.
 */
public final class LayoutPeopleStatusSiwangBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same LinearLayout as card.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvTime;

  private LayoutPeopleStatusSiwangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView tvAddress, @NonNull TextView tvCase,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.card = card;
    this.tvAddress = tvAddress;
    this.tvCase = tvCase;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusSiwangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusSiwangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params for that
    // parent. Attaching is done separately below, so both paths run through bind.
    View root = inflater.inflate(R.layout.layout_people_status_siwang, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusSiwangBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup failed. For example, if tv_case is absent,
    // the block stops there and tv_time is never looked up.
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusSiwangBinding((LinearLayout) rootView, card, tvAddress, tvCase,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
