/*
 * Binds the activity_change_work layout, whose root is a LinearLayout, to three typed view fields.
 * Both inflate methods pass through bind, which looks up each required child in turn and throws,
 * naming the first id it cannot find, when any of them is absent.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * The only constructor is private and called only from bind after all three lookups succeed, so
 * btChange, btLoginLogin and tvArea are never null in a built instance.
 */
public final class ActivityChangeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btChange;

  @NonNull
  public final Button btLoginLogin;

  @NonNull
  public final TextView tvArea;

  private ActivityChangeWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView btChange,
      @NonNull Button btLoginLogin, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btLoginLogin = btLoginLogin;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when a parent is given it only shapes the layout params, and the
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_change_work, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bt_change, then bt_login_login, then tv_area, and stops at the first one missing.
   */
  @NonNull
  public static ActivityChangeWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup leaves it pointing at the failed view when the block is left
      // early.
      id = R.id.bt_change;
      ImageView btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }
      id = R.id.bt_login_login;
      Button btLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLoginLogin == null) {
        break missingId;
      }
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChangeWorkBinding((LinearLayout) rootView, btChange, btLoginLogin,
          tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only tv_area is absent, id still holds R.id.tv_area, and the message ends
    // with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
