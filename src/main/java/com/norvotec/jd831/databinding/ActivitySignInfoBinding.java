/*
 * Binds the activity_sign_info layout. It mixes plain child views with four included sections:
 * base, linPopup, peo and top. Each of those sections is found by id and at once passed to its own
 * binding class's bind. inflate reads the layout and hands the root to bind. bind works through
 * the ids in field order and builds the binding only when all twelve are found. Callers reach the
 * inner views of an included section through that section's binding field.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivitySignInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  /**
   * Wrapper from LayoutPopupSpBinding.bind around the view found under R.id.lin_popup.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  /**
   * Wrapper from LayoutPeopleInfoBaseBinding.bind around the view under R.id.peo.
   */
  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  /**
   * A plain androidx RecyclerView, unlike the two grid fields, which use the project widget.
   */
  @NonNull
  public final RecyclerView recycleZq;

  /**
   * Wrapper from LayoutPeopleInfoTopBinding.bind around the view under R.id.top.
   */
  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the wrapper bindings for the four included sections, not their raw Views. Only bind
   * calls it, after every lookup has succeeded.
   */
  private ActivitySignInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull XGridViewForScrollView gridVideo, @NonNull LayoutPopupSpBinding linPopup,
      @NonNull LayoutPeopleInfoBaseBinding peo, @NonNull RecyclerView recycleZq,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvAddress,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvLx, @NonNull TextView tvRemark,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linPopup = linPopup;
    this.peo = peo;
    this.recycleZq = recycleZq;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvBaseTitle = tvBaseTitle;
    this.tvLx = tvLx;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is only used for inflation; addView runs when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInfoBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Each include follows the same pattern: find the View, break if it is null, then wrap it
      // before moving to the next id.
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
      // The raw popup View is kept only as a local; only its wrapper reaches the constructor.
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      // The same find-then-wrap step, for the peo section.
      LayoutPeopleInfoBaseBinding binding_peo = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.recycle_zq;
      RecyclerView recycleZq = ViewBindings.findChildViewById(rootView, id);
      if (recycleZq == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top section is wrapped the same way before the remaining TextView lookups run.
      LayoutPeopleInfoTopBinding binding_top = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new ActivitySignInfoBinding((CoordinatorLayout) rootView, binding_base, gridImg,
          gridVideo, binding_linPopup, binding_peo, recycleZq, binding_top, tvAddress, tvBaseTitle,
          tvLx, tvRemark, tvTime);
    }
    // Reports the first absent id in lookup order, e.g. "com.norvotec.jd831:id/tv_lx" when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
