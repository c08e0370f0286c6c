/*
 * Binds the activity_people_type_two layout: a Button, the app's XGridViewForScrollView gridFj and
 * four TextViews, all under a CoordinatorLayout root. Both inflate overloads end in bind, which
 * resolves the six ids in field order. The binding is constructed only when all six are found;
 * otherwise bind throws with the resource name of the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityPeopleTypeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btLogin;

  /**
   * The element with id grid_fj must be an XGridViewForScrollView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final XGridViewForScrollView gridFj;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeoType;

  private ActivityPeopleTypeTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btLogin, @NonNull XGridViewForScrollView gridFj,
      @NonNull TextView tvEndTime, @NonNull TextView tvImgInfo, @NonNull TextView tvName,
      @NonNull TextView tvPeoType) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.gridFj = gridFj;
    this.tvEndTime = tvEndTime;
    this.tvImgInfo = tvImgInfo;
    this.tvName = tvName;
    this.tvPeoType = tvPeoType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root and parent only shapes its
    // LayoutParams. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_people_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleTypeTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it names the missing view. Lookups stop at
    // the first absent id.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.grid_fj;
      // The generic result is cast on assignment, so a view of the wrong class fails here rather
      // than taking the missing-view path.
      XGridViewForScrollView gridFj = ViewBindings.findChildViewById(rootView, id);
      if (gridFj == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      // The ids tv_name and tv_peo_type are also looked up in other layouts. findChildViewById
      // searches only under the rootView passed in, so the match comes from this tree.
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

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityPeopleTypeTwoBinding((CoordinatorLayout) rootView, btLogin, gridFj,
          tvEndTime, tvImgInfo, tvName, tvPeoType);
    }
    // For example, a missing tv_end_time gives a message ending in id/tv_end_time, since id still
    // holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
