/*
 * Binds the activity_yan_wei_fan_shi_shi layout: inflate builds the tree from that layout, and
 * bind resolves five children by id below a CoordinatorLayout root. bind throws a
 * NullPointerException that names the first id not found. The base_top child is not kept as a raw
 * view; it is wrapped in its own BaseTopGroundImgBinding, which the baseTop field holds.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityYanWeiFanShiShiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvInfo;

  /**
   * Held as an ImageView, not a TextView, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private ActivityYanWeiFanShiShiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull RecyclerView recycler,
      @NonNull TextView tvInfo, @NonNull ImageView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.recycler = recycler;
    this.tvInfo = tvInfo;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanWeiFanShiShiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanWeiFanShiShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_yan_wei_fan_shi_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanWeiFanShiShiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_top;
      // Fetched as a plain View because the nested binding does the typed lookups inside it.
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws surfaces before recycler,
      // tv_info, tv_no_data and tv_title are checked.
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityYanWeiFanShiShiBinding((CoordinatorLayout) rootView, binding_baseTop,
          recycler, tvInfo, tvNoData, tvTitle);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_no_data if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
