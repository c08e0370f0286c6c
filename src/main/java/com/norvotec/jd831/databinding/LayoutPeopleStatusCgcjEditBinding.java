/*
 * Gives typed access to the views of layout_people_status_cgcj_edit, which are one TextView,
 * tv_cgcj_time, plus the root LinearLayout. Callers inflate through either overload or call bind
 * on a view that is already inflated. bind either returns a complete binding or throws, naming the
 * missing view.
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
 * Binding for layout_people_status_cgcj_edit, whose root LinearLayout is exposed both as getRoot()
 * and as lin.
 */
public final class LayoutPeopleStatusCgcjEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvCgcjTime;

  private LayoutPeopleStatusCgcjEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lin, @NonNull TextView tvCgcjTime) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvCgcjTime = tvCgcjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have nothing to resolve against and are
   * dropped. The returned view stays attached nowhere until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutPeopleStatusCgcjEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusCgcjEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_cgcj_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds tv_cgcj_time. The cast of rootView to LinearLayout inside
   * the block runs before any lookup, so a root of another type throws ClassCastException first.
   */
  @NonNull
  public static LayoutPeopleStatusCgcjEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_cgcj_time;
      // The generic result is cast to TextView on assignment, so a view with this id but of
      // another type fails here with ClassCastException rather than giving null.
      TextView tvCgcjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCgcjTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusCgcjEditBinding((LinearLayout) rootView, lin, tvCgcjTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
