/*
 * Gives typed access to the xtabitem layout: a LinearLayout root with two TextViews held as icon
 * and textnum. The inflate overloads build the tree and hand it to bind. bind resolves both views
 * by id and returns a holder whose fields never change, or throws naming the first view it cannot
 * find.
 */
package com.lannelix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.R;

public final class XtabitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView textnum;

  private XtabitemBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull TextView textnum) {
    this.rootView = rootView;
    this.icon = icon;
    this.textnum = textnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtabitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching. addView then attaches when asked, and
    // in that case it needs parent to be non-null.
    View root = inflater.inflate(R.layout.xtabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtabitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup, so with icon present and textnum missing, the
    // exception names textnum.
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textnum;
      TextView textnum = ViewBindings.findChildViewById(rootView, id);
      if (textnum == null) {
        break missingId;
      }

      return new XtabitemBinding((LinearLayout) rootView, icon, textnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
