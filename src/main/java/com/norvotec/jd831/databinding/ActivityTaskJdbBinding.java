/*
 * Binds the activity_task_jdb layout: inflate inflates it and passes the root to bind, and bind
 * resolves twenty-two required child views plus one included layout, which it wraps in a
 * BaseTopGroundImgBinding exposed as the base field. Lookups run in a fixed order and the search
 * ends at the first id not found, whose resource name is then put into a NullPointerException.
 * Only a complete set of views reaches the private constructor. The resulting object only stores
 * those references in final fields.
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
public final class ActivityTaskJdbBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; the cast in bind means it must be a
   * CoordinatorLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object rather than a raw View: it is built by BaseTopGroundImgBinding.bind
   * from the view found under R.id.base, and callers reach the views inside that include through
   * its fields.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  /**
   * Like every field below, non-null because bind constructs the object only after each lookup has
   * succeeded.
   */
  @NonNull
  public final LinearLayout btGkLx;

  @NonNull
  public final LinearLayout btJdbDwc;

  @NonNull
  public final LinearLayout btJdbYq;

  @NonNull
  public final LinearLayout btXzqh;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final XRecyclerView recycle;

  @NonNull
  public final XRecyclerView recycleSdpc;

  @NonNull
  public final XRecyclerView recycleTask;

  @NonNull
  public final XRecyclerView recyclerJdxj;

  @NonNull
  public final XRecyclerView recyclerJdxjTask;

  @NonNull
  public final XRecyclerView recyclerPlace;

  @NonNull
  public final XRecyclerView recyclerRybd;

  @NonNull
  public final XRecyclerView recyclerWsjc;

  @NonNull
  public final XRecyclerView recyclerYjcz;

  @NonNull
  public final TextView tvDqcNum;

  @NonNull
  public final TextView tvDwcT;

  @NonNull
  public final TextView tvGkType;

  @NonNull
  public final TextView tvWsDfp;

  @NonNull
  public final TextView tvXzQy;

  @NonNull
  public final TextView tvYqNum;

  @NonNull
  public final TextView tvYqT;

  /**
   * Private so that only bind can create instances, after checking every view; arguments are
   * stored in the order received.
   */
  private ActivityTaskJdbBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull LinearLayout btGkLx,
      @NonNull LinearLayout btJdbDwc, @NonNull LinearLayout btJdbYq, @NonNull LinearLayout btXzqh,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linTop, @NonNull XRecyclerView recycle,
      @NonNull XRecyclerView recycleSdpc, @NonNull XRecyclerView recycleTask,
      @NonNull XRecyclerView recyclerJdxj, @NonNull XRecyclerView recyclerJdxjTask,
      @NonNull XRecyclerView recyclerPlace, @NonNull XRecyclerView recyclerRybd,
      @NonNull XRecyclerView recyclerWsjc, @NonNull XRecyclerView recyclerYjcz,
      @NonNull TextView tvDqcNum, @NonNull TextView tvDwcT, @NonNull TextView tvGkType,
      @NonNull TextView tvWsDfp, @NonNull TextView tvXzQy, @NonNull TextView tvYqNum,
      @NonNull TextView tvYqT) {
    this.rootView = rootView;
    this.base = base;
    this.btGkLx = btGkLx;
    this.btJdbDwc = btJdbDwc;
    this.btJdbYq = btJdbYq;
    this.btXzqh = btXzqh;
    this.ivNoData = ivNoData;
    this.linTop = linTop;
    this.recycle = recycle;
    this.recycleSdpc = recycleSdpc;
    this.recycleTask = recycleTask;
    this.recyclerJdxj = recyclerJdxj;
    this.recyclerJdxjTask = recyclerJdxjTask;
    this.recyclerPlace = recyclerPlace;
    this.recyclerRybd = recyclerRybd;
    this.recyclerWsjc = recyclerWsjc;
    this.recyclerYjcz = recyclerYjcz;
    this.tvDqcNum = tvDqcNum;
    this.tvDwcT = tvDwcT;
    this.tvGkType = tvGkType;
    this.tvWsDfp = tvWsDfp;
    this.tvXzQy = tvXzQy;
    this.tvYqNum = tvYqNum;
    this.tvYqT = tvYqT;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskJdbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no parent-specific layout params
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskJdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.activity_task_jdb, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it; with
    // false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view is reported only after the root
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskJdbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside this labeled block so the code after the block can name the id whose lookup
    // failed.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as its view is found, before any of the remaining
      // ids are checked; if a later lookup fails, this nested binding is simply dropped.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      // From here on each lookup ends the block on its first null, so with both bt_gk_lx and
      // tv_yq_t absent the error names only bt_gk_lx.
      id = R.id.bt_gk_lx;
      LinearLayout btGkLx = ViewBindings.findChildViewById(rootView, id);
      if (btGkLx == null) {
        break missingId;
      }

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

      id = R.id.bt_xzqh;
      LinearLayout btXzqh = ViewBindings.findChildViewById(rootView, id);
      if (btXzqh == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.recycle;
      // findChildViewById returns its result typed by the variable it is assigned to, so a view
      // with this id but of another class would end in ClassCastException, not the missing-view
      // message.
      XRecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycle_sdpc;
      XRecyclerView recycleSdpc = ViewBindings.findChildViewById(rootView, id);
      if (recycleSdpc == null) {
        break missingId;
      }

      id = R.id.recycle_task;
      XRecyclerView recycleTask = ViewBindings.findChildViewById(rootView, id);
      if (recycleTask == null) {
        break missingId;
      }

      id = R.id.recycler_jdxj;
      XRecyclerView recyclerJdxj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJdxj == null) {
        break missingId;
      }

      id = R.id.recycler_jdxj_task;
      XRecyclerView recyclerJdxjTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJdxjTask == null) {
        break missingId;
      }

      id = R.id.recycler_place;
      XRecyclerView recyclerPlace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlace == null) {
        break missingId;
      }

      id = R.id.recycler_rybd;
      XRecyclerView recyclerRybd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRybd == null) {
        break missingId;
      }

      id = R.id.recycler_wsjc;
      XRecyclerView recyclerWsjc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWsjc == null) {
        break missingId;
      }

      id = R.id.recycler_yjcz;
      XRecyclerView recyclerYjcz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYjcz == null) {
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

      id = R.id.tv_gk_type;
      TextView tvGkType = ViewBindings.findChildViewById(rootView, id);
      if (tvGkType == null) {
        break missingId;
      }

      id = R.id.tv_ws_dfp;
      TextView tvWsDfp = ViewBindings.findChildViewById(rootView, id);
      if (tvWsDfp == null) {
        break missingId;
      }

      id = R.id.tv_xz_qy;
      TextView tvXzQy = ViewBindings.findChildViewById(rootView, id);
      if (tvXzQy == null) {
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

      // Reached only after the base lookup and all twenty-two other lookups succeed; baseBinding
      // goes in where the raw base view would otherwise be.
      return new ActivityTaskJdbBinding((CoordinatorLayout) rootView, baseBinding, btGkLx, btJdbDwc,
          btJdbYq, btXzqh, ivNoData, linTop, recycle, recycleSdpc, recycleTask, recyclerJdxj,
          recyclerJdxjTask, recyclerPlace, recyclerRybd, recyclerWsjc, recyclerYjcz, tvDqcNum,
          tvDwcT, tvGkType, tvWsDfp, tvXzQy, tvYqNum, tvYqT);
    }
    // Gives a message such as "Missing required view with ID: com.norvotec.jd831:id/bt_gk_lx".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
