/*
 * Binds the views of the layout_people_status_sqs_bgcl layout: a LinearLayout root, two
 * XGridViewForScrollView grids and two TextViews. Both inflate methods inflate the layout resource
 * and pass the result to bind. bind is also usable on a root inflated elsewhere. It resolves the
 * four children by id in a fixed order, and it either returns a fully populated instance or throws
 * for the first id it cannot find.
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

public final class LayoutPeopleStatusSqsBgclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridYdfwSqs;

  @NonNull
  public final XGridViewForScrollView gridYdfwZmImg;

  /**
   * Same LinearLayout as rootView; bind uses the root cast for both.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvImgYdfwSqsInfo;

  @NonNull
  public final TextView tvYdfwZmImgInfo;

  /**
   * Private, so instances come only from bind, with all four looked-up views already known to be
   * non-null.
   */
  private LayoutPeopleStatusSqsBgclBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridYdfwSqs,
      @NonNull XGridViewForScrollView gridYdfwZmImg, @NonNull LinearLayout lin,
      @NonNull TextView tvImgYdfwSqsInfo, @NonNull TextView tvYdfwZmImgInfo) {
    this.rootView = rootView;
    this.gridYdfwSqs = gridYdfwSqs;
    this.gridYdfwZmImg = gridYdfwZmImg;
    this.lin = lin;
    this.tvImgYdfwSqsInfo = tvImgYdfwSqsInfo;
    this.tvYdfwZmImgInfo = tvYdfwZmImgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusSqsBgclBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is created without parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusSqsBgclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed at false so the returned view is the layout's own root, not the parent. Attachment
    // happens only through addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_people_status_sqs_bgcl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusSqsBgclBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up. The order is grid_ydfw_sqs, grid_ydfw_zm_img,
    // tv_img_ydfw_sqs_info, tv_ydfw_zm_img_info. If grid_ydfw_zm_img is absent, id stays at it and
    // the two TextView lookups never run.
    int id;
    missingId: {
      id = R.id.grid_ydfw_sqs;
      XGridViewForScrollView gridYdfwSqs = ViewBindings.findChildViewById(rootView, id);
      if (gridYdfwSqs == null) {
        break missingId;
      }

      id = R.id.grid_ydfw_zm_img;
      XGridViewForScrollView gridYdfwZmImg = ViewBindings.findChildViewById(rootView, id);
      if (gridYdfwZmImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_img_ydfw_sqs_info;
      TextView tvImgYdfwSqsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgYdfwSqsInfo == null) {
        break missingId;
      }

      id = R.id.tv_ydfw_zm_img_info;
      TextView tvYdfwZmImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwZmImgInfo == null) {
        break missingId;
      }

      return new LayoutPeopleStatusSqsBgclBinding((LinearLayout) rootView, gridYdfwSqs,
          gridYdfwZmImg, lin, tvImgYdfwSqsInfo, tvYdfwZmImgInfo);
    }
    // The failing id is resolved to its resource name, e.g.
    // "com.norvotec.jd831:id/tv_ydfw_zm_img_info". The message carries that name rather than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
