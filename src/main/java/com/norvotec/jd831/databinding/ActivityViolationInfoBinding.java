/*
 * Binds the activity_violation_info layout. It combines four included sub-layouts (base,
 * lin_popup, peo, top), each wrapped in its own binding class, with a grid view and four
 * TextViews. inflate creates the tree and defers to bind, which resolves children in declaration
 * order and binds each included layout as soon as its container is found. Because the nested bind
 * calls run in the middle of that sequence, an exception from one of them ends the method before
 * later ids here are checked.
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

public final class ActivityViolationInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included base layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridImg;

  /**
   * Binding for the included lin_popup layout, built as soon as its container view is found.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCsNr;

  @NonNull
  public final TextView tvWgTime;

  @NonNull
  public final TextView tvWgXw;

  /**
   * Private; bind is the only caller, and it passes each argument only after its lookup returned
   * non-null.
   */
  private ActivityViolationInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvBaseTitle,
      @NonNull TextView tvCsNr, @NonNull TextView tvWgTime, @NonNull TextView tvWgXw) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCsNr = tvCsNr;
    this.tvWgTime = tvWgTime;
    this.tvWgXw = tvWgXw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; parent is always passed to inflate, so
   * layout params come from it even when the root is not attached.
   */
  @NonNull
  public static ActivityViolationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_violation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all nine children resolve and every nested bind succeeds; otherwise the
   * labeled break hands the last id tried to the error path.
   */
  @NonNull
  public static ActivityViolationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Binding the include here runs BaseTopGroundImgBinding.bind immediately; any exception from
      // that call leaves this method before grid_img is looked up.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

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
      LayoutPopupSpBinding linPopupBinding = LayoutPopupSpBinding.bind(linPopup);

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoBaseBinding peoBinding = LayoutPeopleInfoBaseBinding.bind(peo);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutPeopleInfoTopBinding topBinding = LayoutPeopleInfoTopBinding.bind(top);

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_cs_nr;
      TextView tvCsNr = ViewBindings.findChildViewById(rootView, id);
      if (tvCsNr == null) {
        break missingId;
      }

      id = R.id.tv_wg_time;
      TextView tvWgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWgTime == null) {
        break missingId;
      }

      id = R.id.tv_wg_xw;
      TextView tvWgXw = ViewBindings.findChildViewById(rootView, id);
      if (tvWgXw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here after all lookups passed.
      return new ActivityViolationInfoBinding((CoordinatorLayout) rootView, baseBinding, gridImg,
          linPopupBinding, peoBinding, topBinding, tvBaseTitle, tvCsNr, tvWgTime, tvWgXw);
    }
    // If base, grid_img and lin_popup are found but peo is not, id equals R.id.peo here and the
    // message names peo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
