/*
 * Exposes the fragment_contacts layout's root LinearLayout and ten child views, including an
 * EditText and two XRecyclerViews, as public final fields. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated root to bind. Both paths end in
 * bind, which looks the ids up one by one in a fixed order. It builds the instance once all ten
 * are found, and otherwise throws a NullPointerException that names the first id it failed to
 * find.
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

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btArea;

  @NonNull
  public final TextView btSer1;

  @NonNull
  public final LinearLayout btWork1;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linBgTxl;

  /**
   * mRecycle and mRecycle1 are separate XRecyclerView instances found under distinct ids.
   */
  @NonNull
  public final XRecyclerView mRecycle;

  @NonNull
  public final XRecyclerView mRecycle1;

  @NonNull
  public final TextView tvWork;

  private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView btArea,
      @NonNull TextView btSer1, @NonNull LinearLayout btWork1, @NonNull EditText etSearch,
      @NonNull ImageView ivJt, @NonNull ImageView ivNoData, @NonNull LinearLayout linBgTxl,
      @NonNull XRecyclerView mRecycle, @NonNull XRecyclerView mRecycle1, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btArea = btArea;
    this.btSer1 = btSer1;
    this.btWork1 = btWork1;
    this.etSearch = etSearch;
    this.ivJt = ivJt;
    this.ivNoData = ivNoData;
    this.linBgTxl = linBgTxl;
    this.mRecycle = mRecycle;
    this.mRecycle1 = mRecycle1;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false: the root comes back
   * unattached.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // Attaching is done here rather than by the inflater, so the view is added after inflation and
    // before bind runs. A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_area;
      TextView btArea = ViewBindings.findChildViewById(rootView, id);
      if (btArea == null) {
        break missingId;
      }

      id = R.id.bt_ser1;
      TextView btSer1 = ViewBindings.findChildViewById(rootView, id);
      if (btSer1 == null) {
        break missingId;
      }

      id = R.id.bt_work1;
      LinearLayout btWork1 = ViewBindings.findChildViewById(rootView, id);
      if (btWork1 == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The static type of each lookup follows the field type. A view of another class under
      // et_search surfaces as a ClassCastException on this assignment, not as the missing-view
      // exception.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_jt;
      ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lin_bg_txl;
      LinearLayout linBgTxl = ViewBindings.findChildViewById(rootView, id);
      if (linBgTxl == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      XRecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.mRecycle1;
      XRecyclerView mRecycle1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle1 == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to LinearLayout, matching the return type of
      // getRoot.
      return new FragmentContactsBinding((LinearLayout) rootView, btArea, btSer1, btWork1, etSearch,
          ivJt, ivNoData, linBgTxl, mRecycle, mRecycle1, tvWork);
    }
    // Reached only through a break. For example, if iv_no_data is absent, id still equals
    // R.id.iv_no_data, and the message reads "Missing required view with ID: " followed by that
    // id's package:id/iv_no_data name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
