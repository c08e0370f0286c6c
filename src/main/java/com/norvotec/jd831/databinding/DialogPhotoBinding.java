/*
 * Binds the dialog_photo layout: a RelativeLayout root holding cancel, photograph and select-photo
 * Buttons. inflate builds the tree and passes it to bind. bind resolves each Button by ID in that
 * order and returns a holder only when all three exist. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button photographBtn;

  @NonNull
  public final Button selectPhotoBtn;

  private DialogPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button photographBtn, @NonNull Button selectPhotoBtn) {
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
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build proper layout parameters for the root even though the
    // root is not attached here. Adding it, when asked, is done separately just below.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The result is typed by the variable it is assigned to. If cancel_btn were a view other
      // than a Button, this line would throw a ClassCastException, which is a separate failure
      // from the null check.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.photograph_btn;
      Button photographBtn = ViewBindings.findChildViewById(rootView, id);
      if (photographBtn == null) {
        break missingId;
      }

      id = R.id.select_photo_btn;
      Button selectPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoBtn == null) {
        break missingId;
      }

      // All three Buttons are known to be non-null here. The root must be a RelativeLayout,
      // otherwise the cast throws.
      return new DialogPhotoBinding((RelativeLayout) rootView, cancelBtn, photographBtn,
          selectPhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
