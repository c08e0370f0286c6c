/*
 * Wraps the activity_people_info layout. Inflate builds the view tree and hands its root to bind.
 * Bind looks up each required child by id and stores the views it finds in final fields, so
 * callers reach views through fields instead of repeated lookups. The layout root must be a
 * RelativeLayout. The first child id that cannot be found aborts binding with a
 * NullPointerException naming that id. Instances never change after construction, and getRoot
 * returns the same view that bind received.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * None of the public fields can be null after construction, because bind calls the constructor
 * only once every lookup has succeeded.
 */
public final class ActivityPeopleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final LinearLayout btFxEdit;

  @NonNull
  public final LinearLayout btPhone;

  @NonNull
  public final TextView btStatusEdit;

  @NonNull
  public final TextView btTypeEdit;

  /**
   * The generic lookup in bind casts to this declared type when it assigns the result. The view
   * carrying grid_img in the layout must therefore be an XGridViewForScrollView or a subclass.
   * Otherwise binding fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFxTag;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final RecyclerView mRecyclePeoType;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFxGg;

  @NonNull
  public final TextView tvFxLvl;

  @NonNull
  public final TextView tvHjAddress;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJsd;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRyztWu;

  @NonNull
  public final TextView tvSdTag;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only way to get an instance, and bind passes the arguments only after
   * every lookup has succeeded. The arguments come in the same order as the field declarations.
   */
  private ActivityPeopleInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btEdit,
      @NonNull LinearLayout btFxEdit, @NonNull LinearLayout btPhone,
      @NonNull TextView btStatusEdit, @NonNull TextView btTypeEdit,
      @NonNull XGridViewForScrollView gridImg, @NonNull ImageView ivBack,
      @NonNull ImageView ivFxTag, @NonNull RoundedImageView ivHead, @NonNull RecyclerView mRecycle,
      @NonNull RecyclerView mRecyclePeoType, @NonNull NestedScrollView mScrollView,
      @NonNull RelativeLayout re, @NonNull TextView tvAddress, @NonNull TextView tvFxGg,
      @NonNull TextView tvFxLvl, @NonNull TextView tvHjAddress, @NonNull TextView tvIdCard,
      @NonNull TextView tvJsd, @NonNull TextView tvManager, @NonNull TextView tvManagerPhone,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvPhone,
      @NonNull TextView tvRyztWu, @NonNull TextView tvSdTag, @NonNull TextView tvTopTitle,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btFxEdit = btFxEdit;
    this.btPhone = btPhone;
    this.btStatusEdit = btStatusEdit;
    this.btTypeEdit = btTypeEdit;
    this.gridImg = gridImg;
    this.ivBack = ivBack;
    this.ivFxTag = ivFxTag;
    this.ivHead = ivHead;
    this.mRecycle = mRecycle;
    this.mRecyclePeoType = mRecyclePeoType;
    this.mScrollView = mScrollView;
    this.re = re;
    this.tvAddress = tvAddress;
    this.tvFxGg = tvFxGg;
    this.tvFxLvl = tvFxLvl;
    this.tvHjAddress = tvHjAddress;
    this.tvIdCard = tvIdCard;
    this.tvJsd = tvJsd;
    this.tvManager = tvManager;
    this.tvManagerPhone = tvManagerPhone;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvPhone = tvPhone;
    this.tvRyztWu = tvRyztWu;
    this.tvSdTag = tvSdTag;
    this.tvTopTitle = tvTopTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent. It still returns the inflated root itself, which bind needs. With true,
    // the inflater would return parent instead, so attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_people_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For a layout lacking both tv_name and
   * tv_phone, only tv_name is reported. The cast at the end also requires rootView itself to be a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityPeopleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // A labeled block lets every miss share the single throw after the block. Finishing the block
    // without a break means all 28 views were found, and the method returns from inside it.
    missingId: {
      id = R.id.bt_edit;
      // findChildViewById searches the views under rootView for the id. A null result means no
      // such view, which is the only failure this block checks for.
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_fx_edit;
      LinearLayout btFxEdit = ViewBindings.findChildViewById(rootView, id);
      if (btFxEdit == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      LinearLayout btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.bt_status_edit;
      TextView btStatusEdit = ViewBindings.findChildViewById(rootView, id);
      if (btStatusEdit == null) {
        break missingId;
      }

      id = R.id.bt_type_edit;
      TextView btTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btTypeEdit == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fx_tag;
      ImageView ivFxTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFxTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.mRecycle_peo_type;
      RecyclerView mRecyclePeoType = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclePeoType == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fx_gg;
      TextView tvFxGg = ViewBindings.findChildViewById(rootView, id);
      if (tvFxGg == null) {
        break missingId;
      }

      id = R.id.tv_fx_lvl;
      TextView tvFxLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvFxLvl == null) {
        break missingId;
      }

      id = R.id.tv_hj_address;
      TextView tvHjAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHjAddress == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jsd;
      TextView tvJsd = ViewBindings.findChildViewById(rootView, id);
      if (tvJsd == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_manager_phone;
      TextView tvManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ryzt_wu;
      TextView tvRyztWu = ViewBindings.findChildViewById(rootView, id);
      if (tvRyztWu == null) {
        break missingId;
      }

      id = R.id.tv_sd_tag;
      TextView tvSdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSdTag == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a RelativeLayout. Any other root type
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityPeopleInfoBinding((RelativeLayout) rootView, btEdit, btFxEdit, btPhone,
          btStatusEdit, btTypeEdit, gridImg, ivBack, ivFxTag, ivHead, mRecycle, mRecyclePeoType,
          mScrollView, re, tvAddress, tvFxGg, tvFxLvl, tvHjAddress, tvIdCard, tvJsd, tvManager,
          tvManagerPhone, tvName, tvOne, tvPhone, tvRyztWu, tvSdTag, tvTopTitle, tvTwo);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // missing view, e.g. "com.norvotec.jd831:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind. The resource name is
    // appended to a fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
