/*
 * Holds typed references to the views of the activity_wei_report_add layout, rooted at a
 * CoordinatorLayout. Both inflate overloads inflate the layout and delegate to bind. bind finds
 * eight children by id, none of them included layouts: a Button, an EditText, a grid and five
 * TextViews. A missing child stops the checks and raises an exception that names its id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Every public field is a direct view, so callers read or set them without another binding step.
 */
public final class ActivityWeiReportAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etGajg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvWgRemark;

  @NonNull
  public final TextView tvWgTime;

  @NonNull
  public final TextView tvWgXw;

  /**
   * Private; bind is the only caller, and it passes views that have each passed a null check.
   */
  private ActivityWeiReportAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull EditText etGajg, @NonNull XGridViewForScrollView gridVideo, @NonNull TextView tvName,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvWgRemark, @NonNull TextView tvWgTime,
      @NonNull TextView tvWgXw) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etGajg = etGajg;
    this.gridVideo = gridVideo;
    this.tvName = tvName;
    this.tvVideoInfo = tvVideoInfo;
    this.tvWgRemark = tvWgRemark;
    this.tvWgTime = tvWgTime;
    this.tvWgXw = tvWgXw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root-level layout params are dropped and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_wei_report_add, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiReportAddBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // The only way out of this block other than break is the return at its end, so reaching the
    // code after it always means a lookup failed.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_gajg;
      EditText etGajg = ViewBindings.findChildViewById(rootView, id);
      if (etGajg == null) {
        break missingId;
      }

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_wg_remark;
      TextView tvWgRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvWgRemark == null) {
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

      // The cast to CoordinatorLayout comes only after all eight lookups, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new ActivityWeiReportAddBinding((CoordinatorLayout) rootView, btSure, etGajg,
          gridVideo, tvName, tvVideoInfo, tvWgRemark, tvWgTime, tvWgXw);
    }
    // Builds the message from the full resource name, e.g. "com.norvotec.jd831:id/tv_wg_xw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
