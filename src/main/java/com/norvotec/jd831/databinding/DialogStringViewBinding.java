/*
 * Binds the dialog_string_view layout to typed fields: a LinearLayout root, cancel and confirm
 * TextViews, and a WheelStringView. inflate builds the views and delegates to bind. bind searches
 * the root's children for each ID and throws rather than build an incomplete holder. All fields
 * are final and set once, in the private constructor.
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
import com.norvotec.jd831.widget.WheelStringView;

public final class DialogStringViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final WheelStringView mWheelView;

  /**
   * Only bind calls this constructor, so the NonNull annotations on the fields hold for every
   * instance.
   */
  private DialogStringViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull WheelStringView mWheelView) {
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
  public static DialogStringViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever attachToParent is, the inflater itself never attaches; the flag only decides
    // whether addView is called next, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_string_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStringViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the missing one.
    int id;
    // The three lookups run in order and the first failure breaks out. If the wheel and bt_sure
    // were both missing, the error would name bt_sure.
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
      WheelStringView mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // even though all the children were found.
      return new DialogStringViewBinding((LinearLayout) rootView, btCancel, btSure, mWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
