/*
 * Holds seven TextViews found under one LinearLayout root, so a caller can fill each one with text
 * through a typed field. A binding exists only after bind has found all seven. inflate creates the
 * view tree from the layout resource and passes its root on. bind then walks the ids from
 * tv_cao_zuo to tv_wc_num, returning the instance or throwing for the first absent one.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Binding for layout_people_info_type_yujing. Every listed view must exist in the layout, or bind
 * throws.
 */
public final class LayoutPeopleInfoTypeYujingBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaoZuo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJcNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeoType;

  @NonNull
  public final TextView tvWcNum;

  private LayoutPeopleInfoTypeYujingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCaoZuo, @NonNull TextView tvDate, @NonNull TextView tvIdCard,
      @NonNull TextView tvJcNum, @NonNull TextView tvName, @NonNull TextView tvPeoType,
      @NonNull TextView tvWcNum) {
    this.rootView = rootView;
    this.tvCaoZuo = tvCaoZuo;
    this.tvDate = tvDate;
    this.tvIdCard = tvIdCard;
    this.tvJcNum = tvJcNum;
    this.tvName = tvName;
    this.tvPeoType = tvPeoType;
    this.tvWcNum = tvWcNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoTypeYujingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from a
    // container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoTypeYujingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated anew on each call, so every binding owns its own views.
    View root = inflater.inflate(R.layout.layout_people_info_type_yujing, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoTypeYujingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw after it.
    missingId: {
      id = R.id.tv_cao_zuo;
      TextView tvCaoZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvCaoZuo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jc_num;
      TextView tvJcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJcNum == null) {
        break missingId;
      }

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

      id = R.id.tv_wc_num;
      TextView tvWcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWcNum == null) {
        break missingId;
      }

      // The seven children and the cast root go to the constructor in field order.
      return new LayoutPeopleInfoTypeYujingBinding((LinearLayout) rootView, tvCaoZuo, tvDate,
          tvIdCard, tvJcNum, tvName, tvPeoType, tvWcNum);
    }
    // Example: with tv_jc_num missing, the lookups for tv_cao_zuo, tv_date and tv_id_card succeed,
    // the fourth fails, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
