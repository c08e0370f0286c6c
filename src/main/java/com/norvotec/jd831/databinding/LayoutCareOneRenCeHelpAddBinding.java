/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: an
 * image grid, a nested LinearLayout, a RecyclerView and five TextViews. Both inflate methods
 * produce the root view and hand it to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when every lookup succeeds. The fields are final, so a
 * binding stays tied to the root it was built from, and each newly inflated root needs its own
 * binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class LayoutCareOneRenCeHelpAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linIs;

  /**
   * Refers to the same LinearLayout as rootView, not to a child; bind fills it from the root
   * itself.
   */
  @NonNull
  public final LinearLayout linThree;

  @NonNull
  public final RecyclerView recycleNr;

  @NonNull
  public final TextView tvCxTime;

  @NonNull
  public final TextView tvHelpCx;

  @NonNull
  public final TextView tvPhotoInfo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSfHelp;

  private LayoutCareOneRenCeHelpAddBinding(@NonNull LinearLayout rootView,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linIs,
      @NonNull LinearLayout linThree, @NonNull RecyclerView recycleNr, @NonNull TextView tvCxTime,
      @NonNull TextView tvHelpCx, @NonNull TextView tvPhotoInfo, @NonNull TextView tvRemark,
      @NonNull TextView tvSfHelp) {
    this.rootView = rootView;
    this.gridImg = gridImg;
    this.linIs = linIs;
    this.linThree = linThree;
    this.recycleNr = recycleNr;
    this.tvCxTime = tvCxTime;
    this.tvHelpCx = tvHelpCx;
    this.tvPhotoInfo = tvPhotoInfo;
    this.tvRemark = tvRemark;
    this.tvSfHelp = tvSfHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareOneRenCeHelpAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareOneRenCeHelpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters and the call returns the layout root rather than the parent. Attaching
    // happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_care_one_ren_ce_help_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCareOneRenCeHelpAddBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, so the exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_is;
      LinearLayout linIs = ViewBindings.findChildViewById(rootView, id);
      if (linIs == null) {
        break missingId;
      }

      // The root is reused for linThree without any lookup; the cast assumes the layout's root is
      // a LinearLayout and throws ClassCastException otherwise.
      LinearLayout linThree = (LinearLayout) rootView;

      id = R.id.recycle_nr;
      RecyclerView recycleNr = ViewBindings.findChildViewById(rootView, id);
      if (recycleNr == null) {
        break missingId;
      }

      id = R.id.tv_cx_time;
      TextView tvCxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCxTime == null) {
        break missingId;
      }

      id = R.id.tv_help_cx;
      TextView tvHelpCx = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCx == null) {
        break missingId;
      }

      id = R.id.tv_photo_info;
      TextView tvPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sf_help;
      TextView tvSfHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSfHelp == null) {
        break missingId;
      }

      return new LayoutCareOneRenCeHelpAddBinding((LinearLayout) rootView, gridImg, linIs, linThree,
          recycleNr, tvCxTime, tvHelpCx, tvPhotoInfo, tvRemark, tvSfHelp);
    }
    // Turns the last id tried into its full resource name for the message; for example, if only
    // tv_remark is absent, the name ends in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
