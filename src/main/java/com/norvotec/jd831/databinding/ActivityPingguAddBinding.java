/*
 * Binds the views of the activity_pinggu_add layout to typed final fields, so callers reach each
 * view without their own lookups. A caller gets an instance either from inflate, which builds the
 * layout and then calls bind, or from bind on a view that is already inflated. bind looks up each
 * required child by ID in a fixed order and wraps the included input layout in its own
 * LayoutPinguCenterAddBinding. It then either returns a fully populated instance or throws, naming
 * the first ID it could not find. Every field is set once in the private constructor, so an
 * instance never changes after bind returns it.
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

/**
 * Holds one reference per required view; instances come only from bind, because the constructor is
 * private.
 */
public final class ActivityPingguAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to CoordinatorLayout, so the layout's
   * root element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etPgUnit;

  /**
   * Typed as XGridViewForScrollView, so the grid_img view in the layout must be that class; the
   * generic lookup in bind casts unchecked, and a different class fails with ClassCastException at
   * the assignment.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  /**
   * A nested binding for the included layout with ID input, not a plain view; reach the included
   * views through this object's own fields.
   */
  @NonNull
  public final LayoutPinguCenterAddBinding input;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linGz;

  @NonNull
  public final LinearLayout linGzJh;

  @NonNull
  public final LinearLayout linJdb;

  @NonNull
  public final LinearLayout linLow;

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
  public final TextView tvLowLvl;

  @NonNull
  public final TextView tvLvl;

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
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvXybJh;

  @NonNull
  public final TextView tvXybQm;

  @NonNull
  public final TextView tvXybTime;

  /**
   * Stores the views exactly as given; bind calls it only after checking each lookup against null.
   */
  private ActivityPingguAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull EditText etPgUnit, @NonNull XGridViewForScrollView gridImg,
      @NonNull LayoutPinguCenterAddBinding input, @NonNull LinearLayout linDate,
      @NonNull LinearLayout linGz, @NonNull LinearLayout linGzJh, @NonNull LinearLayout linJdb,
      @NonNull LinearLayout linLow, @NonNull TextView tvChengSu, @NonNull TextView tvGzQm,
      @NonNull TextView tvGzTime, @NonNull TextView tvImgInfo, @NonNull TextView tvJdNr,
      @NonNull TextView tvJdQm, @NonNull TextView tvJdTime, @NonNull TextView tvJdb,
      @NonNull TextView tvJsTime, @NonNull TextView tvKsTime, @NonNull TextView tvLowLvl,
      @NonNull TextView tvLvl, @NonNull TextView tvLxrSu, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvPgDate, @NonNull TextView tvPgGroup,
      @NonNull TextView tvPgQk, @NonNull TextView tvPgTime, @NonNull TextView tvRemark,
      @NonNull TextView tvWorkName, @NonNull TextView tvXybJh, @NonNull TextView tvXybQm,
      @NonNull TextView tvXybTime) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etPgUnit = etPgUnit;
    this.gridImg = gridImg;
    this.input = input;
    this.linDate = linDate;
    this.linGz = linGz;
    this.linGzJh = linGzJh;
    this.linJdb = linJdb;
    this.linLow = linLow;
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
    this.tvLowLvl = tvLowLvl;
    this.tvLvl = tvLvl;
    this.tvLxrSu = tvLxrSu;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPgDate = tvPgDate;
    this.tvPgGroup = tvPgGroup;
    this.tvPgQk = tvPgQk;
    this.tvPgTime = tvPgTime;
    this.tvRemark = tvRemark;
    this.tvWorkName = tvWorkName;
    this.tvXybJh = tvXybJh;
    this.tvXybQm = tvXybQm;
    this.tvXybTime = tvXybTime;
  }

  /**
   * Narrows the View type declared by ViewBinding to CoordinatorLayout, so callers get the
   * concrete root, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for activities: the root comes back detached, and the caller attaches it, such as
   * with setContentView.
   */
  @NonNull
  public static ActivityPingguAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params,
    // because LayoutInflater has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingguAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterward, so the returned root is the
    // layout's own root rather than parent; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_pinggu_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingguAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves the block, id still
    // holds the ID that failed and the code after the block can report it. Lookups stop at the
    // first missing view; for example, if bt_sure is found but et_pg_unit is not, none of the
    // later lookups run.
    missingId: {
      id = R.id.bt_sure;
      // findChildViewById searches the views below rootView and returns null when no view has that
      // ID.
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
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.input;
      // The included layout is first found as a plain View so its presence can be checked like the
      // others, then handed to LayoutPinguCenterAddBinding.bind, which resolves the child views
      // inside it.
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      // Runs before the lin_date lookup, so a missing view inside the included layout is met
      // before any of the lookups below.
      LayoutPinguCenterAddBinding binding_input = LayoutPinguCenterAddBinding.bind(input);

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

      id = R.id.lin_low;
      LinearLayout linLow = ViewBindings.findChildViewById(rootView, id);
      if (linLow == null) {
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

      id = R.id.tv_low_lvl;
      TextView tvLowLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLvl == null) {
        break missingId;
      }

      id = R.id.tv_lvl;
      TextView tvLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvLvl == null) {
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

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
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

      // Reached only when every lookup returned non-null, so all fields of the new binding honour
      // their NonNull annotations.
      return new ActivityPingguAddBinding((CoordinatorLayout) rootView, btSure, etPgUnit, gridImg,
          binding_input, linDate, linGz, linGzJh, linJdb, linLow, tvChengSu, tvGzQm, tvGzTime,
          tvImgInfo, tvJdNr, tvJdQm, tvJdTime, tvJdb, tvJsTime, tvKsTime, tvLowLvl, tvLvl, tvLxrSu,
          tvName, tvNext, tvPgDate, tvPgGroup, tvPgQk, tvPgTime, tvRemark, tvWorkName, tvXybJh,
          tvXybQm, tvXybTime);
    }
    // Turns the failing numeric ID back into its full resource name in package:type/entry form, so
    // the message names the layout entry rather than a bare integer; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported at once instead of returning null, so the NonNull result
    // of bind always holds and the error appears when the binding is created, not on first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
