/*
 * Gives typed access to the views of the activity_find_pass layout: three text-entry fields, a
 * button, an image view and a TextView whose id is bt_code. inflate builds the view tree from the
 * layout resource and forwards its root to bind, which resolves each of the six required ids in
 * turn and stops at the first one that is absent. The private constructor runs only after every
 * lookup succeeds, so callers never see a partly filled binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Holds only references to views; it keeps no state of its own beyond them.
 */
public final class ActivityFindPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btCode;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  private ActivityFindPassBinding(@NonNull LinearLayout rootView, @NonNull TextView btCode,
      @NonNull Button btNext, @NonNull EditText etCode, @NonNull EditText etIdCard,
      @NonNull EditText etMobile, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btCode = btCode;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_find_pass, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.bt_code;
      TextView btCode = ViewBindings.findChildViewById(rootView, id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityFindPassBinding((LinearLayout) rootView, btCode, btNext, etCode, etIdCard,
          etMobile, ivBack);
    }
    // Turns the failing id into its resource name; if et_code is absent while bt_code and bt_next
    // exist, the message names et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
