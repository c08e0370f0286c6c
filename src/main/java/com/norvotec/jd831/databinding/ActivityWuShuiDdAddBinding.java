/*
 * Binds the activity_wu_shui_dd_add layout to its five text views. inflate builds the view tree
 * and passes the root to bind, which looks up bt_xj_dw, bt_xy_dw, tv_dw_dz, tv_qy_rq and tv_qy_sd
 * in that order. A missing view ends the lookup with a NullPointerException naming it; otherwise
 * getRoot exposes the CoordinatorLayout root.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityWuShuiDdAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btXjDw;

  @NonNull
  public final TextView btXyDw;

  @NonNull
  public final TextView tvDwDz;

  @NonNull
  public final TextView tvQyRq;

  @NonNull
  public final TextView tvQySd;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityWuShuiDdAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btXjDw, @NonNull TextView btXyDw, @NonNull TextView tvDwDz,
      @NonNull TextView tvQyRq, @NonNull TextView tvQySd) {
    this.rootView = rootView;
    this.btXjDw = btXjDw;
    this.btXyDw = btXyDw;
    this.tvDwDz = tvDwDz;
    this.tvQyRq = tvQyRq;
    this.tvQySd = tvQySd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiDdAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiDdAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view as the layout root; when attachToParent is
    // true the root is then added to parent explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wu_shui_dd_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiDdAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_xj_dw;
      TextView btXjDw = ViewBindings.findChildViewById(rootView, id);
      if (btXjDw == null) {
        break missingId;
      }

      id = R.id.bt_xy_dw;
      TextView btXyDw = ViewBindings.findChildViewById(rootView, id);
      if (btXyDw == null) {
        break missingId;
      }

      id = R.id.tv_dw_dz;
      TextView tvDwDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDwDz == null) {
        break missingId;
      }

      id = R.id.tv_qy_rq;
      TextView tvQyRq = ViewBindings.findChildViewById(rootView, id);
      if (tvQyRq == null) {
        break missingId;
      }

      id = R.id.tv_qy_sd;
      TextView tvQySd = ViewBindings.findChildViewById(rootView, id);
      if (tvQySd == null) {
        break missingId;
      }

      // The cast assumes the root element of activity_wu_shui_dd_add is a CoordinatorLayout; any
      // other root type fails here with ClassCastException.
      return new ActivityWuShuiDdAddBinding((CoordinatorLayout) rootView, btXjDw, btXyDw, tvDwDz,
          tvQyRq, tvQySd);
    }
    // Reached only through a break, so id holds the first id that failed. For example, it is
    // bt_xy_dw when that view is absent, because the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
