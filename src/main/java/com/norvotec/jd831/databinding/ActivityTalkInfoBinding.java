/*
 * Binds the activity_talk_info layout, combining direct views (two grid views, a list and text
 * views) with four nested bindings for the included sub-layouts found under the ids base,
 * lin_popup, peo and top. Inflation leads to bind, which walks the ids in a fixed order. For each
 * include, bind finds its container view and passes it to that layout's own bind before it moves
 * on. If any lookup returns null, construction is skipped and an exception names that id.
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

/**
 * A view binding class for the layout activity_talk_info.xml.
 */
public final class ActivityTalkInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * base, linPopup, peo and top hold nested binding objects rather than views, so children of an
   * included layout are reached through them, for example through top's own fields.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final RecyclerView recycleNr;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvGaiYao;

  @NonNull
  public final TextView tvJfDate;

  @NonNull
  public final TextView tvJfFangShi;

  @NonNull
  public final TextView tvJfType;

  @NonNull
  public final TextView tvThAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so only bind creates an instance, and only after every lookup has succeeded.
   */
  private ActivityTalkInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridFj,
      @NonNull XGridViewForScrollView gridImg, @NonNull LayoutPopupSpBinding linPopup,
      @NonNull LayoutPeopleInfoBaseBinding peo, @NonNull RecyclerView recycleNr,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvGaiYao,
      @NonNull TextView tvJfDate, @NonNull TextView tvJfFangShi, @NonNull TextView tvJfType,
      @NonNull TextView tvThAddress, @NonNull TextView tvTime, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.base = base;
    this.gridFj = gridFj;
    this.gridImg = gridImg;
    this.linPopup = linPopup;
    this.peo = peo;
    this.recycleNr = recycleNr;
    this.top = top;
    this.tvGaiYao = tvGaiYao;
    this.tvJfDate = tvJfDate;
    this.tvJfFangShi = tvJfFangShi;
    this.tvJfType = tvJfType;
    this.tvThAddress = tvThAddress;
    this.tvTime = tvTime;
    this.tvWork = tvWork;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called without a check;
   * inflating unattached keeps root pointing at the layout's own root for bind.
   */
  @NonNull
  public static ActivityTalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.base;
      // The included layout is first found as a plain View, then bound through
      // BaseTopGroundImgBinding.bind, before any later id here is checked.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.grid_fj;
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      // Same two steps as for base: find the include's container by id, then hand it to the nested
      // binding.
      LayoutPopupSpBinding binding_linPopup = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoBaseBinding binding_peo = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.recycle_nr;
      RecyclerView recycleNr = ViewBindings.findChildViewById(rootView, id);
      if (recycleNr == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutPeopleInfoTopBinding binding_top = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_gai_yao;
      TextView tvGaiYao = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiYao == null) {
        break missingId;
      }

      id = R.id.tv_jf_date;
      TextView tvJfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJfDate == null) {
        break missingId;
      }

      id = R.id.tv_jf_fang_shi;
      TextView tvJfFangShi = ViewBindings.findChildViewById(rootView, id);
      if (tvJfFangShi == null) {
        break missingId;
      }

      id = R.id.tv_jf_type;
      TextView tvJfType = ViewBindings.findChildViewById(rootView, id);
      if (tvJfType == null) {
        break missingId;
      }

      id = R.id.tv_th_address;
      TextView tvThAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvThAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups and the four nested binds have completed; the root
      // is cast to CoordinatorLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new ActivityTalkInfoBinding((CoordinatorLayout) rootView, binding_base, gridFj,
          gridImg, binding_linPopup, binding_peo, recycleNr, binding_top, tvGaiYao, tvJfDate,
          tvJfFangShi, tvJfType, tvThAddress, tvTime, tvWork);
    }
    // For a missing include, the message names the include's own id, such as peo, not a view
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
