/*
 * Gives typed access to the views of the activity_task_cen_list layout: LinearLayout containers,
 * TextViews, an ImageView, one plain RecyclerView and a series of XRecyclerView lists. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves every child ID in
 * a fixed order and constructs the binding only when all are found; otherwise it throws with the
 * resource name of the first missing one. A binding keeps all these references, together with the
 * root, reachable for as long as it is held.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

/**
 * Every field is required. bind never produces an instance with a missing view, so no field needs
 * a null check before use.
 */
public final class ActivityTaskCenListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btDsp;

  @NonNull
  public final LinearLayout btOne;

  /**
   * btPaga is a TextView, while btDsp, btOne, btSp, btTuihui and btYuqi are LinearLayouts. Code
   * that handles all bt fields alike must go through the common View type.
   */
  @NonNull
  public final TextView btPaga;

  @NonNull
  public final LinearLayout btSp;

  @NonNull
  public final LinearLayout btTuihui;

  @NonNull
  public final LinearLayout btYuqi;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linPaga;

  /**
   * This is the only list typed as androidx RecyclerView rather than XRecyclerView, so
   * XRecyclerView-specific methods are not available on it without a cast.
   */
  @NonNull
  public final RecyclerView mRecycleChoice;

  @NonNull
  public final RelativeLayout reReceycle;

  /**
   * recycler and every recycler field after it are typed XRecyclerView. Changing one of these
   * lists to another class in the layout also requires changing the field type here, or the lookup
   * in bind fails its cast.
   */
  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final XRecyclerView recyclerJdxj;

  @NonNull
  public final XRecyclerView recyclerMbry;

  @NonNull
  public final XRecyclerView recyclerPaga;

  @NonNull
  public final XRecyclerView recyclerPlace;

  @NonNull
  public final XRecyclerView recyclerRybd;

  @NonNull
  public final XRecyclerView recyclerSp;

  @NonNull
  public final XRecyclerView recyclerSping;

  @NonNull
  public final XRecyclerView recyclerWs;

  @NonNull
  public final XRecyclerView recyclerYjcz;

  /**
   * The TextViews come in pairs that share a stem, from tvDsp and tvDspT through tvYq and tvYqT.
   * Each view is a separate lookup, and bind checks neither how the two in a pair relate nor where
   * they sit in the layout.
   */
  @NonNull
  public final TextView tvDsp;

  @NonNull
  public final TextView tvDspT;

  @NonNull
  public final TextView tvDwc;

  @NonNull
  public final TextView tvDwcT;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpT;

  @NonNull
  public final TextView tvTh;

  @NonNull
  public final TextView tvThT;

  @NonNull
  public final TextView tvYq;

  @NonNull
  public final TextView tvYqT;

  /**
   * Private, so instances come only from bind, after all references have been found.
   */
  private ActivityTaskCenListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btDsp, @NonNull LinearLayout btOne, @NonNull TextView btPaga,
      @NonNull LinearLayout btSp, @NonNull LinearLayout btTuihui, @NonNull LinearLayout btYuqi,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linPaga,
      @NonNull RecyclerView mRecycleChoice, @NonNull RelativeLayout reReceycle,
      @NonNull XRecyclerView recycler, @NonNull XRecyclerView recyclerJdxj,
      @NonNull XRecyclerView recyclerMbry, @NonNull XRecyclerView recyclerPaga,
      @NonNull XRecyclerView recyclerPlace, @NonNull XRecyclerView recyclerRybd,
      @NonNull XRecyclerView recyclerSp, @NonNull XRecyclerView recyclerSping,
      @NonNull XRecyclerView recyclerWs, @NonNull XRecyclerView recyclerYjcz, @NonNull TextView tvDsp,
      @NonNull TextView tvDspT, @NonNull TextView tvDwc, @NonNull TextView tvDwcT,
      @NonNull TextView tvSp, @NonNull TextView tvSpT, @NonNull TextView tvTh,
      @NonNull TextView tvThT, @NonNull TextView tvYq, @NonNull TextView tvYqT) {
    this.rootView = rootView;
    this.btDsp = btDsp;
    this.btOne = btOne;
    this.btPaga = btPaga;
    this.btSp = btSp;
    this.btTuihui = btTuihui;
    this.btYuqi = btYuqi;
    this.ivNoData = ivNoData;
    this.linPaga = linPaga;
    this.mRecycleChoice = mRecycleChoice;
    this.reReceycle = reReceycle;
    this.recycler = recycler;
    this.recyclerJdxj = recyclerJdxj;
    this.recyclerMbry = recyclerMbry;
    this.recyclerPaga = recyclerPaga;
    this.recyclerPlace = recyclerPlace;
    this.recyclerRybd = recyclerRybd;
    this.recyclerSp = recyclerSp;
    this.recyclerSping = recyclerSping;
    this.recyclerWs = recyclerWs;
    this.recyclerYjcz = recyclerYjcz;
    this.tvDsp = tvDsp;
    this.tvDspT = tvDspT;
    this.tvDwc = tvDwc;
    this.tvDwcT = tvDwcT;
    this.tvSp = tvSp;
    this.tvSpT = tvSpT;
    this.tvTh = tvTh;
    this.tvThT = tvThT;
    this.tvYq = tvYq;
    this.tvYqT = tvYqT;
  }

  /**
   * Returns the CoordinatorLayout root that bind was given, typed narrowly so it can go straight
   * to setContentView or coordinator APIs.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the root element's layout_ attributes
   * are not applied as layout params until the view is added somewhere.
   */
  @NonNull
  public static ActivityTaskCenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only to resolve layout params. Attaching happens afterwards
   * with addView, so the root passed to bind is always the layout's own root. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityTaskCenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_cen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root view. Each child lookup must succeed before the final cast to
   * CoordinatorLayout is tried, so a wrong root that also lacks children is reported as a missing
   * ID rather than a ClassCastException.
   */
  @NonNull
  public static ActivityTaskCenListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed check jump past the constructor call to the error code below. id
    // is reassigned before every lookup, so it still holds the failing ID at that point. Lookups
    // run in this order and stop at the first absent view.
    missingId: {
      id = R.id.bt_dsp;
      // The declared type picks the cast applied to findChildViewById's generic result. A layout
      // view of another class under bt_dsp throws ClassCastException here instead of reaching the
      // null check.
      LinearLayout btDsp = ViewBindings.findChildViewById(rootView, id);
      if (btDsp == null) {
        break missingId;
      }

      id = R.id.bt_one;
      LinearLayout btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_paga;
      TextView btPaga = ViewBindings.findChildViewById(rootView, id);
      if (btPaga == null) {
        break missingId;
      }

      id = R.id.bt_sp;
      LinearLayout btSp = ViewBindings.findChildViewById(rootView, id);
      if (btSp == null) {
        break missingId;
      }

      id = R.id.bt_tuihui;
      LinearLayout btTuihui = ViewBindings.findChildViewById(rootView, id);
      if (btTuihui == null) {
        break missingId;
      }

      id = R.id.bt_yuqi;
      LinearLayout btYuqi = ViewBindings.findChildViewById(rootView, id);
      if (btYuqi == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lin_paga;
      LinearLayout linPaga = ViewBindings.findChildViewById(rootView, id);
      if (linPaga == null) {
        break missingId;
      }

      id = R.id.mRecycle_choice;
      RecyclerView mRecycleChoice = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleChoice == null) {
        break missingId;
      }

      id = R.id.re_receycle;
      RelativeLayout reReceycle = ViewBindings.findChildViewById(rootView, id);
      if (reReceycle == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_jdxj;
      XRecyclerView recyclerJdxj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJdxj == null) {
        break missingId;
      }

      id = R.id.recycler_mbry;
      XRecyclerView recyclerMbry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMbry == null) {
        break missingId;
      }

      id = R.id.recycler_paga;
      XRecyclerView recyclerPaga = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaga == null) {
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

      id = R.id.recycler_sp;
      XRecyclerView recyclerSp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSp == null) {
        break missingId;
      }

      id = R.id.recycler_sping;
      XRecyclerView recyclerSping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSping == null) {
        break missingId;
      }

      id = R.id.recycler_ws;
      XRecyclerView recyclerWs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWs == null) {
        break missingId;
      }

      id = R.id.recycler_yjcz;
      XRecyclerView recyclerYjcz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYjcz == null) {
        break missingId;
      }

      id = R.id.tv_dsp;
      TextView tvDsp = ViewBindings.findChildViewById(rootView, id);
      if (tvDsp == null) {
        break missingId;
      }

      id = R.id.tv_dsp_t;
      TextView tvDspT = ViewBindings.findChildViewById(rootView, id);
      if (tvDspT == null) {
        break missingId;
      }

      id = R.id.tv_dwc;
      TextView tvDwc = ViewBindings.findChildViewById(rootView, id);
      if (tvDwc == null) {
        break missingId;
      }

      id = R.id.tv_dwc_t;
      TextView tvDwcT = ViewBindings.findChildViewById(rootView, id);
      if (tvDwcT == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_sp_t;
      TextView tvSpT = ViewBindings.findChildViewById(rootView, id);
      if (tvSpT == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      id = R.id.tv_th_t;
      TextView tvThT = ViewBindings.findChildViewById(rootView, id);
      if (tvThT == null) {
        break missingId;
      }

      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      id = R.id.tv_yq_t;
      TextView tvYqT = ViewBindings.findChildViewById(rootView, id);
      if (tvYqT == null) {
        break missingId;
      }

      // Runs only when none of the checks above broke out, so all constructor arguments are
      // non-null.
      return new ActivityTaskCenListBinding((CoordinatorLayout) rootView, btDsp, btOne, btPaga, btSp,
          btTuihui, btYuqi, ivNoData, linPaga, mRecycleChoice, reReceycle, recycler, recyclerJdxj,
          recyclerMbry, recyclerPaga, recyclerPlace, recyclerRybd, recyclerSp, recyclerSping,
          recyclerWs, recyclerYjcz, tvDsp, tvDspT, tvDwc, tvDwcT, tvSp, tvSpT, tvTh, tvThT, tvYq,
          tvYqT);
    }
    // Converts the failing numeric ID into its package:type/entry resource name, so the message
    // names the view; for example, a missing tv_yq_t ends in id/tv_yq_t. The error surfaces as a
    // NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
