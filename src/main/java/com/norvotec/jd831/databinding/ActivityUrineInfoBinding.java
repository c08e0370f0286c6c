/*
 * Wraps the view tree of the activity_urine_info layout in one object whose public final fields
 * point at its children, so callers read fields instead of looking views up by id. Either inflate
 * overload creates the tree and passes its root to bind. bind finds each child in a fixed order,
 * wraps the included sub-layouts in their own binding classes, and builds the instance only when
 * every lookup succeeds. Once built, the object holds no other state and none of its fields
 * change.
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

public final class ActivityUrineInfoBinding implements ViewBinding {
  /**
   * Root of the layout tree, the same view that bind received; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included layout with id base; views inside that sub-tree are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  /**
   * Nested binding for the included lin_popup layout, built by LayoutPopupSpBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  /**
   * Nested binding for the included peo layout, built by LayoutPeopleInfoBaseBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  /**
   * Nested binding for the included top layout, built by LayoutPeopleInfoTopBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvJcry;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvZhouqi;

  /**
   * Private, so an instance can only come from bind, which passes a reference only after its
   * lookup returned non-null; each reference is stored unchanged.
   */
  private ActivityUrineInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridFj,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvAddress,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvJcry, @NonNull TextView tvLx,
      @NonNull TextView tvRemark, @NonNull TextView tvResult, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvWorkName, @NonNull TextView tvZhouqi) {
    this.rootView = rootView;
    this.base = base;
    this.gridFj = gridFj;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvBaseTitle = tvBaseTitle;
    this.tvJcry = tvJcry;
    this.tvLx = tvLx;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWorkName = tvWorkName;
    this.tvZhouqi = tvZhouqi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root is created
   * detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityUrineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachment off so the root's layout params are
   * derived from it, and the root is then added by hand only when asked; attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityUrineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_urine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id it is about to try before the lookup, so when a lookup returns null
   * the break leaves exactly that id for the error path below. Included layouts are bound right
   * after their container is found, and any exception from those nested bind calls leaves this
   * method directly.
   */
  @NonNull
  public static ActivityUrineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the only way to reach the exception; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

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

      id = R.id.tv_jcry;
      TextView tvJcry = ViewBindings.findChildViewById(rootView, id);
      if (tvJcry == null) {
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

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_zhouqi;
      TextView tvZhouqi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouqi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; if rootView is another type, a
      // ClassCastException is thrown here even though every lookup passed.
      return new ActivityUrineInfoBinding((CoordinatorLayout) rootView, baseBinding, gridFj,
          gridImg, gridVideo, linPopupBinding, peoBinding, topBinding, tvAddress, tvBaseTitle,
          tvJcry, tvLx, tvRemark, tvResult, tvTime, tvType, tvWorkName, tvZhouqi);
    }
    // Example: if every view up to tv_lx exists but tv_remark does not, id still holds
    // R.id.tv_remark, getResourceName yields a name ending in id/tv_remark, and the message
    // reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
