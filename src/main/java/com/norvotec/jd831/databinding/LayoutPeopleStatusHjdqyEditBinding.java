/*
 * Holds typed references to the views of the layout_people_status_hjdqy_edit layout: a
 * LinearLayout root, two EditText inputs and five TextViews. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the instance only once every lookup has succeeded. If any view is absent, bind throws a
 * NullPointerException named after the first missing id, so callers never receive a binding with
 * null fields.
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

public final class LayoutPeopleStatusHjdqyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHjdSjDz;

  @NonNull
  public final EditText etJdJg;

  /**
   * This field holds the root view again, filled by a cast in bind, and is not a separate child.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvHjdBgJzd;

  @NonNull
  public final TextView tvHjdBgZxd;

  @NonNull
  public final TextView tvHjdBgtj;

  @NonNull
  public final TextView tvHjdKsTime;

  @NonNull
  public final TextView tvHjdQyhj;

  private LayoutPeopleStatusHjdqyEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHjdSjDz, @NonNull EditText etJdJg, @NonNull LinearLayout lin,
      @NonNull TextView tvHjdBgJzd, @NonNull TextView tvHjdBgZxd, @NonNull TextView tvHjdBgtj,
      @NonNull TextView tvHjdKsTime, @NonNull TextView tvHjdQyhj) {
    this.rootView = rootView;
    this.etHjdSjDz = etHjdSjDz;
    this.etJdJg = etJdJg;
    this.lin = lin;
    this.tvHjdBgJzd = tvHjdBgJzd;
    this.tvHjdBgZxd = tvHjdBgZxd;
    this.tvHjdBgtj = tvHjdBgtj;
    this.tvHjdKsTime = tvHjdKsTime;
    this.tvHjdQyhj = tvHjdQyhj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusHjdqyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent but not attached by the inflater, so its layout params
   * suit the parent. A true attachToParent then adds it with addView, which requires parent to be
   * non-null.
   */
  @NonNull
  public static LayoutPeopleStatusHjdqyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_hjdqy_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusHjdqyEditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor, and id keeps the last value
    // assigned. If et_hjd_sj_dz and et_jd_jg are found but tv_hjd_bg_jzd is not, the message names
    // tv_hjd_bg_jzd.
    missingId: {
      id = R.id.et_hjd_sj_dz;
      // The result is typed as EditText through the generic return of findChildViewById. A view
      // with this id but another type would fail with a ClassCastException rather than the
      // missing-view error.
      EditText etHjdSjDz = ViewBindings.findChildViewById(rootView, id);
      if (etHjdSjDz == null) {
        break missingId;
      }

      id = R.id.et_jd_jg;
      EditText etJdJg = ViewBindings.findChildViewById(rootView, id);
      if (etJdJg == null) {
        break missingId;
      }

      // The cast comes after the two EditText checks, so a non-LinearLayout root is reported only
      // after those views have been found.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_hjd_bg_jzd;
      TextView tvHjdBgJzd = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdBgJzd == null) {
        break missingId;
      }

      id = R.id.tv_hjd_bg_zxd;
      TextView tvHjdBgZxd = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdBgZxd == null) {
        break missingId;
      }

      id = R.id.tv_hjd_bgtj;
      TextView tvHjdBgtj = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdBgtj == null) {
        break missingId;
      }

      id = R.id.tv_hjd_ks_time;
      TextView tvHjdKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdKsTime == null) {
        break missingId;
      }

      id = R.id.tv_hjd_qyhj;
      TextView tvHjdQyhj = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdQyhj == null) {
        break missingId;
      }

      return new LayoutPeopleStatusHjdqyEditBinding((LinearLayout) rootView, etHjdSjDz, etJdJg, lin,
          tvHjdBgJzd, tvHjdBgZxd, tvHjdBgtj, tvHjdKsTime, tvHjdQyhj);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
