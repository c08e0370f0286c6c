/*
 * Binds a LinearLayout-rooted layout containing two EditTexts, an image grid, a nested
 * LinearLayout, a RecyclerView and four TextViews. Either inflate method inflates the layout and
 * delegates to bind. bind checks every required child by id, from the two EditTexts down to
 * tv_photo_info, and constructs the binding only when none is missing. Callers read the final
 * public fields or getRoot afterwards.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class LayoutCareOneRenCePlanAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlanDec;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linIs;

  /**
   * Not a separate child: bind sets it to the root LinearLayout itself, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final RecyclerView recycleNr;

  @NonNull
  public final TextView tvGaType;

  @NonNull
  public final TextView tvOnePfjh;

  @NonNull
  public final TextView tvOnePlanTime;

  @NonNull
  public final TextView tvPhotoInfo;

  private LayoutCareOneRenCePlanAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlanDec, @NonNull EditText etPlanName,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linIs,
      @NonNull LinearLayout linOne, @NonNull RecyclerView recycleNr, @NonNull TextView tvGaType,
      @NonNull TextView tvOnePfjh, @NonNull TextView tvOnePlanTime, @NonNull TextView tvPhotoInfo) {
    this.rootView = rootView;
    this.etPlanDec = etPlanDec;
    this.etPlanName = etPlanName;
    this.gridImg = gridImg;
    this.linIs = linIs;
    this.linOne = linOne;
    this.recycleNr = recycleNr;
    this.tvGaType = tvGaType;
    this.tvOnePfjh = tvOnePfjh;
    this.tvOnePlanTime = tvOnePlanTime;
    this.tvPhotoInfo = tvPhotoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareOneRenCePlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareOneRenCePlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; the parent, when present, only
    // provides layout parameters. Attachment is done by addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_care_one_ren_ce_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCareOneRenCePlanAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being looked up, so a break from any null check leaves it
    // on the first missing view; et_plan_dec is checked first and tv_photo_info last.
    missingId: {
      id = R.id.et_plan_dec;
      EditText etPlanDec = ViewBindings.findChildViewById(rootView, id);
      if (etPlanDec == null) {
        break missingId;
      }

      id = R.id.et_plan_name;
      EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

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

      // The root doubles as linOne and needs no lookup; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout linOne = (LinearLayout) rootView;

      id = R.id.recycle_nr;
      RecyclerView recycleNr = ViewBindings.findChildViewById(rootView, id);
      if (recycleNr == null) {
        break missingId;
      }

      id = R.id.tv_ga_type;
      TextView tvGaType = ViewBindings.findChildViewById(rootView, id);
      if (tvGaType == null) {
        break missingId;
      }

      id = R.id.tv_one_pfjh;
      TextView tvOnePfjh = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePfjh == null) {
        break missingId;
      }

      id = R.id.tv_one_plan_time;
      TextView tvOnePlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePlanTime == null) {
        break missingId;
      }

      id = R.id.tv_photo_info;
      TextView tvPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the arguments follow the
      // constructor's parameter order exactly.
      return new LayoutCareOneRenCePlanAddBinding((LinearLayout) rootView, etPlanDec, etPlanName,
          gridImg, linIs, linOne, recycleNr, tvGaType, tvOnePfjh, tvOnePlanTime, tvPhotoInfo);
    }
    // Looks up the readable resource name of the failed id, such as one ending in id/tv_ga_type,
    // and raises it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
