/*
 * Binds the views of the layout_people_status_spb_qbhs layout to typed fields: a LinearLayout
 * root, two EditText fields and one TextView. Both inflate methods end in bind, which can also be
 * called on a root inflated elsewhere. bind builds an instance only when every required child is
 * found, and the root is held both privately for getRoot and publicly as lin.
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

public final class LayoutPeopleStatusSpbQbhsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQbhsCase;

  @NonNull
  public final EditText etQbhsJdjg;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvQbhsKssj;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has returned a
   * non-null view.
   */
  private LayoutPeopleStatusSpbQbhsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etQbhsCase, @NonNull EditText etQbhsJdjg, @NonNull LinearLayout lin,
      @NonNull TextView tvQbhsKssj) {
    this.rootView = rootView;
    this.etQbhsCase = etQbhsCase;
    this.etQbhsJdjg = etQbhsJdjg;
    this.lin = lin;
    this.tvQbhsKssj = tvQbhsKssj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusSpbQbhsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusSpbQbhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // addView below does the attaching. When attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_people_status_spb_qbhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusSpbQbhsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id that failed. Lookups stop at the
    // first null.
    int id;
    missingId: {
      id = R.id.et_qbhs_case;
      EditText etQbhsCase = ViewBindings.findChildViewById(rootView, id);
      if (etQbhsCase == null) {
        break missingId;
      }

      id = R.id.et_qbhs_jdjg;
      EditText etQbhsJdjg = ViewBindings.findChildViewById(rootView, id);
      if (etQbhsJdjg == null) {
        break missingId;
      }

      // lin is the root itself, not a child, so it can never cause a break. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_qbhs_kssj;
      TextView tvQbhsKssj = ViewBindings.findChildViewById(rootView, id);
      if (tvQbhsKssj == null) {
        break missingId;
      }

      return new LayoutPeopleStatusSpbQbhsBinding((LinearLayout) rootView, etQbhsCase, etQbhsJdjg,
          lin, tvQbhsKssj);
    }
    // id still holds the first failed lookup, so the message reads like "Missing required view
    // with ID: com.norvotec.jd831:id/et_qbhs_case".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
