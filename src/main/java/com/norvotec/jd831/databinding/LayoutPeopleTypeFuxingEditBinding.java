/*
 * Wraps an inflated layout_people_type_fuxing_edit view tree: a LinearLayout root plus three
 * EditText and four TextView children, bound to final fields. inflate builds the tree and passes
 * it to bind, which checks each child in a fixed order. bind either calls the private constructor
 * or throws a NullPointerException naming the first ID it could not find. lin and getRoot both
 * give the root.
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

public final class LayoutPeopleTypeFuxingEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout; bind assigns the lookup to an EditText local, so any other
   * view class under et_fx_di fails with ClassCastException.
   */
  @NonNull
  public final EditText etFxDi;

  @NonNull
  public final EditText etFxUnit;

  @NonNull
  public final EditText etFxZxdz;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvFxCase;

  @NonNull
  public final TextView tvFxEjgkd;

  @NonNull
  public final TextView tvFxRemark;

  @NonNull
  public final TextView tvFxRyTime;

  /**
   * Private; reached only from bind once all seven lookups have returned non-null.
   */
  private LayoutPeopleTypeFuxingEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etFxDi,
      @NonNull EditText etFxUnit, @NonNull EditText etFxZxdz, @NonNull LinearLayout lin,
      @NonNull TextView tvFxCase, @NonNull TextView tvFxEjgkd, @NonNull TextView tvFxRemark,
      @NonNull TextView tvFxRyTime) {
    this.rootView = rootView;
    this.etFxDi = etFxDi;
    this.etFxUnit = etFxUnit;
    this.etFxZxdz = etFxZxdz;
    this.lin = lin;
    this.tvFxCase = tvFxCase;
    this.tvFxEjgkd = tvFxEjgkd;
    this.tvFxRemark = tvFxRemark;
    this.tvFxRyTime = tvFxRyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleTypeFuxingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container LayoutParams, so its own layout width and
    // height attributes are ignored until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleTypeFuxingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind is given the layout's root; passing parent still
    // lets the root take matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_people_type_fuxing_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleTypeFuxingEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_fx_di;
      // The EditText lookups come first, so in a broken layout a missing et_fx_* ID is reported
      // before the root's type is ever checked.
      EditText etFxDi = ViewBindings.findChildViewById(rootView, id);
      if (etFxDi == null) {
        break missingId;
      }

      id = R.id.et_fx_unit;
      EditText etFxUnit = ViewBindings.findChildViewById(rootView, id);
      if (etFxUnit == null) {
        break missingId;
      }

      id = R.id.et_fx_zxdz;
      EditText etFxZxdz = ViewBindings.findChildViewById(rootView, id);
      if (etFxZxdz == null) {
        break missingId;
      }

      // Runs only after the three EditText IDs are found. A root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-ID message.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_fx_case;
      TextView tvFxCase = ViewBindings.findChildViewById(rootView, id);
      if (tvFxCase == null) {
        break missingId;
      }

      id = R.id.tv_fx_ejgkd;
      TextView tvFxEjgkd = ViewBindings.findChildViewById(rootView, id);
      if (tvFxEjgkd == null) {
        break missingId;
      }

      id = R.id.tv_fx_remark;
      TextView tvFxRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvFxRemark == null) {
        break missingId;
      }

      id = R.id.tv_fx_ry_time;
      TextView tvFxRyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFxRyTime == null) {
        break missingId;
      }

      return new LayoutPeopleTypeFuxingEditBinding((LinearLayout) rootView, etFxDi, etFxUnit,
          etFxZxdz, lin, tvFxCase, tvFxEjgkd, tvFxRemark, tvFxRyTime);
    }
    // If every view up to tv_fx_remark exists but tv_fx_ry_time does not, id is R.id.tv_fx_ry_time
    // here. The message then ends in its resource name, of the form package:id/tv_fx_ry_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
