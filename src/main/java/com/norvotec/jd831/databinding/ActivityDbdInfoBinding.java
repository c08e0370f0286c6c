/*
 * Gives typed access to the seven required views of the activity_dbd_info layout: one Button and
 * six TextViews. Either inflate overload inflates that layout and passes its root to bind. bind
 * looks each id up below the root in field order and builds the binding only when all are present.
 * If any is absent, bind throws a NullPointerException naming the first missing id. No nested
 * bindings are involved, and the root must be a CoordinatorLayout for the final cast in bind.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityDbdInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView tvHjAddress;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJdsj;

  @NonNull
  public final TextView tvXm;

  @NonNull
  public final TextView tvYylx;

  @NonNull
  public final TextView tvZwbdTime;

  /**
   * Private; bind is the only caller, after every view has been found.
   */
  private ActivityDbdInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSubmit,
      @NonNull TextView tvHjAddress, @NonNull TextView tvIdCard, @NonNull TextView tvJdsj,
      @NonNull TextView tvXm, @NonNull TextView tvYylx, @NonNull TextView tvZwbdTime) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.tvHjAddress = tvHjAddress;
    this.tvIdCard = tvIdCard;
    this.tvJdsj = tvJdsj;
    this.tvXm = tvXm;
    this.tvYylx = tvYylx;
    this.tvZwbdTime = tvZwbdTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDbdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDbdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; bind relies on that to
    // find the ids and to cast the root.
    View root = inflater.inflate(R.layout.activity_dbd_info, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDbdInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that it names the view that was not found when the
      // block is left.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.tv_hj_address;
      TextView tvHjAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHjAddress == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jdsj;
      TextView tvJdsj = ViewBindings.findChildViewById(rootView, id);
      if (tvJdsj == null) {
        break missingId;
      }

      id = R.id.tv_xm;
      TextView tvXm = ViewBindings.findChildViewById(rootView, id);
      if (tvXm == null) {
        break missingId;
      }

      id = R.id.tv_yylx;
      TextView tvYylx = ViewBindings.findChildViewById(rootView, id);
      if (tvYylx == null) {
        break missingId;
      }

      id = R.id.tv_zwbd_time;
      TextView tvZwbdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZwbdTime == null) {
        break missingId;
      }

      // Six arguments share the TextView type, so their order must match the constructor exactly
      // or fields would be silently swapped.
      return new ActivityDbdInfoBinding((CoordinatorLayout) rootView, btSubmit, tvHjAddress,
          tvIdCard, tvJdsj, tvXm, tvYylx, tvZwbdTime);
    }
    // Example: if tv_jdsj is absent, id equals R.id.tv_jdsj, and the message is the prefix
    // followed by a name of the form package:id/tv_jdsj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
