/*
 * Keeps typed references to the views of the activity_drug_qx_info layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, which can
 * also be called on a root inflated elsewhere. bind looks up fifteen children by id in a fixed
 * order, reuses the root itself as linBg, and hands all of them to the private constructor. A
 * missing child ends bind with a NullPointerException naming the first absent id. The fields are
 * final and set once, so the object only holds references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDrugQxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btHelp;

  @NonNull
  public final ImageView btInfo;

  @NonNull
  public final LinearLayout btLine;

  @NonNull
  public final LinearLayout btPhone;

  @NonNull
  public final ImageView btZq;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view under iv_head must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivRenTi;

  /**
   * Set to the root view itself, so linBg and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final LinearLayout linZjh;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityDrugQxInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btHelp,
      @NonNull ImageView btInfo, @NonNull LinearLayout btLine, @NonNull LinearLayout btPhone,
      @NonNull ImageView btZq, @NonNull ImageView ivBack, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivRenTi, @NonNull LinearLayout linBg, @NonNull LinearLayout linZjh,
      @NonNull RelativeLayout re, @NonNull TextView tvHelp, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btHelp = btHelp;
    this.btInfo = btInfo;
    this.btLine = btLine;
    this.btPhone = btPhone;
    this.btZq = btZq;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivRenTi = ivRenTi;
    this.linBg = linBg;
    this.linZjh = linZjh;
    this.re = re;
    this.tvHelp = tvHelp;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugQxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugQxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_drug_qx_info, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugQxInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Failed lookups jump past this block to the error path; the return inside runs only when all
    // views were found.
    missingId: {
      id = R.id.bt_help;
      // findChildViewById casts its result to the variable's type, so a view of another class
      // under bt_help fails with ClassCastException, not with the missing-view error.
      LinearLayout btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.bt_info;
      ImageView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_line;
      LinearLayout btLine = ViewBindings.findChildViewById(rootView, id);
      if (btLine == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      LinearLayout btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.bt_zq;
      ImageView btZq = ViewBindings.findChildViewById(rootView, id);
      if (btZq == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Same unchecked cast as above: a plain ImageView under iv_head would throw
      // ClassCastException at this assignment.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_ren_ti;
      ImageView ivRenTi = ViewBindings.findChildViewById(rootView, id);
      if (ivRenTi == null) {
        break missingId;
      }

      // No lookup is made for linBg, so it can never trigger the missing-view path; it is simply
      // the root cast to LinearLayout.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.lin_zjh;
      LinearLayout linZjh = ViewBindings.findChildViewById(rootView, id);
      if (linZjh == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same LinearLayout
      // instance.
      return new ActivityDrugQxInfoBinding((LinearLayout) rootView, btHelp, btInfo, btLine, btPhone,
          btZq, ivBack, ivHead, ivRenTi, linBg, linZjh, re, tvHelp, tvIdCard, tvName, tvPhone,
          tvTopTitle);
    }
    // Reports only the first missing id, e.g. if bt_info and tv_top_title are both absent, bt_info
    // is named and tv_top_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
