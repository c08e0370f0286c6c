/*
 * Binds the dialog_muban_list layout: a LinearLayout root, a RecyclerView and a title TextView.
 * inflate creates the views and always finishes with bind. bind looks the two children up by ID,
 * recycle first and then tv_title, and builds the holder only if both are found.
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

import com.norvotec.jd831.R;

public final class DialogMubanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvTitle;

  private DialogMubanListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMubanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMubanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // letting the inflater attach the root. The difference is that parent is dereferenced only
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_muban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMubanListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.recycle;
      // The lookup result is assigned to a RecyclerView variable, so a view with this ID of
      // another type would throw a ClassCastException here rather than trigger the missing-ID
      // path.
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The holder is built only after both lookups succeed; the root is cast to LinearLayout, the
      // type getRoot promises.
      return new DialogMubanListBinding((LinearLayout) rootView, recycle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
