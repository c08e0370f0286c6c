/*
 * Holds typed references to the views of the activity_people_qx_info layout, so callers reach them
 * through fields instead of lookups by id. Either inflate overload builds the view tree and passes
 * its root to bind; bind can also be called on a root that is already inflated. bind resolves all
 * 25 child ids in field order and passes them to the private constructor, so an instance only
 * exists when every field is set. Otherwise it throws, naming the first id it could not find.
 * getRoot returns the LinearLayout the tree was bound from.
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
 * The only ViewBinding contract is getRoot. All fields are final and captured once in bind, so an
 * instance belongs to one inflated tree and keeps those exact view references for its whole life.
 */
public final class ActivityPeopleQxInfoBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, kept private and exposed through getRoot. Its LinearLayout
   * type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btFxEdit;

  @NonNull
  public final LinearLayout btPhone;

  /**
   * Typed as the app's XGridViewForScrollView, so the element with id grid_img must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFxTag;

  /**
   * Same rule as gridImg: iv_head must be a RoundedImageView from the roundedimageview library, or
   * bind fails on the cast.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout linZjh;

  @NonNull
  public final RecyclerView mRecyclePeoType;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFxLvl;

  @NonNull
  public final TextView tvHelp;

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
   * Private, so bind is the only way in, and both inflate overloads go through it. The constructor
   * stores each argument as given and checks nothing, relying on bind to have rejected every null
   * beforehand.
   */
  private ActivityPeopleQxInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btFxEdit,
      @NonNull LinearLayout btPhone, @NonNull XGridViewForScrollView gridImg,
      @NonNull ImageView ivBack, @NonNull ImageView ivFxTag, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout linZjh, @NonNull RecyclerView mRecyclePeoType,
      @NonNull NestedScrollView mScrollView, @NonNull RelativeLayout re,
      @NonNull TextView tvAddress, @NonNull TextView tvFxLvl, @NonNull TextView tvHelp,
      @NonNull TextView tvHjAddress, @NonNull TextView tvIdCard, @NonNull TextView tvJsd,
      @NonNull TextView tvManager, @NonNull TextView tvManagerPhone, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvPhone, @NonNull TextView tvRyztWu,
      @NonNull TextView tvSdTag, @NonNull TextView tvTopTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btFxEdit = btFxEdit;
    this.btPhone = btPhone;
    this.gridImg = gridImg;
    this.ivBack = ivBack;
    this.ivFxTag = ivFxTag;
    this.ivHead = ivHead;
    this.linZjh = linZjh;
    this.mRecyclePeoType = mRecyclePeoType;
    this.mScrollView = mScrollView;
    this.re = re;
    this.tvAddress = tvAddress;
    this.tvFxLvl = tvFxLvl;
    this.tvHelp = tvHelp;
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

  /**
   * Narrows the return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleQxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build LayoutParams from. As a
    // result, layout_ attributes on the layout's root element are not applied to the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleQxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent, and bind is always given that root. The parent is used only to create
    // the root's LayoutParams. Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_people_qx_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleQxInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. Views
    // are checked in the order listed, and the first missing one ends the search; later ids are
    // never looked up.
    missingId: {
      id = R.id.bt_fx_edit;
      // findChildViewById returns null when no view under rootView carries this id. The generic
      // result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      LinearLayout btFxEdit = ViewBindings.findChildViewById(rootView, id);
      if (btFxEdit == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      LinearLayout btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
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

      id = R.id.lin_zjh;
      LinearLayout linZjh = ViewBindings.findChildViewById(rootView, id);
      if (linZjh == null) {
        break missingId;
      }

      // Field names follow the ids converted to camel case, so the id mRecycle_peo_type becomes
      // mRecyclePeoType and mScrollView stays as it is.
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

      id = R.id.tv_fx_lvl;
      TextView tvFxLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvFxLvl == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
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

      // Reached only when all 25 lookups succeed. The cast means rootView itself must be a
      // LinearLayout, or bind throws ClassCastException rather than the NullPointerException
      // below.
      return new ActivityPeopleQxInfoBinding((LinearLayout) rootView, btFxEdit, btPhone, gridImg,
          ivBack, ivFxTag, ivHead, linZjh, mRecyclePeoType, mScrollView, re, tvAddress, tvFxLvl,
          tvHelp, tvHjAddress, tvIdCard, tvJsd, tvManager, tvManagerPhone, tvName, tvOne, tvPhone,
          tvRyztWu, tvSdTag, tvTopTitle, tvTwo);
    }
    // Converts the failing id into its resource name for the message. For example, if tv_help is
    // absent, id still holds R.id.tv_help and the name ends in id/tv_help, so the error names the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this same exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
