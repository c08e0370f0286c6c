/*
 * Gives typed access to the seven required views of the activity_peo_status_end layout. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds each child by id in
 * field order and, if all exist, builds the binding around the root cast to CoordinatorLayout. The
 * first absent id is reported in a NullPointerException instead.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPeoStatusEndBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under bt_end as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btEnd;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvFjTitle;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityPeoStatusEndBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btEnd,
      @NonNull XGridViewForScrollView gridImg, @NonNull ImageView ivTag,
      @NonNull TextView tvFjTitle, @NonNull TextView tvImgInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEnd = btEnd;
    this.gridImg = gridImg;
    this.ivTag = ivTag;
    this.tvFjTitle = tvFjTitle;
    this.tvImgInfo = tvImgInfo;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeoStatusEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeoStatusEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is added to parent separately,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_peo_status_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeoStatusEndBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Same labelled-block pattern as the edit binding: a failed lookup breaks out with id left on
    // the missing view.
    missingId: {
      id = R.id.bt_end;
      TextView btEnd = ViewBindings.findChildViewById(rootView, id);
      if (btEnd == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_fj_title;
      TextView tvFjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFjTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new ActivityPeoStatusEndBinding((CoordinatorLayout) rootView, btEnd, gridImg, ivTag,
          tvFjTitle, tvImgInfo, tvInfo, tvTitle);
    }
    // Example: with bt_end present and grid_img absent, id is R.id.grid_img, and the message ends
    // with :id/grid_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
