/*
 * Binds the activity_task_jg layout, whose nine required views use ids and field names that also
 * appear in the activity_task_jdb binding: the included base layout, two LinearLayouts, the
 * no-data image, one XRecyclerView and four TextViews. inflate feeds the inflated root to bind,
 * which checks those ids in a fixed order. It either builds the binding through the private
 * constructor or throws NullPointerException for the first id it cannot find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

@SuppressWarnings("all")
public final class ActivityTaskJgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Built by BaseTopGroundImgBinding.bind from the view found under R.id.base, so the include's
   * inner views are reached through this object's fields.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final LinearLayout btJdbDwc;

  @NonNull
  public final LinearLayout btJdbYq;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final XRecyclerView recycle;

  @NonNull
  public final TextView tvDqcNum;

  @NonNull
  public final TextView tvDwcT;

  @NonNull
  public final TextView tvYqNum;

  @NonNull
  public final TextView tvYqT;

  private ActivityTaskJgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull LinearLayout btJdbDwc,
      @NonNull LinearLayout btJdbYq, @NonNull ImageView ivNoData, @NonNull XRecyclerView recycle,
      @NonNull TextView tvDqcNum, @NonNull TextView tvDwcT, @NonNull TextView tvYqNum,
      @NonNull TextView tvYqT) {
    this.rootView = rootView;
    this.base = base;
    this.btJdbDwc = btJdbDwc;
    this.btJdbYq = btJdbYq;
    this.ivNoData = ivNoData;
    this.recycle = recycle;
    this.tvDqcNum = tvDqcNum;
    this.tvDwcT = tvDwcT;
    this.tvYqNum = tvYqNum;
    this.tvYqT = tvYqT;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskJgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskJgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the
    // attachToParent check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_task_jg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskJgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is kept outside the block so the code after it can name the lookup that failed.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The nested binding is created before the other eight lookups run and is discarded if any
      // of them then fails.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      // The first null lookup ends the block, so if both bt_jdb_dwc and tv_yq_t are missing only
      // bt_jdb_dwc is reported.
      id = R.id.bt_jdb_dwc;
      LinearLayout btJdbDwc = ViewBindings.findChildViewById(rootView, id);
      if (btJdbDwc == null) {
        break missingId;
      }

      id = R.id.bt_jdb_yq;
      LinearLayout btJdbYq = ViewBindings.findChildViewById(rootView, id);
      if (btJdbYq == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycle;
      XRecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_dqc_num;
      TextView tvDqcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDqcNum == null) {
        break missingId;
      }

      id = R.id.tv_dwc_t;
      TextView tvDwcT = ViewBindings.findChildViewById(rootView, id);
      if (tvDwcT == null) {
        break missingId;
      }

      id = R.id.tv_yq_num;
      TextView tvYqNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYqNum == null) {
        break missingId;
      }

      id = R.id.tv_yq_t;
      TextView tvYqT = ViewBindings.findChildViewById(rootView, id);
      if (tvYqT == null) {
        break missingId;
      }

      // Returned only when all nine lookups succeed, so the code after the block runs only when a
      // view is missing.
      return new ActivityTaskJgBinding((CoordinatorLayout) rootView, baseBinding, btJdbDwc,
          btJdbYq, ivNoData, recycle, tvDqcNum, tvDwcT, tvYqNum, tvYqT);
    }
    // id still holds the failed lookup's id, so the message names it, for example
    // com.norvotec.jd831:id/recycle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException replaces a null result, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
