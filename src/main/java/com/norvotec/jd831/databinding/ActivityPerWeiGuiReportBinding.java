/*
 * Gives typed access to the views of the activity_per_wei_gui_report layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up fifteen children by id in
 * a fixed order, wraps the ones under base and peo in their own binding classes, and passes
 * everything to the private constructor. A lookup that returns null stops bind with a
 * NullPointerException naming that id, so a binding is only ever returned with every field set.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPerWeiGuiReportBinding implements ViewBinding {
  /**
   * Root of the bound tree, held private and returned by getRoot, which narrows the ViewBinding
   * return type so callers get a CoordinatorLayout without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built from the view found under R.id.base rather than that view itself, so
   * its children are reached through this object.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etGajg;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNo;

  /**
   * Built like base, from the view found under R.id.peo.
   */
  @NonNull
  public final LayoutPeopleInfoReportBinding peo;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbNo and rbYes are found by their own ids under the root; bind does not check that they are
   * children of radioGroup.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWgrq;

  @NonNull
  public final TextView tvWgxw;

  @NonNull
  public final TextView tvXmName;

  private ActivityPerWeiGuiReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit, @NonNull EditText etGajg,
      @NonNull EditText etRemark, @NonNull XGridViewForScrollView gridVideo,
      @NonNull LinearLayout linData, @NonNull LinearLayout linNo,
      @NonNull LayoutPeopleInfoReportBinding peo, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull TextView tvVideoInfo,
      @NonNull TextView tvWgrq, @NonNull TextView tvWgxw, @NonNull TextView tvXmName) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etGajg = etGajg;
    this.etRemark = etRemark;
    this.gridVideo = gridVideo;
    this.linData = linData;
    this.linNo = linNo;
    this.peo = peo;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWgrq = tvWgrq;
    this.tvWgxw = tvWgxw;
    this.tvXmName = tvXmName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerWeiGuiReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach, so the caller places getRoot() in the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerWeiGuiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent still supplies layout params for
    // root, and root stays the layout's own root, which inflate would replace with the parent if
    // it attached.
    View root = inflater.inflate(R.layout.activity_per_wei_gui_report, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, so parent may
    // only be null when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerWeiGuiReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.base;
      // findChildViewById searches below rootView for the id and yields null when no match exists.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it has already run even if bind later
      // fails on a missing child.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_gajg;
      EditText etGajg = ViewBindings.findChildViewById(rootView, id);
      if (etGajg == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_no;
      LinearLayout linNo = ViewBindings.findChildViewById(rootView, id);
      if (linNo == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoReportBinding binding_peo = LayoutPeopleInfoReportBinding.bind(peo);

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_wgrq;
      TextView tvWgrq = ViewBindings.findChildViewById(rootView, id);
      if (tvWgrq == null) {
        break missingId;
      }

      id = R.id.tv_wgxw;
      TextView tvWgxw = ViewBindings.findChildViewById(rootView, id);
      if (tvWgxw == null) {
        break missingId;
      }

      id = R.id.tv_xm_name;
      TextView tvXmName = ViewBindings.findChildViewById(rootView, id);
      if (tvXmName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type holding
      // all fifteen children fails here with a ClassCastException instead of the missing-view
      // error.
      return new ActivityPerWeiGuiReportBinding((CoordinatorLayout) rootView, binding_base, btSubmit,
          etGajg, etRemark, gridVideo, linData, linNo, binding_peo, radioGroup, rbNo, rbYes,
          tvVideoInfo, tvWgrq, tvWgxw, tvXmName);
    }
    // Yields the full resource name, for example "com.norvotec.jd831:id/bt_submit" when the button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
