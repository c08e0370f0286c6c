/*
 * Binds activity_punish_add to a Button, an XGridViewForScrollView and four TextViews, all of them
 * required. Callers get an instance either from inflate, which inflates the layout and can attach
 * it to a parent, or from bind on an existing root. bind looks up each id in order and either
 * returns a complete binding or throws, naming the first id it could not find.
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
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPunishAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * The lookup result is cast to this class when bind assigns it, so a layout that declares
   * another view class under grid_img fails there with a ClassCastException.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final TextView tvCjCs;

  @NonNull
  public final TextView tvCjTime;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvName;

  private ActivityPunishAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull TextView tvCjCs,
      @NonNull TextView tvCjTime, @NonNull TextView tvImgInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.tvCjCs = tvCjCs;
    this.tvCjTime = tvCjTime;
    this.tvImgInfo = tvImgInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunishAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; with true, inflate would
    // return parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_punish_add, parent, false);
    if (attachToParent) {
      // Attaching happens separately and requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunishAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that the error path after the block can report which
    // view was absent. For example, a layout lacking tv_img_info fails after bt_sure, grid_img,
    // tv_cj_cs and tv_cj_time have been found, and id ends as R.id.tv_img_info.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.tv_cj_cs;
      TextView tvCjCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCjCs == null) {
        break missingId;
      }

      id = R.id.tv_cj_time;
      TextView tvCjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCjTime == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point; the root is cast to CoordinatorLayout and
      // passed with the found views to the private constructor.
      return new ActivityPunishAddBinding((CoordinatorLayout) rootView, btSure, gridImg, tvCjCs,
          tvCjTime, tvImgInfo, tvName);
    }
    // Converts the id to its package:type/entry name, for example
    // com.norvotec.jd831:id/tv_img_info. The error is thrown as an unchecked NullPointerException,
    // so callers that want to handle a failed bind must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
