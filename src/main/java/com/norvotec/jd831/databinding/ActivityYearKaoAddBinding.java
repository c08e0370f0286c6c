/*
 * Binds the activity_year_kao_add layout to twenty-eight typed child views: one Button, one
 * EditText, one XGridViewForScrollView, four LinearLayouts and twenty-one TextViews. inflate
 * builds the tree from that layout and hands its root to bind. bind looks up each id in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it. Only
 * when all twenty-eight are found does bind cast the root to CoordinatorLayout and call the
 * private constructor, so every field of a returned instance is non-null.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityYearKaoAddBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields are listed in the same order bind checks them, which is sorted by id name, and each is
   * non-null once construction succeeds.
   */
  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etPgUnit;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linGz;

  @NonNull
  public final LinearLayout linGzJh;

  @NonNull
  public final LinearLayout linJdb;

  @NonNull
  public final TextView tvChengSu;

  @NonNull
  public final TextView tvGzQm;

  @NonNull
  public final TextView tvGzTime;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvJdNr;

  @NonNull
  public final TextView tvJdQm;

  @NonNull
  public final TextView tvJdTime;

  @NonNull
  public final TextView tvJdb;

  @NonNull
  public final TextView tvJsTime;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvLxrSu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPgDate;

  @NonNull
  public final TextView tvPgGroup;

  @NonNull
  public final TextView tvPgQk;

  @NonNull
  public final TextView tvPgTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvXybJh;

  @NonNull
  public final TextView tvXybQm;

  @NonNull
  public final TextView tvXybTime;

  /**
   * Takes the root and 28 views positionally in lookup order; the 21 TextView parameters share one
   * type, so swapping two still type-checks and would point a field at the wrong widget.
   */
  private ActivityYearKaoAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull EditText etPgUnit, @NonNull XGridViewForScrollView gridImg,
      @NonNull LinearLayout linDate, @NonNull LinearLayout linGz, @NonNull LinearLayout linGzJh,
      @NonNull LinearLayout linJdb, @NonNull TextView tvChengSu, @NonNull TextView tvGzQm,
      @NonNull TextView tvGzTime, @NonNull TextView tvImgInfo, @NonNull TextView tvJdNr,
      @NonNull TextView tvJdQm, @NonNull TextView tvJdTime, @NonNull TextView tvJdb,
      @NonNull TextView tvJsTime, @NonNull TextView tvKsTime, @NonNull TextView tvLxrSu,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvPgDate,
      @NonNull TextView tvPgGroup, @NonNull TextView tvPgQk, @NonNull TextView tvPgTime,
      @NonNull TextView tvRemark, @NonNull TextView tvXybJh, @NonNull TextView tvXybQm,
      @NonNull TextView tvXybTime) {
    // No checks here: bind has already rejected every null before calling.
    this.rootView = rootView;
    this.btSure = btSure;
    this.etPgUnit = etPgUnit;
    this.gridImg = gridImg;
    this.linDate = linDate;
    this.linGz = linGz;
    this.linGzJh = linGzJh;
    this.linJdb = linJdb;
    this.tvChengSu = tvChengSu;
    this.tvGzQm = tvGzQm;
    this.tvGzTime = tvGzTime;
    this.tvImgInfo = tvImgInfo;
    this.tvJdNr = tvJdNr;
    this.tvJdQm = tvJdQm;
    this.tvJdTime = tvJdTime;
    this.tvJdb = tvJdb;
    this.tvJsTime = tvJsTime;
    this.tvKsTime = tvKsTime;
    this.tvLxrSu = tvLxrSu;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPgDate = tvPgDate;
    this.tvPgGroup = tvPgGroup;
    this.tvPgQk = tvPgQk;
    this.tvPgTime = tvPgTime;
    this.tvRemark = tvRemark;
    this.tvXybJh = tvXybJh;
    this.tvXybQm = tvXybQm;
    this.tvXybTime = tvXybTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call; the binding does not inflate anything itself.
    return rootView;
  }

  @NonNull
  public static ActivityYearKaoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and has no parent-derived layout params; the caller attaches
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearKaoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching, when asked, happens
    // next.
    View root = inflater.inflate(R.layout.activity_year_kao_add, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYearKaoAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in id order, so with several views absent the error names the earliest: if
    // lin_gz and tv_name are both missing, id is R.id.lin_gz when the block is left and tv_name is
    // never reached.
    missingId: {
      id = R.id.bt_sure;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id, or when rootView is not a ViewGroup.
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_pg_unit;
      EditText etPgUnit = ViewBindings.findChildViewById(rootView, id);
      if (etPgUnit == null) {
        break missingId;
      }

      id = R.id.grid_img;
      // The generic result is cast to XGridViewForScrollView on assignment, so a view with this id
      // but another class throws ClassCastException instead of breaking out.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_date;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.lin_gz;
      LinearLayout linGz = ViewBindings.findChildViewById(rootView, id);
      if (linGz == null) {
        break missingId;
      }

      id = R.id.lin_gz_jh;
      LinearLayout linGzJh = ViewBindings.findChildViewById(rootView, id);
      if (linGzJh == null) {
        break missingId;
      }

      id = R.id.lin_jdb;
      LinearLayout linJdb = ViewBindings.findChildViewById(rootView, id);
      if (linJdb == null) {
        break missingId;
      }

      id = R.id.tv_cheng_su;
      TextView tvChengSu = ViewBindings.findChildViewById(rootView, id);
      if (tvChengSu == null) {
        break missingId;
      }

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

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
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

      id = R.id.tv_jdb;
      // tv_jdb is checked after tv_jd_time because the underscore sorts before letters, which
      // keeps the id order.
      TextView tvJdb = ViewBindings.findChildViewById(rootView, id);
      if (tvJdb == null) {
        break missingId;
      }

      id = R.id.tv_js_time;
      TextView tvJsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJsTime == null) {
        break missingId;
      }

      id = R.id.tv_ks_time;
      TextView tvKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTime == null) {
        break missingId;
      }

      id = R.id.tv_lxr_su;
      TextView tvLxrSu = ViewBindings.findChildViewById(rootView, id);
      if (tvLxrSu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pg_date;
      TextView tvPgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPgDate == null) {
        break missingId;
      }

      id = R.id.tv_pg_group;
      TextView tvPgGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPgGroup == null) {
        break missingId;
      }

      id = R.id.tv_pg_qk;
      TextView tvPgQk = ViewBindings.findChildViewById(rootView, id);
      if (tvPgQk == null) {
        break missingId;
      }

      id = R.id.tv_pg_time;
      TextView tvPgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPgTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      // Arguments must follow the constructor's parameter order exactly; the cast needs the layout
      // root to be a CoordinatorLayout, otherwise ClassCastException is thrown here.
      return new ActivityYearKaoAddBinding((CoordinatorLayout) rootView, btSure, etPgUnit, gridImg,
          linDate, linGz, linGzJh, linJdb, tvChengSu, tvGzQm, tvGzTime, tvImgInfo, tvJdNr, tvJdQm,
          tvJdTime, tvJdb, tvJsTime, tvKsTime, tvLxrSu, tvName, tvNext, tvPgDate, tvPgGroup, tvPgQk,
          tvPgTime, tvRemark, tvXybJh, tvXybQm, tvXybTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name; id is always the
    // value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: Missing required view with ID: <package>:id/tv_next when tv_next is the
    // first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
