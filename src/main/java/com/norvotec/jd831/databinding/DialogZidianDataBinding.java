/*
 * Holds the dialog_zidian_data layout's root LinearLayout along with its two TextViews and the
 * WheelZDView found under it. inflate parses the layout detached, attaches it to the parent only
 * on request, then calls bind. bind resolves the three ids in order and throws on the first one
 * that is absent.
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
import com.norvotec.jd831.widget.WheelZDView;

public final class DialogZidianDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final WheelZDView mWheelView;

  private DialogZidianDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull WheelZDView mWheelView) {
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
  public static DialogZidianDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent while passing false lets it build layout params for that parent
   * without adding the view. Because attaching is done by the manual addView, attachToParent set
   * to true depends on parent being non-null.
   */
  @NonNull
  public static DialogZidianDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zidian_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZidianDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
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
      // The found view must really be a WheelZDView: the generic result of findChildViewById is
      // assigned without an explicit check, so a different view type under this id fails with a
      // ClassCastException at this assignment.
      WheelZDView mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      return new DialogZidianDataBinding((LinearLayout) rootView, btCancel, btSure, mWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
