/*
 * Binds layout_people_status_cqwbd, whose tree holds an EditText, a nested LinearLayout and two
 * TextViews besides the root. bind looks each one up below the root in a fixed order and stops at
 * the first one that is missing. The inflate overloads only create the tree and then defer to
 * bind. A binding keeps references to the inflated views themselves, so reading or editing
 * etCqwbdGajg acts on that view directly.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Binding for layout_people_status_cqwbd, whose root LinearLayout is exposed both as getRoot() and
 * as lin.
 */
public final class LayoutPeopleStatusCqwbdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCqwbdGajg;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linCqwvbGajg;

  @NonNull
  public final TextView tvCqwbdIsGajg;

  @NonNull
  public final TextView tvCqwbdTime;

  private LayoutPeopleStatusCqwbdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCqwbdGajg, @NonNull LinearLayout lin, @NonNull LinearLayout linCqwvbGajg,
      @NonNull TextView tvCqwbdIsGajg, @NonNull TextView tvCqwbdTime) {
    this.rootView = rootView;
    this.etCqwbdGajg = etCqwbdGajg;
    this.lin = lin;
    this.linCqwvbGajg = linCqwvbGajg;
    this.tvCqwbdIsGajg = tvCqwbdIsGajg;
    this.tvCqwbdTime = tvCqwbdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusCqwbdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusCqwbdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_cqwbd, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusCqwbdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the root is cast, so a tree lacking et_cqwbd_gajg throws the missing-view
      // exception even if its root is not a LinearLayout.
      id = R.id.et_cqwbd_gajg;
      EditText etCqwbdGajg = ViewBindings.findChildViewById(rootView, id);
      if (etCqwbdGajg == null) {
        break missingId;
      }

      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      // Unlike lin, this LinearLayout must be a descendant of the root. A tree where only the root
      // carries lin_cqwvb_gajg fails, because findChildViewById skips the root.
      id = R.id.lin_cqwvb_gajg;
      LinearLayout linCqwvbGajg = ViewBindings.findChildViewById(rootView, id);
      if (linCqwvbGajg == null) {
        break missingId;
      }

      id = R.id.tv_cqwbd_is_gajg;
      TextView tvCqwbdIsGajg = ViewBindings.findChildViewById(rootView, id);
      if (tvCqwbdIsGajg == null) {
        break missingId;
      }

      id = R.id.tv_cqwbd_time;
      TextView tvCqwbdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCqwbdTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusCqwbdBinding((LinearLayout) rootView, etCqwbdGajg, lin,
          linCqwvbGajg, tvCqwbdIsGajg, tvCqwbdTime);
    }
    // When several views are absent, only the first in lookup order is named. For example, if
    // tv_cqwbd_is_gajg and tv_cqwbd_time are both gone, id stops at tv_cqwbd_is_gajg and the later
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
