/*
 * Collects the fragment_drug_mine layout's root LinearLayout and fourteen descendant views into
 * public final fields, among them a Button, a RoundedImageView, a RecyclerView and a
 * SemicircleProgress. inflate parses the layout detached, attaches it only when asked, and passes
 * the root to bind. bind resolves the fourteen ids in a fixed sequence and keeps the current id in
 * a local, so the first failed lookup can be reported by name. Only when every lookup succeeds
 * does it call the private constructor.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.SemicircleProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentDrugMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView mRecycle;

  /**
   * Typed as SemicircleProgress, so the view the layout declares under progress_fen must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SemicircleProgress progressFen;

  @NonNull
  public final RelativeLayout reSjskShow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvJlxjdDay;

  @NonNull
  public final TextView tvJzNum;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXyTjDay;

  /**
   * Receives views that bind has already resolved and null-checked; it only stores them and never
   * looks anything up itself.
   */
  private FragmentDrugMineBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout lin, @NonNull RecyclerView mRecycle,
      @NonNull SemicircleProgress progressFen, @NonNull RelativeLayout reSjskShow,
      @NonNull TextView tv, @NonNull TextView tvJlxjdDay, @NonNull TextView tvJzNum,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvXyTjDay) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.lin = lin;
    this.mRecycle = mRecycle;
    this.progressFen = progressFen;
    this.reSjskShow = reSjskShow;
    this.tv = tv;
    this.tvJlxjdDay = tvJlxjdDay;
    this.tvJzNum = tvJzNum;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvXyTjDay = tvXyTjDay;
  }

  /**
   * Returns the same LinearLayout instance that bind received and passed to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater create layout params for the
    // root that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_drug_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the throw below.
    // The block never completes normally, because it ends in a return.
    missingId: {
      id = R.id.bt_exit;
      Button btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // A null here means no view with iv_head exists under rootView, and the remaining ten
      // lookups are never attempted.
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.progress_fen;
      SemicircleProgress progressFen = ViewBindings.findChildViewById(rootView, id);
      if (progressFen == null) {
        break missingId;
      }

      id = R.id.re_sjsk_show;
      RelativeLayout reSjskShow = ViewBindings.findChildViewById(rootView, id);
      if (reSjskShow == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_jlxjd_day;
      TextView tvJlxjdDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJlxjdDay == null) {
        break missingId;
      }

      id = R.id.tv_jz_num;
      TextView tvJzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJzNum == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_xy_tj_day;
      TextView tvXyTjDay = ViewBindings.findChildViewById(rootView, id);
      if (tvXyTjDay == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several of the arguments are
      // TextViews, so a swap would still compile but bind the wrong views.
      return new FragmentDrugMineBinding((LinearLayout) rootView, btExit, iv, iv1, ivHead, lin,
          mRecycle, progressFen, reSjskShow, tv, tvJlxjdDay, tvJzNum, tvMobile, tvName, tvXyTjDay);
    }
    // If, say, tv_mobile is missing, id holds R.id.tv_mobile here, and the exception message ends
    // with its resolved name, :id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
