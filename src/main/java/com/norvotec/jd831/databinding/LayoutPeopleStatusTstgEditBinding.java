/*
 * Binds the views of the layout_people_status_tstg_edit layout: a LinearLayout root, also exposed
 * as lin, and two TextViews. Both inflate methods inflate the layout and pass the root to bind,
 * which casts the root and then looks up tv_tstg_qk and tv_tstg_time in that order. The first one
 * missing ends binding with an exception.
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

public final class LayoutPeopleStatusTstgEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvTstgQk;

  @NonNull
  public final TextView tvTstgTime;

  private LayoutPeopleStatusTstgEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lin, @NonNull TextView tvTstgQk, @NonNull TextView tvTstgTime) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvTstgQk = tvTstgQk;
    this.tvTstgTime = tvTstgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusTstgEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusTstgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is returned as itself. addView then attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_people_status_tstg_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusTstgEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before id is assigned, which is allowed because no break can reach the code after the
      // block from here. A non-LinearLayout root throws ClassCastException.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_tstg_qk;
      TextView tvTstgQk = ViewBindings.findChildViewById(rootView, id);
      if (tvTstgQk == null) {
        break missingId;
      }

      id = R.id.tv_tstg_time;
      TextView tvTstgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTstgTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusTstgEditBinding((LinearLayout) rootView, lin, tvTstgQk,
          tvTstgTime);
    }
    // Reports the first missing id in lookup order, e.g. "com.norvotec.jd831:id/tv_tstg_qk" if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
