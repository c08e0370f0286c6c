/*
 * Maps the activity_talk_add layout onto typed fields, so callers reach its button, two grid
 * views, list and text views without looking each one up. Either inflate method builds the layout
 * and passes its root to bind. bind looks up every required child by id in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * it did not find. Once built, the fields never change, and getRoot returns the same
 * CoordinatorLayout each time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * A view binding class for the layout activity_talk_add.xml.
 */
public final class ActivityTalkAddBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the passed root to CoordinatorLayout, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is filled once by bind and is never null, since bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final Button btSure;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final RecyclerView recycleNr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGai;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeiRong;

  @NonNull
  public final TextView tvNrTitle;

  @NonNull
  public final TextView tvPhotoInfo;

  @NonNull
  public final TextView tvThArea;

  @NonNull
  public final TextView tvThFangShi;

  @NonNull
  public final TextView tvThTime;

  @NonNull
  public final TextView tvThType;

  @NonNull
  public final TextView tvThZq;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ActivityTalkAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull RecyclerView recycleNr, @NonNull TextView tvAddress, @NonNull TextView tvGai,
      @NonNull TextView tvName, @NonNull TextView tvNeiRong, @NonNull TextView tvNrTitle,
      @NonNull TextView tvPhotoInfo, @NonNull TextView tvThArea, @NonNull TextView tvThFangShi,
      @NonNull TextView tvThTime, @NonNull TextView tvThType, @NonNull TextView tvThZq,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.recycleNr = recycleNr;
    this.tvAddress = tvAddress;
    this.tvGai = tvGai;
    this.tvName = tvName;
    this.tvNeiRong = tvNeiRong;
    this.tvNrTitle = tvNrTitle;
    this.tvPhotoInfo = tvPhotoInfo;
    this.tvThArea = tvThArea;
    this.tvThFangShi = tvThFangShi;
    this.tvThTime = tvThTime;
    this.tvThType = tvThType;
    this.tvThZq = tvThZq;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWorkName = tvWorkName;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached, so the caller must place getRoot()
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityTalkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static ActivityTalkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is what bind expects; parent is still passed so that layout params are
    // generated for that root.
    View root = inflater.inflate(R.layout.activity_talk_add, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as letting the inflater attach, while
      // root keeps pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkAddBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds exactly the id whose view was
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below; no lookups after the first failure are made.
    missingId: {
      id = R.id.bt_sure;
      // The return type is inferred from the local variable, so a view that has this id but is not
      // a Button causes a ClassCastException here rather than a null.
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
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

      id = R.id.recycle_nr;
      RecyclerView recycleNr = ViewBindings.findChildViewById(rootView, id);
      if (recycleNr == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gai;
      TextView tvGai = ViewBindings.findChildViewById(rootView, id);
      if (tvGai == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nei_rong;
      TextView tvNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (tvNeiRong == null) {
        break missingId;
      }

      id = R.id.tv_nr_title;
      TextView tvNrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNrTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_info;
      TextView tvPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInfo == null) {
        break missingId;
      }

      id = R.id.tv_th_area;
      TextView tvThArea = ViewBindings.findChildViewById(rootView, id);
      if (tvThArea == null) {
        break missingId;
      }

      id = R.id.tv_th_fang_shi;
      TextView tvThFangShi = ViewBindings.findChildViewById(rootView, id);
      if (tvThFangShi == null) {
        break missingId;
      }

      id = R.id.tv_th_time;
      TextView tvThTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThTime == null) {
        break missingId;
      }

      id = R.id.tv_th_type;
      TextView tvThType = ViewBindings.findChildViewById(rootView, id);
      if (tvThType == null) {
        break missingId;
      }

      id = R.id.tv_th_zq;
      TextView tvThZq = ViewBindings.findChildViewById(rootView, id);
      if (tvThZq == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view.
      return new ActivityTalkAddBinding((CoordinatorLayout) rootView, btSure, gridImg, gridVideo,
          recycleNr, tvAddress, tvGai, tvName, tvNeiRong, tvNrTitle, tvPhotoInfo, tvThArea,
          tvThFangShi, tvThTime, tvThType, tvThZq, tvVideoInfo, tvWorkName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_gai
    // yields a message ending in ":id/tv_gai".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
