/*
 * Wraps the dialog layout's root LinearLayout and five of its child views in final fields, so
 * callers reach them without repeated lookups. Both inflate overloads parse the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. bind looks up each
 * child id in a fixed order. It either builds the instance or throws, naming the first id it could
 * not find. The constructor is private, so bind is the only way to get an instance.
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

public final class DialogZhuXiaoQyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final LinearLayout btDel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogZhuXiaoQyBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull LinearLayout btDel, @NonNull TextView btSure, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDel = btDel;
    this.btSure = btSure;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and carries no layout params
   * derived from a parent.
   */
  @NonNull
  public static DialogZhuXiaoQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuXiaoQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zhu_xiao_qy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuXiaoQyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_del;
      LinearLayout btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogZhuXiaoQyBinding((LinearLayout) rootView, btCancel, btDel, btSure, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
