/*
 * Provides typed references into the dialog_place_type layout: a LinearLayout root, cancel and
 * confirm TextViews and a WheelPlaceTypeView. The inflate overloads create the view tree, and bind
 * performs every lookup. Whichever path is used, a missing child ends in a NullPointerException
 * whose message carries the resource name, and a returned holder always has all its views.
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
import com.norvotec.jd831.widget.WheelPlaceTypeView;

public final class DialogPlaceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final WheelPlaceTypeView mWheelView;

  /**
   * Private and only called from bind, after every argument has passed its null check, which is
   * what lets the fields be marked NonNull.
   */
  private DialogPlaceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull WheelPlaceTypeView mWheelView) {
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
  public static DialogPlaceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. With attachToParent true, parent.addView attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_place_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceTypeBinding bind(@NonNull View rootView) {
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
      // The result is assigned to a WheelPlaceTypeView variable, so a view with this ID of another
      // class would throw a ClassCastException instead of being reported as missing.
      WheelPlaceTypeView mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      return new DialogPlaceTypeBinding((LinearLayout) rootView, btCancel, btSure, mWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
