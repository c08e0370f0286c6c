/*
 * Binds the views of the layout_people_status_spb_zxh_tzs layout: a LinearLayout root, three
 * XGridViewForScrollView grids and three TextViews. inflate produces the root and hands it to
 * bind, and bind can also take a root inflated elsewhere. bind looks up each child by id in a
 * fixed order. It returns an instance only when all six are present, and otherwise throws naming
 * the first missing id.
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

public final class LayoutPeopleStatusSpbZxhTzsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridSjskHanImg;

  @NonNull
  public final XGridViewForScrollView gridSjskSqbImg;

  @NonNull
  public final XGridViewForScrollView gridSjskTzsImg;

  /**
   * Holds the same LinearLayout as rootView, because bind passes the cast root for both, so lin
   * and getRoot() give one object.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvSjskHanImgInfo;

  @NonNull
  public final TextView tvSjskSqbImgInfo;

  @NonNull
  public final TextView tvSjskTzsImgInfo;

  /**
   * Private, so bind is its only caller, after all six lookups have returned non-null views.
   */
  private LayoutPeopleStatusSpbZxhTzsBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridSjskHanImg,
      @NonNull XGridViewForScrollView gridSjskSqbImg,
      @NonNull XGridViewForScrollView gridSjskTzsImg, @NonNull LinearLayout lin,
      @NonNull TextView tvSjskHanImgInfo, @NonNull TextView tvSjskSqbImgInfo,
      @NonNull TextView tvSjskTzsImgInfo) {
    this.rootView = rootView;
    this.gridSjskHanImg = gridSjskHanImg;
    this.gridSjskSqbImg = gridSjskSqbImg;
    this.gridSjskTzsImg = gridSjskTzsImg;
    this.lin = lin;
    this.tvSjskHanImgInfo = tvSjskHanImgInfo;
    this.tvSjskSqbImgInfo = tvSjskSqbImgInfo;
    this.tvSjskTzsImgInfo = tvSjskTzsImgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusSpbZxhTzsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusSpbZxhTzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own root instead of the parent, and the
    // parent, if given, only supplies layout params. addView below then attaches the root, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_people_status_spb_zxh_tzs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusSpbZxhTzsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. The order is grid_sjsk_han_img, grid_sjsk_sqb_img,
    // grid_sjsk_tzs_img, tv_sjsk_han_img_info, tv_sjsk_sqb_img_info, tv_sjsk_tzs_img_info. If both
    // grid_sjsk_sqb_img and tv_sjsk_tzs_img_info are missing, the break comes at the second lookup
    // and only grid_sjsk_sqb_img is reported.
    int id;
    missingId: {
      id = R.id.grid_sjsk_han_img;
      XGridViewForScrollView gridSjskHanImg = ViewBindings.findChildViewById(rootView, id);
      if (gridSjskHanImg == null) {
        break missingId;
      }

      id = R.id.grid_sjsk_sqb_img;
      XGridViewForScrollView gridSjskSqbImg = ViewBindings.findChildViewById(rootView, id);
      if (gridSjskSqbImg == null) {
        break missingId;
      }

      id = R.id.grid_sjsk_tzs_img;
      XGridViewForScrollView gridSjskTzsImg = ViewBindings.findChildViewById(rootView, id);
      if (gridSjskTzsImg == null) {
        break missingId;
      }

      // Not a lookup: lin is the root cast to LinearLayout, so it cannot break out. A root of
      // another type throws ClassCastException here instead.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_sjsk_han_img_info;
      TextView tvSjskHanImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskHanImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_sjsk_sqb_img_info;
      TextView tvSjskSqbImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskSqbImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_sjsk_tzs_img_info;
      TextView tvSjskTzsImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskTzsImgInfo == null) {
        break missingId;
      }

      // The root is cast again rather than reusing lin, but both casts yield the same object.
      return new LayoutPeopleStatusSpbZxhTzsBinding((LinearLayout) rootView, gridSjskHanImg,
          gridSjskSqbImg, gridSjskTzsImg, lin, tvSjskHanImgInfo, tvSjskSqbImgInfo, tvSjskTzsImgInfo
          );
    }
    // getResourceName turns the int id into "package:id/name", e.g.
    // "com.norvotec.jd831:id/grid_sjsk_han_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
