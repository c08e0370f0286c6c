/*
 * Gives typed access to four TextViews in the layout_wushui_base_info layout and to its root
 * LinearLayout. inflate builds the tree and passes it to bind. bind finds each id in order and
 * calls the private constructor only when all four are present; otherwise it throws and names the
 * first id it could not find.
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

public final class LayoutWushuiBaseInfoBinding implements ViewBinding {
  /**
   * Holds the very view given to bind, cast to LinearLayout without a check, so any other root
   * class throws ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDwDz;

  @NonNull
  public final TextView tvDwMc;

  @NonNull
  public final TextView tvQyRq;

  @NonNull
  public final TextView tvQySd;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private LayoutWushuiBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDwDz,
      @NonNull TextView tvDwMc, @NonNull TextView tvQyRq, @NonNull TextView tvQySd) {
    this.rootView = rootView;
    this.tvDwDz = tvDwDz;
    this.tvDwMc = tvDwMc;
    this.tvQyRq = tvQyRq;
    this.tvQySd = tvQySd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWushuiBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWushuiBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is used for layout params, and attaching happens
    // below only when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_wushui_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWushuiBaseInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in name order: tv_dw_dz, tv_dw_mc, tv_qy_rq, tv_qy_sd. The first one that is
      // absent ends the block.
      id = R.id.tv_dw_dz;
      TextView tvDwDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDwDz == null) {
        break missingId;
      }

      id = R.id.tv_dw_mc;
      TextView tvDwMc = ViewBindings.findChildViewById(rootView, id);
      if (tvDwMc == null) {
        break missingId;
      }

      id = R.id.tv_qy_rq;
      TextView tvQyRq = ViewBindings.findChildViewById(rootView, id);
      if (tvQyRq == null) {
        break missingId;
      }

      id = R.id.tv_qy_sd;
      TextView tvQySd = ViewBindings.findChildViewById(rootView, id);
      if (tvQySd == null) {
        break missingId;
      }

      return new LayoutWushuiBaseInfoBinding((LinearLayout) rootView, tvDwDz, tvDwMc, tvQyRq,
          tvQySd);
    }
    // Here id is the first failing lookup; if tv_qy_rq is the one absent, the two before it were
    // found and R.id.tv_qy_rq is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
