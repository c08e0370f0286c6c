/*
 * Binds the fragment_xuan_jiao_sign layout, whose root is a NestedScrollView, to seven typed final
 * fields. inflate inflates the layout, optionally attaches it, then delegates to bind. bind checks
 * each of the seven ids in turn and only then calls the private constructor. A missing view stops
 * binding with a NullPointerException carrying that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class FragmentXuanJiaoSignBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as NestedScrollView, so bind's cast fails for a layout whose
   * root is any other class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivErm;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private FragmentXuanJiaoSignBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivErm,
      @NonNull LinearLayout lin, @NonNull RelativeLayout re, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivErm = ivErm;
    this.lin = lin;
    this.re = re;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXuanJiaoSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXuanJiaoSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, not the parent;
    // attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.fragment_xuan_jiao_sign, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXuanJiaoSignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last id tried.
    int id;
    // The lookups run in the order iv_erm, lin, re, tv, tv1, tv_num, tv_title. The first null
    // breaks out and becomes the reported id, so reordering them changes which id an error names.
    missingId: {
      id = R.id.iv_erm;
      ImageView ivErm = ViewBindings.findChildViewById(rootView, id);
      if (ivErm == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentXuanJiaoSignBinding((NestedScrollView) rootView, ivErm, lin, re, tv, tv1,
          tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
