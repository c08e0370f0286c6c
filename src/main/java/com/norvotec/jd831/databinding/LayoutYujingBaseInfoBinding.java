/*
 * Binds layout_yujing_base_info, a LinearLayout root, to eight typed fields: a RoundedImageView,
 * two LinearLayouts, a RecyclerView and four TextViews. inflate builds the view tree and hands it
 * to bind. bind resolves every child by id in a fixed order and builds the binding only when all
 * eight are found. A missing id ends in a NullPointerException naming that id, and the final
 * fields do not change after construction.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutYujingBaseInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to LinearLayout, not a child found
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Found by R.id.lin below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final RecyclerView mRecycleInfo;

  @NonNull
  public final TextView tvCsDz;

  @NonNull
  public final TextView tvDjTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private LayoutYujingBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout lin, @NonNull LinearLayout linUser,
      @NonNull RecyclerView mRecycleInfo, @NonNull TextView tvCsDz, @NonNull TextView tvDjTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lin = lin;
    this.linUser = linUser;
    this.mRecycleInfo = mRecycleInfo;
    this.tvCsDz = tvCsDz;
    this.tvDjTitle = tvDjTitle;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYujingBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYujingBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching waits until after inflation so that
    // bind receives the inflated root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_yujing_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYujingBaseInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Lookups run in field order and stop at the first null, so the remaining children are never
      // searched.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.mRecycle_info;
      RecyclerView mRecycleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleInfo == null) {
        break missingId;
      }

      id = R.id.tv_cs_dz;
      TextView tvCsDz = ViewBindings.findChildViewById(rootView, id);
      if (tvCsDz == null) {
        break missingId;
      }

      id = R.id.tv_dj_title;
      TextView tvDjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDjTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must also be a LinearLayout,
      // or the cast throws ClassCastException.
      return new LayoutYujingBaseInfoBinding((LinearLayout) rootView, ivHead, lin, linUser,
          mRecycleInfo, tvCsDz, tvDjTitle, tvInfo, tvName);
    }
    // id still holds the failing id. For example, if only tv_name is missing, the seven earlier
    // lookups pass and the message ends with the full resource name of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
