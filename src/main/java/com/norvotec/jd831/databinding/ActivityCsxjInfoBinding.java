/*
 * Binds the activity_csxj_info layout to typed fields: a Button, an XGridViewForScrollView, two
 * LinearLayouts, a RecyclerView and five TextViews. Unlike the other bindings here, it holds no
 * nested binding for an included layout. The inflate methods inflate the layout and delegate to
 * bind. bind checks all ten children in a fixed order and returns a complete instance, or throws
 * on the first one missing. Callers use getRoot for the whole tree and the fields for individual
 * views.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * The private constructor is reached only from bind once every lookup has succeeded, so every
 * public field is non-null and never reassigned.
 */
public final class ActivityCsxjInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Typed as the app's own XGridViewForScrollView, so bind needs the view under R.id.grid_smwj to
   * be of that class.
   */
  @NonNull
  public final XGridViewForScrollView gridSmwj;

  @NonNull
  public final LinearLayout linYq;

  @NonNull
  public final LinearLayout linZc;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final TextView tvCshGkfs;

  @NonNull
  public final TextView tvQjycTime;

  @NonNull
  public final TextView tvWjTitle;

  @NonNull
  public final TextView tvXjQk;

  @NonNull
  public final TextView tvXjTime;

  /**
   * Copies each argument into its field without checking; the null checks are done in bind.
   */
  private ActivityCsxjInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSubmit,
      @NonNull XGridViewForScrollView gridSmwj, @NonNull LinearLayout linYq,
      @NonNull LinearLayout linZc, @NonNull RecyclerView mRecycle, @NonNull TextView tvCshGkfs,
      @NonNull TextView tvQjycTime, @NonNull TextView tvWjTitle, @NonNull TextView tvXjQk,
      @NonNull TextView tvXjTime) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.gridSmwj = gridSmwj;
    this.linYq = linYq;
    this.linZc = linZc;
    this.mRecycle = mRecycle;
    this.tvCshGkfs = tvCshGkfs;
    this.tvQjycTime = tvQjycTime;
    this.tvWjTitle = tvWjTitle;
    this.tvXjQk = tvXjQk;
    this.tvXjTime = tvXjTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsxjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Entry point for inflating into a container; the one-argument inflate reaches here with a null
   * parent and no attaching.
   */
  @NonNull
  public static ActivityCsxjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it as a child.
    View root = inflater.inflate(R.layout.activity_csxj_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any already-inflated root from activity_csxj_info works, whether it came from these inflate
   * methods or elsewhere.
   */
  @NonNull
  public static ActivityCsxjInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }
      id = R.id.grid_smwj;
      XGridViewForScrollView gridSmwj = ViewBindings.findChildViewById(rootView, id);
      if (gridSmwj == null) {
        break missingId;
      }
      id = R.id.lin_yq;
      LinearLayout linYq = ViewBindings.findChildViewById(rootView, id);
      if (linYq == null) {
        break missingId;
      }
      id = R.id.lin_zc;
      LinearLayout linZc = ViewBindings.findChildViewById(rootView, id);
      if (linZc == null) {
        break missingId;
      }
      // Typed as the standard RecyclerView, while the grid above uses the app's own class.
      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }
      id = R.id.tv_csh_gkfs;
      TextView tvCshGkfs = ViewBindings.findChildViewById(rootView, id);
      if (tvCshGkfs == null) {
        break missingId;
      }
      id = R.id.tv_qjyc_time;
      TextView tvQjycTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQjycTime == null) {
        break missingId;
      }
      id = R.id.tv_wj_title;
      TextView tvWjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWjTitle == null) {
        break missingId;
      }
      id = R.id.tv_xj_qk;
      TextView tvXjQk = ViewBindings.findChildViewById(rootView, id);
      if (tvXjQk == null) {
        break missingId;
      }
      // This is the final check; a failure here means every earlier view was found.
      id = R.id.tv_xj_time;
      TextView tvXjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXjTime == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCsxjInfoBinding((CoordinatorLayout) rootView, btSubmit, gridSmwj, linYq,
          linZc, mRecycle, tvCshGkfs, tvQjycTime, tvWjTitle, tvXjQk, tvXjTime);
    }
    // The resource name replaces the raw int id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with text like "Missing required view with
    // ID: com.norvotec.jd831:id/tv_xj_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
