/*
 * Binds the dialog_map layout: a RelativeLayout root and three TextViews, found under the IDs
 * btn_baidu, btn_cancel and btn_gaode. The inflate overloads produce the root and hand it to bind.
 * bind searches the root's children for each ID in order and fails fast on the first absent one.
 * An instance therefore always holds all three views.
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

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGaode;

  private DialogMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBaidu,
      @NonNull TextView btnCancel, @NonNull TextView btnGaode) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnCancel = btnCancel;
    this.btnGaode = btnGaode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and keeps no layout parameters from its
    // XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the missing one.
    int id;
    // Labeled so that any failed lookup can jump straight past the return to the shared error code
    // below, without a nested if for each view.
    missingId: {
      id = R.id.btn_baidu;
      TextView btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      TextView btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      return new DialogMapBinding((RelativeLayout) rootView, btnBaidu, btnCancel, btnGaode);
    }
    // getResourceName converts the failed int ID into its full resource name, so the message
    // identifies the view by its name in the layout rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
