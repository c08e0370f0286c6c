/*
 * Binds the activity_wu_shui_dw_add layout. inflate builds the view tree, and bind resolves the
 * included base layout, a LinearLayout at bt_dw_dz, a submit button, an EditText and seven text
 * views. bind checks them in a fixed order and wraps base in its BaseTopGroundImgBinding right
 * after finding it. The first absent view ends the search with a NullPointerException naming its
 * resource; otherwise the instance holds every reference and getRoot returns the CoordinatorLayout
 * root.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityWuShuiDwAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final LinearLayout btDwDz;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etCydName;

  @NonNull
  public final TextView tvCyNum;

  @NonNull
  public final TextView tvCydType;

  @NonNull
  public final TextView tvDwDz;

  @NonNull
  public final TextView tvDwJd;

  @NonNull
  public final TextView tvDwT;

  @NonNull
  public final TextView tvDwWd;

  @NonNull
  public final TextView tvSsxq;

  /**
   * Private so that only bind creates instances, and only after all eleven lookups have succeeded,
   * leaving no field null.
   */
  private ActivityWuShuiDwAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull LinearLayout btDwDz,
      @NonNull Button btSubmit, @NonNull EditText etCydName, @NonNull TextView tvCyNum,
      @NonNull TextView tvCydType, @NonNull TextView tvDwDz, @NonNull TextView tvDwJd,
      @NonNull TextView tvDwT, @NonNull TextView tvDwWd, @NonNull TextView tvSsxq) {
    this.rootView = rootView;
    this.base = base;
    this.btDwDz = btDwDz;
    this.btSubmit = btSubmit;
    this.etCydName = etCydName;
    this.tvCyNum = tvCyNum;
    this.tvCydType = tvCydType;
    this.tvDwDz = tvDwDz;
    this.tvDwJd = tvDwJd;
    this.tvDwT = tvDwT;
    this.tvDwWd = tvDwWd;
    this.tvSsxq = tvSsxq;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiDwAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiDwAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root instead of the parent;
    // addView attaches it afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wu_shui_dw_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiDwAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base;
      // Fetched as a plain View and handed straight to BaseTopGroundImgBinding.bind; only the
      // resulting binding is passed on.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_dw_dz;
      LinearLayout btDwDz = ViewBindings.findChildViewById(rootView, id);
      if (btDwDz == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_cyd_name;
      EditText etCydName = ViewBindings.findChildViewById(rootView, id);
      if (etCydName == null) {
        break missingId;
      }

      id = R.id.tv_cy_num;
      TextView tvCyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCyNum == null) {
        break missingId;
      }

      id = R.id.tv_cyd_type;
      TextView tvCydType = ViewBindings.findChildViewById(rootView, id);
      if (tvCydType == null) {
        break missingId;
      }

      id = R.id.tv_dw_dz;
      TextView tvDwDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDwDz == null) {
        break missingId;
      }

      id = R.id.tv_dw_jd;
      TextView tvDwJd = ViewBindings.findChildViewById(rootView, id);
      if (tvDwJd == null) {
        break missingId;
      }

      id = R.id.tv_dw_t;
      TextView tvDwT = ViewBindings.findChildViewById(rootView, id);
      if (tvDwT == null) {
        break missingId;
      }

      id = R.id.tv_dw_wd;
      TextView tvDwWd = ViewBindings.findChildViewById(rootView, id);
      if (tvDwWd == null) {
        break missingId;
      }

      id = R.id.tv_ssxq;
      TextView tvSsxq = ViewBindings.findChildViewById(rootView, id);
      if (tvSsxq == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CoordinatorLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityWuShuiDwAddBinding((CoordinatorLayout) rootView, baseBinding, btDwDz,
          btSubmit, etCydName, tvCyNum, tvCydType, tvDwDz, tvDwJd, tvDwT, tvDwWd, tvSsxq);
    }
    // id keeps the last value tried. For example, if tv_dw_jd is missing the message names
    // tv_dw_jd, and tv_dw_t, tv_dw_wd and tv_ssxq are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
