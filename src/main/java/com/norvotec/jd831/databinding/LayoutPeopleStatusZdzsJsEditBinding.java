/*
 * Inflates or wraps the layout_people_status_zdzs_js_edit view tree and keeps typed references to
 * its root, one EditText and one TextView. inflate passes the tree to bind, which resolves
 * et_zdjs_wsh, takes the root as lin, then resolves tv_zdjs_time. bind throws, naming the first id
 * it cannot find.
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
 * Binding for layout_people_status_zdzs_js_edit, whose root LinearLayout is exposed both as
 * getRoot() and as lin.
 */
public final class LayoutPeopleStatusZdzsJsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout; any other view class with this id makes bind fail with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final EditText etZdjsWsh;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvZdjsTime;

  private LayoutPeopleStatusZdzsJsEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etZdjsWsh, @NonNull LinearLayout lin, @NonNull TextView tvZdjsTime) {
    this.rootView = rootView;
    this.etZdjsWsh = etZdjsWsh;
    this.lin = lin;
    this.tvZdjsTime = tvZdjsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusZdzsJsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusZdzsJsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_zdzs_js_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusZdzsJsEditBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the code after the labelled block can name it. For example, a
    // missing et_zdjs_wsh exits at the first check with id still set to it.
    int id;
    missingId: {
      id = R.id.et_zdjs_wsh;
      EditText etZdjsWsh = ViewBindings.findChildViewById(rootView, id);
      if (etZdjsWsh == null) {
        break missingId;
      }

      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_zdjs_time;
      TextView tvZdjsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZdjsTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusZdzsJsEditBinding((LinearLayout) rootView, etZdjsWsh, lin,
          tvZdjsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
