/*
 * Holds the views of the activity_care_info_error layout as typed, final fields. inflate creates
 * the layout and forwards its root to bind. bind resolves seven required views one by one, the
 * included header among them, and either builds the binding or throws naming the first id it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityCareInfoErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Header sub-binding; its own views are reached as base.<field>.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etMsgDec;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final RecyclerView recycleNr;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvPhotoInfo;

  /**
   * Private, so every instance passes through the checks in bind first.
   */
  private ActivityCareInfoErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit, @NonNull EditText etMsgDec,
      @NonNull XGridViewForScrollView gridImg, @NonNull RecyclerView recycleNr,
      @NonNull TextView tvMsgType, @NonNull TextView tvPhotoInfo) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etMsgDec = etMsgDec;
    this.gridImg = gridImg;
    this.recycleNr = recycleNr;
    this.tvMsgType = tvMsgType;
    this.tvPhotoInfo = tvPhotoInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done by addView
    // below, so attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_care_info_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareInfoErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a failed lookup breaks out of this block, so the id left in
    // place after the block is the one that was missing.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_msg_dec;
      EditText etMsgDec = ViewBindings.findChildViewById(rootView, id);
      if (etMsgDec == null) {
        break missingId;
      }

      // The grid_img id name is also used by the care-info binding; lookups are scoped to this
      // root, so only this layout's tree is searched.
      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.recycle_nr;
      RecyclerView recycleNr = ViewBindings.findChildViewById(rootView, id);
      if (recycleNr == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_photo_info;
      TextView tvPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInfo == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded; the cast fails with
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityCareInfoErrorBinding((CoordinatorLayout) rootView, binding_base, btSubmit,
          etMsgDec, gridImg, recycleNr, tvMsgType, tvPhotoInfo);
    }
    // Turns the failing id into its resource name for the exception message; only the first
    // missing view in lookup order is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
