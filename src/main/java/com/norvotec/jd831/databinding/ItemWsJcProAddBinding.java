/*
 * Binds the item_ws_jc_pro_add layout, a LinearLayout root with two EditText inputs, an ImageView
 * and a TextView, to final fields. inflate creates the tree, and bind resolves every child ID,
 * returning a holder only when all four are present.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemWsJcProAddBinding implements ViewBinding {
  /**
   * Same object getRoot returns; it is typed LinearLayout because bind casts the layout root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNd;

  @NonNull
  public final EditText etXfl;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final TextView tvJcPro;

  private ItemWsJcProAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etNd,
      @NonNull EditText etXfl, @NonNull ImageView ivCha, @NonNull TextView tvJcPro) {
    this.rootView = rootView;
    this.etNd = etNd;
    this.etXfl = etXfl;
    this.ivCha = ivCha;
    this.tvJcPro = tvJcPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsJcProAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsJcProAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView branch does that, so parent may not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ws_jc_pro_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsJcProAddBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the missing ID and skips
    // the constructor. E.g. an absent iv_cha stops the search before tv_jc_pro is looked up.
    missingId: {
      id = R.id.et_nd;
      EditText etNd = ViewBindings.findChildViewById(rootView, id);
      if (etNd == null) {
        break missingId;
      }

      id = R.id.et_xfl;
      EditText etXfl = ViewBindings.findChildViewById(rootView, id);
      if (etXfl == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.tv_jc_pro;
      TextView tvJcPro = ViewBindings.findChildViewById(rootView, id);
      if (tvJcPro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWsJcProAddBinding((LinearLayout) rootView, etNd, etXfl, ivCha, tvJcPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
