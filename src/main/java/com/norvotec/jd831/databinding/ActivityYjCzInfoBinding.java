/*
 * Gives typed access to the views of the activity_yj_cz_info layout, rooted in a
 * CoordinatorLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * finds each required child by id. No included layouts appear here, so every field is a plain
 * view, found and stored once by the private constructor.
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
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Unlike the other bindings here, this one has no base field.
 */
public final class ActivityYjCzInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * gridFj, gridImg and gridVideo share one view class but have distinct ids, so each is found
   * separately.
   */
  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCzMs;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvZxrName;

  /**
   * Private, so bind is the only way to build an instance, and each argument has passed its null
   * check first.
   */
  private ActivityYjCzInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XGridViewForScrollView gridFj, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull TextView tvCall,
      @NonNull TextView tvCzMs, @NonNull TextView tvInfo, @NonNull TextView tvZxrName) {
    this.rootView = rootView;
    this.gridFj = gridFj;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.tvCall = tvCall;
    this.tvCzMs = tvCzMs;
    this.tvInfo = tvInfo;
    this.tvZxrName = tvZxrName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYjCzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout params; if attachToParent is true, parent must
   * be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityYjCzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yj_cz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYjCzInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The first missing view breaks out here with id still set to it; for example, if tv_call is
    // absent, tv_cz_ms and later ids are not checked.
    missingId: {
      id = R.id.grid_fj;
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cz_ms;
      TextView tvCzMs = ViewBindings.findChildViewById(rootView, id);
      if (tvCzMs == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_zxr_name;
      TextView tvZxrName = ViewBindings.findChildViewById(rootView, id);
      if (tvZxrName == null) {
        break missingId;
      }

      return new ActivityYjCzInfoBinding((CoordinatorLayout) rootView, gridFj, gridImg, gridVideo,
          tvCall, tvCzMs, tvInfo, tvZxrName);
    }
    // The resource name makes the message point at the failing entry, such as one ending in
    // id/tv_call, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
