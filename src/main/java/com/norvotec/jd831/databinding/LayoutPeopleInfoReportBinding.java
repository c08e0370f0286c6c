/*
 * Collects ten views from one LinearLayout-rooted layout, three nested LinearLayouts and seven
 * TextViews, each exposed as a public final field. Both inflate overloads create the tree and pass
 * its root to bind. bind resolves the ten ids in turn and builds the binding only when every one
 * is present. Callers therefore get the containers as well as the single text views.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Binding for layout_people_info_report. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, distinct from rootView; bind requires a view with the id
   * lin_jcr.
   */
  @NonNull
  public final LinearLayout linJcr;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final LinearLayout linZwBdSj;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJcType;

  @NonNull
  public final TextView tvJcr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeoType;

  @NonNull
  public final TextView tvZwTime;

  /**
   * The ten view arguments follow rootView in the same order bind finds them.
   */
  private LayoutPeopleInfoReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linJcr, @NonNull LinearLayout linType, @NonNull LinearLayout linZwBdSj,
      @NonNull TextView tvDate, @NonNull TextView tvIdCard, @NonNull TextView tvJcType,
      @NonNull TextView tvJcr, @NonNull TextView tvName, @NonNull TextView tvPeoType,
      @NonNull TextView tvZwTime) {
    this.rootView = rootView;
    this.linJcr = linJcr;
    this.linType = linType;
    this.linZwBdSj = linZwBdSj;
    this.tvDate = tvDate;
    this.tvIdCard = tvIdCard;
    this.tvJcType = tvJcType;
    this.tvJcr = tvJcr;
    this.tvName = tvName;
    this.tvPeoType = tvPeoType;
    this.tvZwTime = tvZwTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the root's LayoutParams; attaching is handled after this call.
    View root = inflater.inflate(R.layout.layout_people_info_report, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order from lin_jcr to tv_zw_time; id is reassigned before each one,
      // so it always names the current lookup.
      id = R.id.lin_jcr;
      LinearLayout linJcr = ViewBindings.findChildViewById(rootView, id);
      if (linJcr == null) {
        break missingId;
      }

      id = R.id.lin_type;
      // A layout whose lin_type element is some other View type fails here with
      // ClassCastException, not with the missing-view exception.
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.lin_zw_bd_sj;
      LinearLayout linZwBdSj = ViewBindings.findChildViewById(rootView, id);
      if (linZwBdSj == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jc_type;
      TextView tvJcType = ViewBindings.findChildViewById(rootView, id);
      if (tvJcType == null) {
        break missingId;
      }

      id = R.id.tv_jcr;
      TextView tvJcr = ViewBindings.findChildViewById(rootView, id);
      if (tvJcr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_peo_type;
      TextView tvPeoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoType == null) {
        break missingId;
      }

      id = R.id.tv_zw_time;
      TextView tvZwTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZwTime == null) {
        break missingId;
      }

      // All ten references are final after this, so later code never repeats the search.
      return new LayoutPeopleInfoReportBinding((LinearLayout) rootView, linJcr, linType, linZwBdSj,
          tvDate, tvIdCard, tvJcType, tvJcr, tvName, tvPeoType, tvZwTime);
    }
    // Example: if only tv_date and tv_zw_time are missing, the search stops at tv_date, the fourth
    // id, and only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
