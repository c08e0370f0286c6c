/*
 * Gives typed access to three image grids and one TextView in the
 * layout_yd_ser_sure_gzh_xxb_fyj_xys layout, plus its root LinearLayout. inflate builds the tree
 * and passes it to bind. bind looks up each child id and calls the private constructor only when
 * all are found; otherwise it throws and names the missing id. The root is also exposed a second
 * time, under the field lin, without any lookup, so that field can never be the cause of a
 * failure.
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

public final class LayoutYdSerSureGzhXxbFyjXysBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout with no check, so a root of another class fails
   * in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three grid fields are declared as XGridViewForScrollView, so each view with a matching id
   * must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XGridViewForScrollView gridSjskYdLsHanImg;

  @NonNull
  public final XGridViewForScrollView gridSjskYdfwryBiaoImg;

  @NonNull
  public final XGridViewForScrollView gridSjskZlsXyfyImg;

  /**
   * Points at the same object as rootView, so binding.lin == binding.getRoot() always holds.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvSjskJsxyImgInfo;

  /**
   * Private, so only bind creates instances; it passes the root twice, once as rootView and once
   * as lin.
   */
  private LayoutYdSerSureGzhXxbFyjXysBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridSjskYdLsHanImg,
      @NonNull XGridViewForScrollView gridSjskYdfwryBiaoImg,
      @NonNull XGridViewForScrollView gridSjskZlsXyfyImg, @NonNull LinearLayout lin,
      @NonNull TextView tvSjskJsxyImgInfo) {
    this.rootView = rootView;
    this.gridSjskYdLsHanImg = gridSjskYdLsHanImg;
    this.gridSjskYdfwryBiaoImg = gridSjskYdfwryBiaoImg;
    this.gridSjskZlsXyfyImg = gridSjskZlsXyfyImg;
    this.lin = lin;
    this.tvSjskJsxyImgInfo = tvSjskJsxyImgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYdSerSureGzhXxbFyjXysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYdSerSureGzhXxbFyjXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; with attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_yd_ser_sure_gzh_xxb_fyj_xys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYdSerSureGzhXxbFyjXysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three grids are checked first, then tv_sjsk_jsxy_img_info. If the second grid is
      // absent, the loop stops there, and the text view is never looked up.
      id = R.id.grid_sjsk_yd_ls_han_img;
      XGridViewForScrollView gridSjskYdLsHanImg = ViewBindings.findChildViewById(rootView, id);
      if (gridSjskYdLsHanImg == null) {
        break missingId;
      }

      id = R.id.grid_sjsk_ydfwry_biao_img;
      XGridViewForScrollView gridSjskYdfwryBiaoImg = ViewBindings.findChildViewById(rootView, id);
      if (gridSjskYdfwryBiaoImg == null) {
        break missingId;
      }

      id = R.id.grid_sjsk_zls_xyfy_img;
      XGridViewForScrollView gridSjskZlsXyfyImg = ViewBindings.findChildViewById(rootView, id);
      if (gridSjskZlsXyfyImg == null) {
        break missingId;
      }

      // Found without a lookup: lin is the root itself, cast to LinearLayout, so unlike the other
      // fields it cannot be reported missing.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_sjsk_jsxy_img_info;
      TextView tvSjskJsxyImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskJsxyImgInfo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root appears as both the first argument
      // and lin.
      return new LayoutYdSerSureGzhXxbFyjXysBinding((LinearLayout) rootView, gridSjskYdLsHanImg,
          gridSjskYdfwryBiaoImg, gridSjskZlsXyfyImg, lin, tvSjskJsxyImgInfo);
    }
    // id holds the first lookup that failed, so the message names one of the four ids that were
    // looked up, never lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
