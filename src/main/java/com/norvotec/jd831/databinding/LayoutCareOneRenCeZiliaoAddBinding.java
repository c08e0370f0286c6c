/*
 * Holds typed references to a LinearLayout-rooted layout with two EditTexts, an image grid, a
 * nested LinearLayout, a RecyclerView and four TextViews. The inflate methods inflate that layout
 * and hand the root to bind. bind verifies each required child by id, starting with et_unit and
 * ending with tv_zlsc_time, and throws on the first one it cannot find. After construction,
 * callers reach the views through the final public fields and getRoot.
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

public final class LayoutCareOneRenCeZiliaoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText etZlDec;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linIs;

  /**
   * Holds the root LinearLayout itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final RecyclerView recycleNr;

  @NonNull
  public final TextView tvPagaType;

  @NonNull
  public final TextView tvPhotoInfo;

  @NonNull
  public final TextView tvSpzl;

  @NonNull
  public final TextView tvZlscTime;

  private LayoutCareOneRenCeZiliaoAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUnit, @NonNull EditText etZlDec,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linIs,
      @NonNull LinearLayout linTwo, @NonNull RecyclerView recycleNr,
      @NonNull TextView tvPagaType, @NonNull TextView tvPhotoInfo, @NonNull TextView tvSpzl,
      @NonNull TextView tvZlscTime) {
    this.rootView = rootView;
    this.etUnit = etUnit;
    this.etZlDec = etZlDec;
    this.gridImg = gridImg;
    this.linIs = linIs;
    this.linTwo = linTwo;
    this.recycleNr = recycleNr;
    this.tvPagaType = tvPagaType;
    this.tvPhotoInfo = tvPhotoInfo;
    this.tvSpzl = tvSpzl;
    this.tvZlscTime = tvZlscTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCareOneRenCeZiliaoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is not attached and ignores layout parameters that require a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCareOneRenCeZiliaoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root while still letting a given parent
    // supply layout parameters. Attachment is done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_care_one_ren_ce_ziliao_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCareOneRenCeZiliaoAddBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks here with id naming the missing view; later lookups are skipped, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.et_zl_dec;
      EditText etZlDec = ViewBindings.findChildViewById(rootView, id);
      if (etZlDec == null) {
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

      // The root is reused as linTwo; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout linTwo = (LinearLayout) rootView;

      id = R.id.recycle_nr;
      RecyclerView recycleNr = ViewBindings.findChildViewById(rootView, id);
      if (recycleNr == null) {
        break missingId;
      }

      id = R.id.tv_paga_type;
      TextView tvPagaType = ViewBindings.findChildViewById(rootView, id);
      if (tvPagaType == null) {
        break missingId;
      }

      id = R.id.tv_photo_info;
      TextView tvPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInfo == null) {
        break missingId;
      }

      id = R.id.tv_spzl;
      TextView tvSpzl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpzl == null) {
        break missingId;
      }

      id = R.id.tv_zlsc_time;
      TextView tvZlscTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZlscTime == null) {
        break missingId;
      }

      // Every argument has been checked as non-null above, matching the @NonNull parameters of the
      // constructor in the same order.
      return new LayoutCareOneRenCeZiliaoAddBinding((LinearLayout) rootView, etUnit, etZlDec,
          gridImg, linIs, linTwo, recycleNr, tvPagaType, tvPhotoInfo, tvSpzl, tvZlscTime);
    }
    // Resolves the failed id to its full name, for example one ending in id/tv_spzl, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
