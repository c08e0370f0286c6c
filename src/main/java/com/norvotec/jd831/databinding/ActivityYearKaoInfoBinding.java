/*
 * Gives typed access to the views of the activity_year_kao_info layout, whose root must be a
 * CoordinatorLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each required child by id, passes included layouts to their own binding classes, and
 * hands everything to the private constructor. The result holds only final references set once, so
 * callers read fields directly and no later lookups happen.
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

/**
 * 年度考核
 */
public final class ActivityYearKaoInfoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it was given to CoordinatorLayout, so binding a root
   * of any other class fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding, not a View: bind finds the view with id base and passes it to
   * BaseTopGroundImgBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final XGridViewForScrollView gridImg;

  /**
   * Like base, the fields linPopup, peo and top are bindings of included layouts rather than
   * views.
   */
  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoBaseBinding peo;

  @NonNull
  public final LayoutPeopleInfoTopBinding top;

  /**
   * These TextViews sit directly under the root; bind requires each of them, so none is null once
   * the binding exists.
   */
  @NonNull
  public final TextView tvGzQm;

  @NonNull
  public final TextView tvGzTime;

  @NonNull
  public final TextView tvJdNr;

  @NonNull
  public final TextView tvJdQm;

  @NonNull
  public final TextView tvJdTime;

  @NonNull
  public final TextView tvJfDate;

  @NonNull
  public final TextView tvLxrcs;

  @NonNull
  public final TextView tvPgQk;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvXybJh;

  @NonNull
  public final TextView tvXybQm;

  @NonNull
  public final TextView tvXybTime;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private ActivityYearKaoInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull XGridViewForScrollView gridImg,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoBaseBinding peo,
      @NonNull LayoutPeopleInfoTopBinding top, @NonNull TextView tvGzQm,
      @NonNull TextView tvGzTime, @NonNull TextView tvJdNr, @NonNull TextView tvJdQm,
      @NonNull TextView tvJdTime, @NonNull TextView tvJfDate, @NonNull TextView tvLxrcs,
      @NonNull TextView tvPgQk, @NonNull TextView tvRemark, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvWork, @NonNull TextView tvXybJh,
      @NonNull TextView tvXybQm, @NonNull TextView tvXybTime) {
    this.rootView = rootView;
    this.base = base;
    this.gridImg = gridImg;
    this.linPopup = linPopup;
    this.peo = peo;
    this.top = top;
    this.tvGzQm = tvGzQm;
    this.tvGzTime = tvGzTime;
    this.tvJdNr = tvJdNr;
    this.tvJdQm = tvJdQm;
    this.tvJdTime = tvJdTime;
    this.tvJfDate = tvJfDate;
    this.tvLxrcs = tvLxrcs;
    this.tvPgQk = tvPgQk;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvWork = tvWork;
    this.tvXybJh = tvXybJh;
    this.tvXybQm = tvXybQm;
    this.tvXybTime = tvXybTime;
  }

  /**
   * Returns the same root on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityYearKaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root; attaching
   * happens afterwards through addView. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityYearKaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching by itself, which would make it return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_year_kao_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearKaoInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The included view is bound at once, so if that call throws, none of the later ids are
      // looked up.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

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

      id = R.id.tv_gz_qm;
      TextView tvGzQm = ViewBindings.findChildViewById(rootView, id);
      if (tvGzQm == null) {
        break missingId;
      }

      id = R.id.tv_gz_time;
      TextView tvGzTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGzTime == null) {
        break missingId;
      }

      id = R.id.tv_jd_nr;
      TextView tvJdNr = ViewBindings.findChildViewById(rootView, id);
      if (tvJdNr == null) {
        break missingId;
      }

      id = R.id.tv_jd_qm;
      TextView tvJdQm = ViewBindings.findChildViewById(rootView, id);
      if (tvJdQm == null) {
        break missingId;
      }

      id = R.id.tv_jd_time;
      TextView tvJdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJdTime == null) {
        break missingId;
      }

      id = R.id.tv_jf_date;
      TextView tvJfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJfDate == null) {
        break missingId;
      }

      id = R.id.tv_lxrcs;
      TextView tvLxrcs = ViewBindings.findChildViewById(rootView, id);
      if (tvLxrcs == null) {
        break missingId;
      }

      id = R.id.tv_pg_qk;
      TextView tvPgQk = ViewBindings.findChildViewById(rootView, id);
      if (tvPgQk == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_xyb_jh;
      TextView tvXybJh = ViewBindings.findChildViewById(rootView, id);
      if (tvXybJh == null) {
        break missingId;
      }

      id = R.id.tv_xyb_qm;
      TextView tvXybQm = ViewBindings.findChildViewById(rootView, id);
      if (tvXybQm == null) {
        break missingId;
      }

      id = R.id.tv_xyb_time;
      TextView tvXybTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXybTime == null) {
        break missingId;
      }

      return new ActivityYearKaoInfoBinding((CoordinatorLayout) rootView, binding_base, gridImg,
          binding_linPopup, binding_peo, binding_top, tvGzQm, tvGzTime, tvJdNr, tvJdQm, tvJdTime,
          tvJfDate, tvLxrcs, tvPgQk, tvRemark, tvTime, tvUnit, tvWork, tvXybJh, tvXybQm,
          tvXybTime);
    }
    // Worked case: if only tv_jd_nr is absent, every lookup before it succeeds, id stays
    // R.id.tv_jd_nr, and getResourceName yields a package:type/entry name ending in id/tv_jd_nr
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a fully filled binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
