/*
 * Binds the activity_chahuo_info layout to typed fields so callers can reach its views without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an existing root view straight to bind. bind finds each
 * required child in a fixed order, wraps the three included sub-layouts in their own binding
 * objects, and builds the instance only when every view is present. Otherwise it throws, naming
 * the first id that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds one.
 */
public final class ActivityChahuoInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included layout found under R.id.base, so its inner views are reached through this
   * nested binding rather than directly.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btUodate;

  @NonNull
  public final LayoutPopupSpBinding linPopup;

  @NonNull
  public final LayoutPeopleInfoChaHuoBinding peo;

  @NonNull
  public final TextView tvAjName;

  @NonNull
  public final TextView tvChDd;

  @NonNull
  public final TextView tvChDw;

  @NonNull
  public final TextView tvChTime;

  @NonNull
  public final TextView tvGaiSu;

  @NonNull
  public final TextView tvWfSs;

  @NonNull
  public final TextView tvWfzj;

  @NonNull
  public final TextView tvZhr;

  /**
   * Stores the views found by bind unchanged; it runs no checks of its own, which is why only bind
   * calls it.
   */
  private ActivityChahuoInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btUodate,
      @NonNull LayoutPopupSpBinding linPopup, @NonNull LayoutPeopleInfoChaHuoBinding peo,
      @NonNull TextView tvAjName, @NonNull TextView tvChDd, @NonNull TextView tvChDw,
      @NonNull TextView tvChTime, @NonNull TextView tvGaiSu, @NonNull TextView tvWfSs,
      @NonNull TextView tvWfzj, @NonNull TextView tvZhr) {
    this.rootView = rootView;
    this.base = base;
    this.btUodate = btUodate;
    this.linPopup = linPopup;
    this.peo = peo;
    this.tvAjName = tvAjName;
    this.tvChDd = tvChDd;
    this.tvChDw = tvChDw;
    this.tvChTime = tvChTime;
    this.tvGaiSu = tvGaiSu;
    this.tvWfSs = tvWfSs;
    this.tvWfzj = tvWfzj;
    this.tvZhr = tvZhr;
  }

  /**
   * Returns the root given at construction, which is the view a caller passes to setContentView or
   * adds to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityChahuoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChahuoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_chahuo_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from activity_chahuo_info, such as one from a fragment or
   * adapter.
   */
  @NonNull
  public static ActivityChahuoInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the throw below, so the normal path returns
    // from inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before the lookups that follow; a
      // failure inside that nested bind comes from the nested class.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);
      id = R.id.bt_uodate;
      Button btUodate = ViewBindings.findChildViewById(rootView, id);
      if (btUodate == null) {
        break missingId;
      }
      id = R.id.lin_popup;
      View linPopup = ViewBindings.findChildViewById(rootView, id);
      if (linPopup == null) {
        break missingId;
      }
      LayoutPopupSpBinding linPopupBinding = LayoutPopupSpBinding.bind(linPopup);
      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      LayoutPeopleInfoChaHuoBinding peoBinding = LayoutPeopleInfoChaHuoBinding.bind(peo);
      // The lookups run in a fixed order, so if both tv_ch_dd and tv_zhr are absent the exception
      // names tv_ch_dd, the one checked first.
      id = R.id.tv_aj_name;
      TextView tvAjName = ViewBindings.findChildViewById(rootView, id);
      if (tvAjName == null) {
        break missingId;
      }
      id = R.id.tv_ch_dd;
      TextView tvChDd = ViewBindings.findChildViewById(rootView, id);
      if (tvChDd == null) {
        break missingId;
      }
      id = R.id.tv_ch_dw;
      TextView tvChDw = ViewBindings.findChildViewById(rootView, id);
      if (tvChDw == null) {
        break missingId;
      }
      id = R.id.tv_ch_time;
      TextView tvChTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChTime == null) {
        break missingId;
      }
      id = R.id.tv_gai_su;
      TextView tvGaiSu = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiSu == null) {
        break missingId;
      }
      id = R.id.tv_wf_ss;
      TextView tvWfSs = ViewBindings.findChildViewById(rootView, id);
      if (tvWfSs == null) {
        break missingId;
      }
      id = R.id.tv_wfzj;
      TextView tvWfzj = ViewBindings.findChildViewById(rootView, id);
      if (tvWfzj == null) {
        break missingId;
      }
      id = R.id.tv_zhr;
      TextView tvZhr = ViewBindings.findChildViewById(rootView, id);
      if (tvZhr == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root of the given view is not a
      // CoordinatorLayout.
      return new ActivityChahuoInfoBinding((CoordinatorLayout) rootView, baseBinding, btUodate,
          linPopupBinding, peoBinding, tvAjName, tvChDd, tvChDw, tvChTime, tvGaiSu, tvWfSs, tvWfzj,
          tvZhr);
    }
    // The name has the form package:id/entry, for example "com.norvotec.jd831:id/tv_zhr".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout that no longer has a
    // required view fails at bind time and not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
