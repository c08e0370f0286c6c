/*
 * Gives typed access to the views of the activity_ping_gu_input layout: the inflate overloads
 * inflate it and pass the root to bind, which finds five children by id, wraps the one under
 * base_top in BaseTopGroundImgBinding, and builds the binding only if none is missing.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityPingGuInputBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQingKuang;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all five lookups have returned non-null views, so every field
   * below is set.
   */
  private ActivityPingGuInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull EditText etName,
      @NonNull EditText etQingKuang, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.etName = etName;
    this.etQingKuang = etQingKuang;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingGuInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingGuInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false so root is the inflated
    // layout itself, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ping_gu_input, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingGuInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // Children are checked in the order shown, so with both et_name and tv_title absent, the error
    // names et_name.
    missingId: {
      id = R.id.base_top;
      // Yields null when no view below rootView has this id.
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      // Runs as soon as base_top is found, before the remaining children are checked.
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_qing_kuang;
      EditText etQingKuang = ViewBindings.findChildViewById(rootView, id);
      if (etQingKuang == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw a ClassCastException.
      return new ActivityPingGuInputBinding((CoordinatorLayout) rootView, binding_baseTop, etName,
          etQingKuang, tvDate, tvInfo, tvTitle);
    }
    // id still holds the last lookup attempted, for example "com.norvotec.jd831:id/tv_date" when
    // the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
