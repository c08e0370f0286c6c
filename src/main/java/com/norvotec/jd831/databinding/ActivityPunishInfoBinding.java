/*
 * Binds the views of the activity_punish_info layout, including four included sub-layouts, to
 * final fields. inflate creates the view tree from that layout, optionally adds it to a parent,
 * and forwards the root to bind. bind checks eight ids in field order and wraps base, lin_popup,
 * peo and top in their own binding types as it finds them. It builds the instance only after the
 * last id resolves; a gap anywhere ends in a NullPointerException that names the first absent id.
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

public final class ActivityPunishInfoBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; every other field is a view or binding found beneath it.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCjCs;

  @NonNull
  public final TextView tvCjTime;

  private ActivityPunishInfoBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvBaseTitle,
      @NonNull TextView tvCjCs, @NonNull TextView tvCjTime) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCjCs = tvCjCs;
    this.tvCjTime = tvCjTime;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so placing getRoot() into a window or container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_punish_info, parent, false);
    if (attachToParent) {
      // Adding happens here rather than inside the inflater call so bind always receives the
      // inflated root, not the parent. A true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunishInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.grid_img;
      // The found view is cast to the declared type on assignment, so an element in the layout
      // that is not an XGridViewForScrollView or a subclass gives ClassCastException here, not a
      // break.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      // Named binding_linPopup so the local View above and the nested binding can coexist; the
      // field stores only the binding.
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

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_cj_cs;
      TextView tvCjCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCjCs == null) {
        break missingId;
      }

      id = R.id.tv_cj_time;
      TextView tvCjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCjTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the nested bindings are
      // passed in, not the raw included views.
      return new ActivityPunishInfoBinding((CoordinatorLayout) rootView, binding_base, gridImg,
          binding_linPopup, binding_peo, binding_top, tvBaseTitle, tvCjCs, tvCjTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the "package:id/name" form, e.g. "com.norvotec.jd831:id/grid_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
