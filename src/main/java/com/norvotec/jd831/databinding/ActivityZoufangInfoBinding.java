/*
 * Binds the activity_zoufang_info layout: a CoordinatorLayout root holding eight plain views and
 * four included sub-layouts, each wrapped in its own binding. bind walks the IDs in a fixed order.
 * For an included layout it first finds the include's root view, then hands it to that layout's
 * own bind, so the nested binding checks its children before the outer lookups continue. The first
 * failure at either level throws a NullPointerException naming the missing ID, and only a fully
 * resolved tree reaches the private constructor.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityZoufangInfoBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the view with ID base. Its bind casts that view to AppBarLayout and
   * requires bt_right, iv_right, toolbar and tv_right inside it.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  /**
   * linPopup, peo and top hold bindings for included layouts, not the views themselves. The
   * include's root view is reached through each binding's getRoot.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJfDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWork;

  /**
   * Private; bind is the only path here, and only after every lookup and nested bind has
   * succeeded.
   */
  private ActivityZoufangInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull LayoutPopupSpBinding linPopup,
      @NonNull LayoutPeopleInfoBaseBinding peo, @NonNull LayoutPeopleInfoTopBinding top,
      @NonNull TextView tvAddress, @NonNull TextView tvInfo, @NonNull TextView tvJfDate,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvJfDate = tvJfDate;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityZoufangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityZoufangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_zoufang_info, parent, false);
    if (attachToParent) {
      // The root joins the parent before binding, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first absent ID in this sequence is the one reported.
   */
  @NonNull
  public static ActivityZoufangInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // BaseTopGroundImgBinding.bind may throw its own NullPointerException naming an ID inside
      // that included layout. In that case the remaining outer IDs are never checked.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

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

      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      // As with base, a view missing inside the included layout fails in the nested bind, before
      // the later outer IDs are looked up.
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoBaseBinding binding_peo = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutPeopleInfoTopBinding binding_top = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jf_date;
      TextView tvJfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJfDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw include views found above.
      return new ActivityZoufangInfoBinding((CoordinatorLayout) rootView, binding_base, gridImg,
          gridVideo, binding_linPopup, binding_peo, binding_top, tvAddress, tvInfo, tvJfDate,
          tvTime, tvType, tvWork);
    }
    // Resolves the failing id to a name such as "com.norvotec.jd831:id/tv_time" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
