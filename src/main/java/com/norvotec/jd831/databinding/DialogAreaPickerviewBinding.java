/*
 * Binds the dialog_area_pickerview layout, a LinearLayout root holding a RecyclerView, a TabLayout
 * and two TextViews, to typed final fields. Each inflate overload ends in bind. bind resolves each
 * ID in a fixed order and throws a NullPointerException naming the first one not found; the
 * private constructor runs only after all four are found.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norvotec.jd831.R;

public final class DialogAreaPickerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup in bind casts each found view to its declared type. A layout element of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnSure;

  private DialogAreaPickerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TabLayout tablayout, @NonNull TextView tvBtn,
      @NonNull TextView tvBtnSure) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
    this.tvBtn = tvBtn;
    this.tvBtnSure = tvBtnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with a null parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogAreaPickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaPickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_area_pickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing ID, in the order below.
   */
  @NonNull
  public static DialogAreaPickerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_sure;
      TextView tvBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogAreaPickerviewBinding((LinearLayout) rootView, recyclerview, tablayout,
          tvBtn, tvBtnSure);
    }
    // Names the missing view, e.g. "com.norvotec.jd831:id/tablayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
