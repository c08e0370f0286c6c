/*
 * Gives typed access to the dialog_line layout: a RelativeLayout root holding three TextViews for
 * cancel, photograph and select-photo. The inflate overloads create the views and delegate to
 * bind. bind checks each child ID in turn and throws a NullPointerException naming the first one
 * that is absent. Every reference is final and set once, so a holder stays tied to the views it
 * was built from.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class DialogLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView photographBtn;

  @NonNull
  public final TextView selectPhotoBtn;

  /**
   * This constructor is reachable only from bind, which guarantees that none of the three
   * TextViews is null.
   */
  private DialogLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView photographBtn, @NonNull TextView selectPhotoBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.photographBtn = photographBtn;
    this.selectPhotoBtn = selectPhotoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is inflated detached and then
    // added by hand when the flag is true. With the flag true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.photograph_btn;
      TextView photographBtn = ViewBindings.findChildViewById(rootView, id);
      if (photographBtn == null) {
        break missingId;
      }

      id = R.id.select_photo_btn;
      TextView selectPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type would throw a ClassCastException
      // here. getRoot later returns this same object.
      return new DialogLineBinding((RelativeLayout) rootView, cancelBtn, photographBtn,
          selectPhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
