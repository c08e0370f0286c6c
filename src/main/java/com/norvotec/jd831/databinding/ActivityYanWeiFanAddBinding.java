/*
 * Binds the activity_yan_wei_fan_add layout to typed references for its twelve child views.
 * inflate builds the view tree from that layout and passes the root to bind. bind looks up each
 * child by id below that root and, once all are found, passes them to the private constructor with
 * the root cast to CoordinatorLayout. If any id is absent, bind throws a NullPointerException
 * naming it, so a returned instance never holds a null field.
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

public final class ActivityYanWeiFanAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public fields are final and set once by the constructor, so a binding keeps pointing at the
   * views bind found for its whole life.
   */
  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etSfYjPcs;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linPcs;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPgDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSfYjPcs;

  @NonNull
  public final TextView tvWfShi;

  @NonNull
  public final TextView tvWfType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityYanWeiFanAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull EditText etSfYjPcs, @NonNull XGridViewForScrollView gridImg,
      @NonNull LinearLayout linPcs, @NonNull TextView tvDeal, @NonNull TextView tvImgInfo,
      @NonNull TextView tvName, @NonNull TextView tvPgDate, @NonNull TextView tvRemark,
      @NonNull TextView tvSfYjPcs, @NonNull TextView tvWfShi, @NonNull TextView tvWfType) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etSfYjPcs = etSfYjPcs;
    this.gridImg = gridImg;
    this.linPcs = linPcs;
    this.tvDeal = tvDeal;
    this.tvImgInfo = tvImgInfo;
    this.tvName = tvName;
    this.tvPgDate = tvPgDate;
    this.tvRemark = tvRemark;
    this.tvSfYjPcs = tvSfYjPcs;
    this.tvWfShi = tvWfShi;
    this.tvWfType = tvWfType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanWeiFanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // params; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanWeiFanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving the view detached; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.activity_yan_wei_fan_add, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanWeiFanAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so the value read on the error path is the one that
    // failed; if both tv_name and tv_remark are absent, id is R.id.tv_name when the block is left,
    // because lookups run in the order written.
    missingId: {
      id = R.id.bt_sure;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id, or when rootView is not a ViewGroup.
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_sf_yj_pcs;
      EditText etSfYjPcs = ViewBindings.findChildViewById(rootView, id);
      if (etSfYjPcs == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_pcs;
      LinearLayout linPcs = ViewBindings.findChildViewById(rootView, id);
      if (linPcs == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pg_date;
      TextView tvPgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPgDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sf_yj_pcs;
      TextView tvSfYjPcs = ViewBindings.findChildViewById(rootView, id);
      if (tvSfYjPcs == null) {
        break missingId;
      }

      id = R.id.tv_wf_shi;
      TextView tvWfShi = ViewBindings.findChildViewById(rootView, id);
      if (tvWfShi == null) {
        break missingId;
      }

      id = R.id.tv_wf_type;
      TextView tvWfType = ViewBindings.findChildViewById(rootView, id);
      if (tvWfType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityYanWeiFanAddBinding((CoordinatorLayout) rootView, btSure, etSfYjPcs,
          gridImg, linPcs, tvDeal, tvImgInfo, tvName, tvPgDate, tvRemark, tvSfYjPcs, tvWfShi,
          tvWfType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like Missing required view with ID: <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
