/*
 * Binds the views of layout_yd_ser_sure_spb_zxh_tzs, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up three
 * XGridViewForScrollView children and one TextView by id. If any of them is absent, it throws
 * NullPointerException naming the first one it could not find. The binding keeps no other state,
 * and callers read the public fields or getRoot once bind has returned.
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

public final class LayoutYdSerSureSpbZxhTzsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridSjskHanImg;

  @NonNull
  public final XGridViewForScrollView gridSjskSqbImg;

  @NonNull
  public final XGridViewForScrollView gridSjskTzsImg;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvSjskTzsImgInfo;

  private LayoutYdSerSureSpbZxhTzsBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridSjskHanImg,
      @NonNull XGridViewForScrollView gridSjskSqbImg,
      @NonNull XGridViewForScrollView gridSjskTzsImg, @NonNull LinearLayout lin,
      @NonNull TextView tvSjskTzsImgInfo) {
    this.rootView = rootView;
    this.gridSjskHanImg = gridSjskHanImg;
    this.gridSjskSqbImg = gridSjskSqbImg;
    this.gridSjskTzsImg = gridSjskTzsImg;
    this.lin = lin;
    this.tvSjskTzsImgInfo = tvSjskTzsImgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYdSerSureSpbZxhTzsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYdSerSureSpbZxhTzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and a given parent only
    // supplies layout params. Attaching happens just below, and passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_yd_ser_sure_spb_zxh_tzs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYdSerSureSpbZxhTzsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException before the last
      // lookup runs.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_sjsk_tzs_img_info;
      TextView tvSjskTzsImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSjskTzsImgInfo == null) {
        break missingId;
      }

      return new LayoutYdSerSureSpbZxhTzsBinding((LinearLayout) rootView, gridSjskHanImg,
          gridSjskSqbImg, gridSjskTzsImg, lin, tvSjskTzsImgInfo);
    }
    // id holds the last id tried. If both grid_sjsk_han_img and tv_sjsk_tzs_img_info are missing,
    // only grid_sjsk_han_img is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
