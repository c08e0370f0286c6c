/*
 * Gives typed access to the views of the activity_hecha_add layout, whose root is a
 * CoordinatorLayout. It exposes a button, an XGridViewForScrollView grid, one EditText and five
 * TextViews, with no nested bindings. inflate creates the tree from the layout resource and hands
 * its root to bind; bind resolves eight required ids in a fixed order and throws on the first it
 * cannot find. Only when all eight are present does bind call the private constructor, so every
 * field of a returned instance is set.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Holds only view references, assigned once in the constructor.
 */
public final class ActivityHechaAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * Project widget XGridViewForScrollView found by id grid_video, not a platform grid class.
   */
  @NonNull
  public final XGridViewForScrollView gridVideo;

  /**
   * Declared as EditText, so it accepts input even though its id, tv_hc_ms, carries the same tv
   * prefix as the TextViews.
   */
  @NonNull
  public final EditText tvHcMs;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLxMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvYrType;

  private ActivityHechaAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridVideo, @NonNull EditText tvHcMs,
      @NonNull TextView tvIdCard, @NonNull TextView tvLxMobile, @NonNull TextView tvName,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvYrType) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.gridVideo = gridVideo;
    this.tvHcMs = tvHcMs;
    this.tvIdCard = tvIdCard;
    this.tvLxMobile = tvLxMobile;
    this.tvName = tvName;
    this.tvVideoInfo = tvVideoInfo;
    this.tvYrType = tvYrType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHechaAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHechaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_hecha_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHechaAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run bt_sure, grid_video, tv_hc_ms, tv_id_card, tv_lx_mobile, tv_name, tv_video_info,
    // tv_yr_type; the first null breaks out with id still naming that view and skips the rest.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.tv_hc_ms;
      EditText tvHcMs = ViewBindings.findChildViewById(rootView, id);
      if (tvHcMs == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_lx_mobile;
      TextView tvLxMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLxMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_yr_type;
      TextView tvYrType = ViewBindings.findChildViewById(rootView, id);
      if (tvYrType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityHechaAddBinding((CoordinatorLayout) rootView, btSure, gridVideo, tvHcMs,
          tvIdCard, tvLxMobile, tvName, tvVideoInfo, tvYrType);
    }
    // Turns id into its resource name for the message; if grid_video is absent after bt_sure is
    // found, the exception names grid_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
