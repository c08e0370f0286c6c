/*
 * Binds the activity_kao_he_info layout, whose root is a SwipeRefreshLayout, to ten fields besides
 * the root: nine children found by ID plus mSwipe, which is the root itself. bind resolves the IDs
 * in order and breaks to a single error path on the first null, and inflate builds the tree from
 * the resource before calling bind. Because mSwipe and rootView refer to one object, either
 * getRoot or mSwipe reaches the swipe layout.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.CircleProgressView;

public final class ActivityKaoHeInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView mRecycle;

  /**
   * Always the same instance as rootView; bind sets it from the root instead of searching the
   * children.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipe;

  /**
   * bind only requires that a view with the ID progress_fen exists and is of this class.
   */
  @NonNull
  public final CircleProgressView progressFen;

  @NonNull
  public final LinearLayout re;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvKhName;

  @NonNull
  public final TextView tvTime;

  private ActivityKaoHeInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btTitle, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RecyclerView mRecycle, @NonNull SwipeRefreshLayout mSwipe,
      @NonNull CircleProgressView progressFen, @NonNull LinearLayout re, @NonNull TextView tvHb,
      @NonNull TextView tvKhName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.mRecycle = mRecycle;
    this.mSwipe = mSwipe;
    this.progressFen = progressFen;
    this.re = re;
    this.tvHb = tvHb;
    this.tvKhName = tvKhName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoHeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoHeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kao_he_info, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoHeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_title;
      TextView btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      // The root view is itself the swipe layout.
      SwipeRefreshLayout mSwipe = (SwipeRefreshLayout) rootView;

      // mSwipe needs no null check and no id update: findChildViewById searches only rootView's
      // descendants and would not return the root itself, so the root is taken by cast instead.
      id = R.id.progress_fen;
      CircleProgressView progressFen = ViewBindings.findChildViewById(rootView, id);
      if (progressFen == null) {
        break missingId;
      }

      id = R.id.re;
      LinearLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      TextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_kh_name;
      TextView tvKhName = ViewBindings.findChildViewById(rootView, id);
      if (tvKhName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as mSwipe, so those two fields always agree.
      return new ActivityKaoHeInfoBinding((SwipeRefreshLayout) rootView, btTitle, ivLeft, ivRight,
          mRecycle, mSwipe, progressFen, re, tvHb, tvKhName, tvTime);
    }
    // Because the mSwipe step never sets id, a failure reported here always names one of the nine
    // looked-up IDs, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
