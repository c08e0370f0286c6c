/*
 * Binds the fragment_msg layout, rooted at a LinearLayout, to three TextViews, an EditText, an
 * ImageView, a LinearLayout and two XRecyclerViews. The inflate overloads build the tree and
 * delegate to bind, which also serves trees inflated elsewhere. bind checks the eight ids in a
 * fixed order, so the exception always names the earliest one missing, and the holder exists only
 * when all are present.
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

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btArea;

  @NonNull
  public final TextView btSer;

  @NonNull
  public final TextView btWork;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linBgTxl;

  /**
   * mRecycle and mRecycle1 are separate ids and both are required; neither may be left out of the
   * layout.
   */
  @NonNull
  public final XRecyclerView mRecycle;

  @NonNull
  public final XRecyclerView mRecycle1;

  /**
   * Reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView btArea,
      @NonNull TextView btSer, @NonNull TextView btWork, @NonNull EditText etSearch,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linBgTxl, @NonNull XRecyclerView mRecycle,
      @NonNull XRecyclerView mRecycle1) {
    this.rootView = rootView;
    this.btArea = btArea;
    this.btSer = btSer;
    this.btWork = btWork;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.linBgTxl = linBgTxl;
    this.mRecycle = mRecycle;
    this.mRecycle1 = mRecycle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's LinearLayout root, not the
    // parent; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if et_search is absent, bt_area, bt_ser and bt_work resolve, id holds
    // R.id.et_search, and the four remaining lookups are skipped.
    missingId: {
      id = R.id.bt_area;
      TextView btArea = ViewBindings.findChildViewById(rootView, id);
      if (btArea == null) {
        break missingId;
      }

      id = R.id.bt_ser;
      TextView btSer = ViewBindings.findChildViewById(rootView, id);
      if (btSer == null) {
        break missingId;
      }

      id = R.id.bt_work;
      TextView btWork = ViewBindings.findChildViewById(rootView, id);
      if (btWork == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentMsgBinding((LinearLayout) rootView, btArea, btSer, btWork, etSearch,
          ivNoData, linBgTxl, mRecycle, mRecycle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
