/*
 * Inflates or wraps the layout_people_status_ydfw_hjzm view tree and keeps typed references to its
 * root, a grid view and a TextView. inflate leads into bind, which finds the grid and the TextView
 * by id and uses the root itself as lin. bind throws, naming the first id it cannot find.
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
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Binding for layout_people_status_ydfw_hjzm, whose root LinearLayout is exposed both as getRoot()
 * and as lin.
 */
public final class LayoutPeopleStatusYdfwHjzmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its id and held as an XGridViewForScrollView. The view in the layout must be of this
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XGridViewForScrollView gridYdfwHjzmImg;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvYdfwHjzmImgInfo;

  private LayoutPeopleStatusYdfwHjzmBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridYdfwHjzmImg, @NonNull LinearLayout lin,
      @NonNull TextView tvYdfwHjzmImgInfo) {
    this.rootView = rootView;
    this.gridYdfwHjzmImg = gridYdfwHjzmImg;
    this.lin = lin;
    this.tvYdfwHjzmImgInfo = tvYdfwHjzmImgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusYdfwHjzmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusYdfwHjzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root and not the parent;
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_people_status_ydfw_hjzm, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusYdfwHjzmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If grid_ydfw_hjzm_img is absent, the block exits before tv_ydfw_hjzm_img_info is looked
      // up, and the exception names the grid's id.
      id = R.id.grid_ydfw_hjzm_img;
      XGridViewForScrollView gridYdfwHjzmImg = ViewBindings.findChildViewById(rootView, id);
      if (gridYdfwHjzmImg == null) {
        break missingId;
      }

      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_ydfw_hjzm_img_info;
      TextView tvYdfwHjzmImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwHjzmImgInfo == null) {
        break missingId;
      }

      return new LayoutPeopleStatusYdfwHjzmBinding((LinearLayout) rootView, gridYdfwHjzmImg, lin,
          tvYdfwHjzmImgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
