/*
 * Wraps the activity_people_list layout. Inflate builds the view tree, bind finds each required
 * child by id and keeps it in a final field, and getRoot returns the LinearLayout root. The child
 * with id top is not stored directly. It is passed to BaseSearchTopBinding.bind, and the resulting
 * nested binding is kept, so the included views are reached through this binding's top field. A
 * missing id ends binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityPeopleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linLvl;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final XRecyclerView recycler;

  /**
   * Holds a nested binding built from the view with id top, not that view itself.
   */
  @NonNull
  public final BaseSearchTopBinding top;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLvl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind builds instances, after every lookup has succeeded.
   */
  private ActivityPeopleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout linLvl, @NonNull LinearLayout linStatus, @NonNull LinearLayout linType,
      @NonNull XRecyclerView recycler, @NonNull BaseSearchTopBinding top, @NonNull TextView tvArea,
      @NonNull TextView tvLvl, @NonNull TextView tvNum, @NonNull TextView tvStatus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.linLvl = linLvl;
    this.linStatus = linStatus;
    this.linType = linType;
    this.recycler = recycler;
    this.top = top;
    this.tvArea = tvArea;
    this.tvLvl = tvLvl;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_people_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout for the final cast. Of the eleven ids looked up, only
   * the first one that cannot be found is reported.
   */
  @NonNull
  public static ActivityPeopleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lin_lvl;
      LinearLayout linLvl = ViewBindings.findChildViewById(rootView, id);
      if (linLvl == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because this class only hands it on to the nested binding and
      // never uses its concrete type.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs in lookup order, before tv_area and the later ids are checked.
      // Whatever BaseSearchTopBinding.bind does with the included view therefore happens before
      // those later views are known to exist.
      BaseSearchTopBinding binding_top = BaseSearchTopBinding.bind(top);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_lvl;
      TextView tvLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvLvl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast fixes the root type of the layout. The nested binding is passed in
      // the slot for the top field.
      return new ActivityPeopleListBinding((LinearLayout) rootView, ivNoData, linLvl, linStatus,
          linType, recycler, binding_top, tvArea, tvLvl, tvNum, tvStatus, tvType);
    }
    // id keeps the value assigned just before the failed lookup. For example, when lin_status is
    // missing, the message names lin_status rather than lin_type, which is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
