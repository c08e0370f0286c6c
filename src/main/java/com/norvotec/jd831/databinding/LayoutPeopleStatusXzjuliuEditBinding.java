/*
 * Binds the views of the layout_people_status_xzjuliu_edit layout: a LinearLayout root, two
 * EditText fields and two TextViews. Both inflate methods inflate the layout and end in bind,
 * which also accepts a root inflated elsewhere. bind looks up the four children by id in a fixed
 * order and casts the root to provide lin. Only a complete set yields an instance.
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

public final class LayoutPeopleStatusXzjuliuEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etXzDiDian;

  @NonNull
  public final EditText etXzJdJg;

  /**
   * Refers to the root view, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvXzCase;

  @NonNull
  public final TextView tvXzTime;

  /**
   * Private, so bind is the only caller, after all four lookups returned non-null views.
   */
  private LayoutPeopleStatusXzjuliuEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etXzDiDian, @NonNull EditText etXzJdJg, @NonNull LinearLayout lin,
      @NonNull TextView tvXzCase, @NonNull TextView tvXzTime) {
    this.rootView = rootView;
    this.etXzDiDian = etXzDiDian;
    this.etXzJdJg = etXzJdJg;
    this.lin = lin;
    this.tvXzCase = tvXzCase;
    this.tvXzTime = tvXzTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusXzjuliuEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusXzjuliuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout's own root is returned and not the parent. The
    // addView below throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_people_status_xzjuliu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusXzjuliuEditBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. The order is et_xz_di_dian, et_xz_jd_jg, tv_xz_case,
    // tv_xz_time, and the first null leaves id at that entry.
    int id;
    missingId: {
      id = R.id.et_xz_di_dian;
      EditText etXzDiDian = ViewBindings.findChildViewById(rootView, id);
      if (etXzDiDian == null) {
        break missingId;
      }

      id = R.id.et_xz_jd_jg;
      EditText etXzJdJg = ViewBindings.findChildViewById(rootView, id);
      if (etXzJdJg == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out. A root that is not a LinearLayout throws
      // ClassCastException after the two EditText lookups have passed.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_xz_case;
      TextView tvXzCase = ViewBindings.findChildViewById(rootView, id);
      if (tvXzCase == null) {
        break missingId;
      }

      id = R.id.tv_xz_time;
      TextView tvXzTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXzTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusXzjuliuEditBinding((LinearLayout) rootView, etXzDiDian, etXzJdJg,
          lin, tvXzCase, tvXzTime);
    }
    // The message names the missing view, e.g. "Missing required view with ID:
    // com.norvotec.jd831:id/et_xz_jd_jg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
