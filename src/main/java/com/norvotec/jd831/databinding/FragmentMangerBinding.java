/*
 * Binds the fragment_manger layout, rooted at a LinearLayout, to twelve typed child views: two
 * RelativeLayouts, two LinearLayouts, a NestedScrollView, a SwipeRefreshLayout, an XRecyclerView
 * and five TextViews. Both inflate overloads create the view tree and hand it to bind. bind can
 * also be called directly on a tree inflated elsewhere. An instance holds only final references
 * fixed at bind time, so it carries no other state.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class FragmentMangerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btHxp;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final NestedScrollView mNested;

  @NonNull
  public final SwipeRefreshLayout mSwipe;

  @NonNull
  public final RelativeLayout reMore;

  @NonNull
  public final XRecyclerView recycleMag;

  @NonNull
  public final TextView tvGgDw;

  @NonNull
  public final TextView tvHxpMc;

  @NonNull
  public final TextView tvHxpZl;

  @NonNull
  public final TextView tvKcJy;

  @NonNull
  public final TextView tvManagerUnit;

  /**
   * Only bind creates instances, and only after every lookup has succeeded; its argument order
   * must match this parameter list exactly, since several parameters share a type.
   */
  private FragmentMangerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btHxp,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull NestedScrollView mNested,
      @NonNull SwipeRefreshLayout mSwipe, @NonNull RelativeLayout reMore,
      @NonNull XRecyclerView recycleMag, @NonNull TextView tvGgDw, @NonNull TextView tvHxpMc,
      @NonNull TextView tvHxpZl, @NonNull TextView tvKcJy, @NonNull TextView tvManagerUnit) {
    this.rootView = rootView;
    this.btHxp = btHxp;
    this.lin = lin;
    this.lin1 = lin1;
    this.mNested = mNested;
    this.mSwipe = mSwipe;
    this.reMore = reMore;
    this.recycleMag = recycleMag;
    this.tvGgDw = tvGgDw;
    this.tvHxpMc = tvHxpMc;
    this.tvHxpZl = tvHxpZl;
    this.tvKcJy = tvKcJy;
    this.tvManagerUnit = tvManagerUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container generates LayoutParams for the inflated root, and the result is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind can cast it to LinearLayout. The parent, if given, still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_manger, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMangerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if lin1 is absent, bt_hxp and lin are found first, id holds R.id.lin1 at the
    // break, and the nine later lookups are skipped.
    missingId: {
      id = R.id.bt_hxp;
      RelativeLayout btHxp = ViewBindings.findChildViewById(rootView, id);
      if (btHxp == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.mNested;
      NestedScrollView mNested = ViewBindings.findChildViewById(rootView, id);
      if (mNested == null) {
        break missingId;
      }

      id = R.id.mSwipe;
      SwipeRefreshLayout mSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mSwipe == null) {
        break missingId;
      }

      id = R.id.re_more;
      RelativeLayout reMore = ViewBindings.findChildViewById(rootView, id);
      if (reMore == null) {
        break missingId;
      }

      id = R.id.recycle_mag;
      XRecyclerView recycleMag = ViewBindings.findChildViewById(rootView, id);
      if (recycleMag == null) {
        break missingId;
      }

      id = R.id.tv_gg_dw;
      TextView tvGgDw = ViewBindings.findChildViewById(rootView, id);
      if (tvGgDw == null) {
        break missingId;
      }

      id = R.id.tv_hxp_mc;
      TextView tvHxpMc = ViewBindings.findChildViewById(rootView, id);
      if (tvHxpMc == null) {
        break missingId;
      }

      id = R.id.tv_hxp_zl;
      TextView tvHxpZl = ViewBindings.findChildViewById(rootView, id);
      if (tvHxpZl == null) {
        break missingId;
      }

      id = R.id.tv_kc_jy;
      TextView tvKcJy = ViewBindings.findChildViewById(rootView, id);
      if (tvKcJy == null) {
        break missingId;
      }

      id = R.id.tv_manager_unit;
      TextView tvManagerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerUnit == null) {
        break missingId;
      }

      // Every argument is non-null here because each null check above passed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentMangerBinding((LinearLayout) rootView, btHxp, lin, lin1, mNested, mSwipe,
          reMore, recycleMag, tvGgDw, tvHxpMc, tvHxpZl, tvKcJy, tvManagerUnit);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
