/*
 * Binds the views of the activity_punish_gk_shengji layout to final fields so callers reach them
 * without repeated lookups. Both inflate methods build the tree, optionally add it to a parent,
 * and pass its root to bind, which is the only place an instance is made. bind looks up each
 * required id in a fixed order and wraps the included base and peo layouts in their own bindings.
 * It calls the private constructor only when all six views are found, and otherwise throws naming
 * the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityPunishGkShengjiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final LayoutPeopleInfoPunishGkBinding peo;

  @NonNull
  public final TextView tvCjNum;

  @NonNull
  public final TextView tvSjLvl;

  private ActivityPunishGkShengjiBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit,
      @NonNull RecyclerView mRecycle, @NonNull LayoutPeopleInfoPunishGkBinding peo,
      @NonNull TextView tvCjNum, @NonNull TextView tvSjLvl) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.mRecycle = mRecycle;
    this.peo = peo;
    this.tvCjNum = tvCjNum;
    this.tvSjLvl = tvSjLvl;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunishGkShengjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunishGkShengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the new root.
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_punish_gk_shengji, parent, false);
    // A true flag with a null parent makes the next call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunishGkShengjiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The included layout gets its own binding right away, before any later id is checked.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoPunishGkBinding binding_peo = LayoutPeopleInfoPunishGkBinding.bind(peo);

      id = R.id.tv_cj_num;
      TextView tvCjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCjNum == null) {
        break missingId;
      }

      id = R.id.tv_sj_lvl;
      TextView tvSjLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvSjLvl == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CoordinatorLayout; otherwise
      // ClassCastException is thrown even though every id was found.
      return new ActivityPunishGkShengjiBinding((CoordinatorLayout) rootView, binding_base,
          btSubmit, mRecycle, binding_peo, tvCjNum, tvSjLvl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first missing view in check order, e.g.
    // "Missing required view with ID: com.norvotec.jd831:id/bt_submit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
