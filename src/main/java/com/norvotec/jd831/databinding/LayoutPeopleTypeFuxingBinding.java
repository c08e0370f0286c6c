/*
 * Wraps an inflated layout_people_type_fuxing view tree. It holds the LinearLayout root and seven
 * TextView children as final fields, so callers reach them without calling findViewById
 * themselves. Both inflate overloads end in bind, which resolves the children in turn. bind then
 * either builds the instance or throws a NullPointerException naming the first ID it could not
 * resolve.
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

public final class LayoutPeopleTypeFuxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvDidian;

  @NonNull
  public final TextView tvEjgkd;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZxdz;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private LayoutPeopleTypeFuxingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvCase, @NonNull TextView tvDidian, @NonNull TextView tvEjgkd,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull TextView tvUnit,
      @NonNull TextView tvZxdz) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvCase = tvCase;
    this.tvDidian = tvDidian;
    this.tvEjgkd = tvEjgkd;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvZxdz = tvZxdz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleTypeFuxingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a container, so the root element's layout
    // attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleTypeFuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root gets LayoutParams that suit it.
    // Attaching is done below, so bind receives the inflated root rather than the parent that
    // attaching would return.
    View root = inflater.inflate(R.layout.layout_people_type_fuxing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleTypeFuxingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if children are also missing.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_case;
      // The generic result is cast by this assignment, so a view with this ID but of another class
      // throws ClassCastException before the null check.
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_didian;
      TextView tvDidian = ViewBindings.findChildViewById(rootView, id);
      if (tvDidian == null) {
        break missingId;
      }

      id = R.id.tv_ejgkd;
      TextView tvEjgkd = ViewBindings.findChildViewById(rootView, id);
      if (tvEjgkd == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zxdz;
      TextView tvZxdz = ViewBindings.findChildViewById(rootView, id);
      if (tvZxdz == null) {
        break missingId;
      }

      return new LayoutPeopleTypeFuxingBinding((LinearLayout) rootView, lin, tvCase, tvDidian,
          tvEjgkd, tvRemark, tvTime, tvUnit, tvZxdz);
    }
    // id still holds the lookup that returned null. For example, with tv_case found and tv_didian
    // absent, getResourceName yields a name in the package:id/tv_didian form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
