/*
 * Gives typed access to the views of the layout_people_status_jsyc_zl_edit layout: its
 * LinearLayout root, one EditText and one TextView. inflate builds the view tree and passes its
 * root to bind, which finds each child by id and only then calls the private constructor. A
 * missing view makes bind throw a NullPointerException carrying that view's resource name, so a
 * returned binding always has every field set.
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

public final class LayoutPeopleStatusJsycZlEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJsby;

  /**
   * lin holds the root LinearLayout, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvJsycRyTime;

  private LayoutPeopleStatusJsycZlEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJsby, @NonNull LinearLayout lin, @NonNull TextView tvJsycRyTime) {
    this.rootView = rootView;
    this.etJsby = etJsby;
    this.lin = lin;
    this.tvJsycRyTime = tvJsycRyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusJsycZlEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent for layout params but not attached by the inflater.
   * addView attaches it when attachToParent is true, and that path needs parent to be non-null.
   */
  @NonNull
  public static LayoutPeopleStatusJsycZlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_jsyc_zl_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusJsycZlEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id of the view that was missing. For
    // example, a tree with et_jsby but no tv_jsyc_ry_time produces an error naming
    // tv_jsyc_ry_time.
    missingId: {
      id = R.id.et_jsby;
      EditText etJsby = ViewBindings.findChildViewById(rootView, id);
      if (etJsby == null) {
        break missingId;
      }

      // The root is cast only after et_jsby has been found. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_jsyc_ry_time;
      TextView tvJsycRyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJsycRyTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusJsycZlEditBinding((LinearLayout) rootView, etJsby, lin,
          tvJsycRyTime);
    }
    // The numeric id is turned into its resource name so the exception shows which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
