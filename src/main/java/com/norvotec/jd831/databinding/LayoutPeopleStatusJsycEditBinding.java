/*
 * Holds typed references to the layout_people_status_jsyc_edit layout: its LinearLayout root, one
 * EditText and one TextView. inflate creates the tree and forwards its root to bind. bind resolves
 * each required child by id and throws a NullPointerException naming the first id it cannot find.
 * It requires the root to be a LinearLayout.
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

public final class LayoutPeopleStatusJsycEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etZlJg;

  /**
   * lin is the root view itself, obtained by casting in bind, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvJsycTime;

  private LayoutPeopleStatusJsycEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etZlJg, @NonNull LinearLayout lin, @NonNull TextView tvJsycTime) {
    this.rootView = rootView;
    this.etZlJg = etZlJg;
    this.lin = lin;
    this.tvJsycTime = tvJsycTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusJsycEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching gives the root layout params for that parent.
   * addView attaches it only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static LayoutPeopleStatusJsycEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_jsyc_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusJsycEditBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor with id still set to the missing view's id. For
    // example, if et_zl_jg is absent, the error names et_zl_jg and tv_jsyc_time is never checked.
    missingId: {
      id = R.id.et_zl_jg;
      EditText etZlJg = ViewBindings.findChildViewById(rootView, id);
      if (etZlJg == null) {
        break missingId;
      }

      // The cast happens after et_zl_jg has been found, so a wrong root type shows up as a
      // ClassCastException at this point.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_jsyc_time;
      TextView tvJsycTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJsycTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusJsycEditBinding((LinearLayout) rootView, etZlJg, lin,
          tvJsycTime);
    }
    // The resource name is looked up from the id so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
