/*
 * Binds the fragment_mine layout, rooted at a RelativeLayout, to a Button, a RoundedImageView and
 * four TextViews. The inflate overloads feed into bind. bind resolves all six views in a fixed
 * order and either returns a holder of final references or throws NullPointerException naming the
 * first absent id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWorkUnit;

  /**
   * Private, so bind is the only way to build an instance, and it does so only once all six views
   * are found.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull Button btExit,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvVersion, @NonNull TextView tvWorkUnit) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.ivHead = ivHead;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.tvWorkUnit = tvWorkUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching
    // to the parent is handled separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if tv_name is missing, bt_exit, iv_head and tv_mobile are found, id ends as
    // R.id.tv_name, and tv_version and tv_work_unit are never looked up.
    missingId: {
      id = R.id.bt_exit;
      Button btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic, so if the view at iv_head is not a RoundedImageView, this
      // assignment throws ClassCastException rather than returning null.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_work_unit;
      TextView tvWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkUnit == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, btExit, ivHead, tvMobile, tvName,
          tvVersion, tvWorkUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
