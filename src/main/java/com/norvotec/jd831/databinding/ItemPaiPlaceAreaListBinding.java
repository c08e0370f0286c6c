/*
 * Binds the item_pai_place_area_list layout, rooted at a CardView, to eleven typed children: one
 * ImageView, four LinearLayouts and six TextViews. A caller inflates through either inflate
 * overload or passes an existing tree to bind. bind checks the ids in a fixed order and returns a
 * binding holding all of them. If any lookup fails, it throws a NullPointerException naming the
 * first absent id, so a binding never holds a missing child.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Exposes its children as public final fields; the private root is reachable only through getRoot,
 * typed as CardView.
 */
public final class ItemPaiPlaceAreaListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDh;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPcTime;

  @NonNull
  public final TextView tvStace;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private constructor; bind calls it only after all eleven views have been found.
   */
  private ItemPaiPlaceAreaListBinding(@NonNull CardView rootView, @NonNull ImageView ivDh,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout ll, @NonNull TextView tvInfo, @NonNull TextView tvPcTime,
      @NonNull TextView tvStace, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDh = ivDh;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.ll = ll;
    this.tvInfo = tvInfo;
    this.tvPcTime = tvPcTime;
    this.tvStace = tvStace;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiPlaceAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiPlaceAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually only when attachToParent is true;
    // parent is used for layout params either way and must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_pai_place_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiPlaceAreaListBinding bind(@NonNull View rootView) {
    // The labeled block leaves either by return or by break, so the statements after it run only
    // when a lookup came back null, with id holding that lookup's resource id.
    int id;
    missingId: {
      id = R.id.iv_dh;
      ImageView ivDh = ViewBindings.findChildViewById(rootView, id);
      if (ivDh == null) {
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

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // If tv_pc_time is absent, id becomes R.id.tv_pc_time, the break skips tv_stace through
      // tv_type, and the message ends with the resource name for tv_pc_time.
      id = R.id.tv_pc_time;
      TextView tvPcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPcTime == null) {
        break missingId;
      }

      id = R.id.tv_stace;
      TextView tvStace = ViewBindings.findChildViewById(rootView, id);
      if (tvStace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // view is not a CardView.
      return new ItemPaiPlaceAreaListBinding((CardView) rootView, ivDh, lin, lin1, lin2, ll, tvInfo,
          tvPcTime, tvStace, tvTime, tvTitle, tvType);
    }
    // getResourceName yields the package:type/entry form of the id, so the failure message names
    // the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
