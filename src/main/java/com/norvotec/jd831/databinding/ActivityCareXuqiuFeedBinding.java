/*
 * Gives typed access to the activity_care_xuqiu_feed layout: its header binding, a button and a
 * list. inflate creates the layout and passes its root to bind, which looks up the three required
 * views in order and throws with the name of the first one it cannot find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityCareXuqiuFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  /**
   * A Button field; the caller attaches its own click handling.
   */
  @NonNull
  public final Button btLogin;

  @NonNull
  public final RecyclerView mRecycle;

  private ActivityCareXuqiuFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btLogin,
      @NonNull RecyclerView mRecycle) {
    this.rootView = rootView;
    this.base = base;
    this.btLogin = btLogin;
    this.mRecycle = mRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareXuqiuFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareXuqiuFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_care_xuqiu_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareXuqiuFeedBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path with id still set to the missing view's id.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      // Reached only when all three views exist; throws ClassCastException if the layout root is
      // not a CoordinatorLayout.
      return new ActivityCareXuqiuFeedBinding((CoordinatorLayout) rootView, binding_base, btLogin,
          mRecycle);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
