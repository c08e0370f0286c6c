/*
 * Binds layout_people_status_cwxx, a root LinearLayout holding the tv_cwxx_type TextView. inflate
 * creates the tree and bind verifies the TextView before building the binding, so callers can set
 * its text without a null check.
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
 * Binding for layout_people_status_cwxx, whose root LinearLayout is exposed both as getRoot() and
 * as card.
 */
public final class LayoutPeopleStatusCwxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvCwxxType;

  private LayoutPeopleStatusCwxxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView tvCwxxType) {
    this.rootView = rootView;
    this.card = card;
    this.tvCwxxType = tvCwxxType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is left detached and its root layout_ attributes
   * are not applied.
   */
  @NonNull
  public static LayoutPeopleStatusCwxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusCwxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_cwxx, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusCwxxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      // A null result means no descendant of rootView carries this id. The labelled break then
      // skips the constructor and falls through to the throw.
      id = R.id.tv_cwxx_type;
      TextView tvCwxxType = ViewBindings.findChildViewById(rootView, id);
      if (tvCwxxType == null) {
        break missingId;
      }

      return new LayoutPeopleStatusCwxxBinding((LinearLayout) rootView, card, tvCwxxType);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so a
    // handler for missing views must catch that type. The message carries the view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
