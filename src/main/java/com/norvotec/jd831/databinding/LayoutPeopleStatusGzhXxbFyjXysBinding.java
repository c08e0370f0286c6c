/*
 * Binds the layout_people_status_gzh_xxb_fyj_xys layout to an object holding its LinearLayout
 * root, four XGridViewForScrollView grids and four TextViews. Each grid is named in step with one
 * TextView whose name ends in Info. inflate creates the view tree and then hands it to bind, and
 * bind can also be called on an already inflated tree. bind checks the views in a fixed order: the
 * four grids, then the root cast, then the four texts. The first view missing from the tree aborts
 * the bind with a NullPointerException that carries that view's resource name, so no partial
 * binding is ever returned.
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

public final class LayoutPeopleStatusGzhXxbFyjXysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridSjskJsxyImg;

  @NonNull
  public final XGridViewForScrollView gridSjskYdLsHanImg;

  @NonNull
  public final XGridViewForScrollView gridSjskYdfwryBiaoImg;

  @NonNull
  public final XGridViewForScrollView gridSjskZlsXyfyImg;

  /**
   * This field refers to the root itself. bind casts rootView to fill it, so lin and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvSjskJsxyImgInfo;

  @NonNull
  public final TextView tvSjskYdLsHanImgInfo;

  @NonNull
  public final TextView tvSjskYdfwryBiaoImgInfo;

  @NonNull
  public final TextView tvSjskZlsXyfyImgInfo;

  private LayoutPeopleStatusGzhXxbFyjXysBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridSjskJsxyImg,
      @NonNull XGridViewForScrollView gridSjskYdLsHanImg,
      @NonNull XGridViewForScrollView gridSjskYdfwryBiaoImg,
      @NonNull XGridViewForScrollView gridSjskZlsXyfyImg, @NonNull LinearLayout lin,
      @NonNull TextView tvSjskJsxyImgInfo, @NonNull TextView tvSjskYdLsHanImgInfo,
      @NonNull TextView tvSjskYdfwryBiaoImgInfo, @NonNull TextView tvSjskZlsXyfyImgInfo) {
    this.rootView = rootView;
    this.gridSjskJsxyImg = gridSjskJsxyImg;
    this.gridSjskYdLsHanImg = gridSjskYdLsHanImg;
    this.gridSjskYdfwryBiaoImg = gridSjskYdfwryBiaoImg;
    this.gridSjskZlsXyfyImg = gridSjskZlsXyfyImg;
    this.lin = lin;
    this.tvSjskJsxyImgInfo = tvSjskJsxyImgInfo;
    this.tvSjskYdLsHanImgInfo = tvSjskYdLsHanImgInfo;
    this.tvSjskYdfwryBiaoImgInfo = tvSjskYdfwryBiaoImgInfo;
    this.tvSjskZlsXyfyImgInfo = tvSjskZlsXyfyImgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusGzhXxbFyjXysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent with attach set to false, which lets the root take layout
   * params from the parent without being added. When attachToParent is true, addView then attaches
   * it, and that step needs a non-null parent.
   */
  @NonNull
  public static LayoutPeopleStatusGzhXxbFyjXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_gzh_xxb_fyj_xys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusGzhXxbFyjXysBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the labeled block, and id still holds the id that
    // failed. Because the checks run in order, the error always reports the earliest missing view.
    // For example, if both grid_sjsk_zls_xyfy_img and tv_sjsk_jsxy_img_info are missing, only the
    // grid is named.
    missingId: {
      id = R.id.grid_sjsk_jsxy_img;
      // findChildViewById searches the views under rootView and returns null when nothing with
      // this id is found, and that null triggers the break below.
      XGridViewForScrollView gridSjskJsxyImg = ViewBindings.findChildViewById(rootView, id);
      if (gridSjskJsxyImg == null) {
        break missingId;
      }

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

      // The cast runs only after all four grid lookups have passed. If the root is not a
      // LinearLayout, the call ends here with a ClassCastException instead of the missing-view
      // error.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_sjsk_jsxy_img_info;
      TextView tvSjskJsxyImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskJsxyImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_sjsk_yd_ls_han_img_info;
      TextView tvSjskYdLsHanImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskYdLsHanImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_sjsk_ydfwry_biao_img_info;
      TextView tvSjskYdfwryBiaoImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskYdfwryBiaoImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_sjsk_zls_xyfy_img_info;
      TextView tvSjskZlsXyfyImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskZlsXyfyImgInfo == null) {
        break missingId;
      }

      return new LayoutPeopleStatusGzhXxbFyjXysBinding((LinearLayout) rootView, gridSjskJsxyImg,
          gridSjskYdLsHanImg, gridSjskYdfwryBiaoImg, gridSjskZlsXyfyImg, lin, tvSjskJsxyImgInfo,
          tvSjskYdLsHanImgInfo, tvSjskYdfwryBiaoImgInfo, tvSjskZlsXyfyImgInfo);
    }
    // The numeric id is turned into its package:type/entry resource name, so the exception message
    // reads as a view name and not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
