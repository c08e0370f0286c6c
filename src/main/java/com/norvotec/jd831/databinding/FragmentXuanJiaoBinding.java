/*
 * Binds the views of the fragment_xuan_jiao layout, four ImageViews and three XRecyclerViews, to
 * final fields. Both inflate methods lead into bind, which checks each required id in turn and
 * throws naming the first one that is absent.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class FragmentXuanJiaoBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNr;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final XRecyclerView mRecycle;

  @NonNull
  public final XRecyclerView mRecycleNr;

  @NonNull
  public final XRecyclerView mRecycleVideo;

  private FragmentXuanJiaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDy,
      @NonNull ImageView ivNoData, @NonNull ImageView ivNr, @NonNull ImageView ivWx,
      @NonNull XRecyclerView mRecycle, @NonNull XRecyclerView mRecycleNr,
      @NonNull XRecyclerView mRecycleVideo) {
    this.rootView = rootView;
    this.ivDy = ivDy;
    this.ivNoData = ivNoData;
    this.ivNr = ivNr;
    this.ivWx = ivWx;
    this.mRecycle = mRecycle;
    this.mRecycleNr = mRecycleNr;
    this.mRecycleVideo = mRecycleVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXuanJiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, using parent only
   * for layout parameters. attachToParent true requires a non-null parent, and the view is added
   * before bind can fail.
   */
  @NonNull
  public static FragmentXuanJiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xuan_jiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXuanJiaoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed survives the break; each step stores
    // its id before its lookup.
    int id;
    missingId: {
      id = R.id.iv_dy;
      ImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_nr;
      ImageView ivNr = ViewBindings.findChildViewById(rootView, id);
      if (ivNr == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      // The lookup result is cast to XRecyclerView on assignment, so a view of another type under
      // mRecycle would throw ClassCastException rather than the missing-view message.
      XRecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.mRecycle_nr;
      XRecyclerView mRecycleNr = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleNr == null) {
        break missingId;
      }

      id = R.id.mRecycle_video;
      XRecyclerView mRecycleVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, after all seven lookups have passed.
      return new FragmentXuanJiaoBinding((LinearLayout) rootView, ivDy, ivNoData, ivNr, ivWx,
          mRecycle, mRecycleNr, mRecycleVideo);
    }
    // getResourceName expands the int id into a package:id/entry name; for example, if only
    // iv_no_data is absent, the message ends in id/iv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
