/*
 * Turns the dialog_code_name layout into a holder of typed view references. The inflate overloads
 * build the view tree and always pass its root to bind. bind finds two TextViews and a
 * WheelCodeView by ID and stores them with the root in final fields. Because bind throws instead
 * of returning a partial holder, every field of an instance that exists is non-null.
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
import com.norvotec.jd831.widget.WheelCodeView;

public final class DialogCodeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final WheelCodeView mWheelView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * views it has already checked for null.
   */
  private DialogCodeNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull WheelCodeView mWheelView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.mWheelView = mWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters for
    // the root. Attaching is done by hand below, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_code_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeNameBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.mWheelView;
      WheelCodeView mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding a view of any other type
      // fails here with a ClassCastException, after all three lookups have succeeded.
      return new DialogCodeNameBinding((LinearLayout) rootView, btCancel, btSure, mWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
