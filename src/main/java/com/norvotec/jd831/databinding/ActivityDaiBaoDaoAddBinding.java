/*
 * Gives typed access to the views of the activity_dai_bao_dao_add layout through public final
 * fields. Both inflate overloads inflate that layout and pass its root to bind. bind finds every
 * required view by id below the root, wraps the view under R.id.base in its own
 * BaseTopGroundImgBinding, and then calls the private constructor. A missing view ends bind with a
 * NullPointerException naming that id, so a returned instance has every field set. The root is
 * exposed through getRoot and must be a CoordinatorLayout, since bind casts it.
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

public final class ActivityDaiBaoDaoAddBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; typed as CoordinatorLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built from the view with id base, not the raw view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final TextView btLook;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final TextView tvAjName;

  @NonNull
  public final TextView tvHjd;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJdTime;

  @NonNull
  public final TextView tvPeoType;

  @NonNull
  public final TextView tvZwBdTime;

  /**
   * Private so that instances come only from bind, which has already found every argument before
   * calling here.
   */
  private ActivityDaiBaoDaoAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull TextView btLook, @NonNull Button btUpdate,
      @NonNull TextView tvAjName, @NonNull TextView tvHjd, @NonNull TextView tvIdCard,
      @NonNull TextView tvJdTime, @NonNull TextView tvPeoType, @NonNull TextView tvZwBdTime) {
    this.rootView = rootView;
    this.base = base;
    this.btLook = btLook;
    this.btUpdate = btUpdate;
    this.tvAjName = tvAjName;
    this.tvHjd = tvHjd;
    this.tvIdCard = tvIdCard;
    this.tvJdTime = tvJdTime;
    this.tvPeoType = tvPeoType;
    this.tvZwBdTime = tvZwBdTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaiBaoDaoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaiBaoDaoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted: the parent still supplies
    // layout params, and the inflater returns the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_dai_bao_dao_add, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaiBaoDaoAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The nested binding is built as soon as base is found, before the later lookups; if a later
      // view is missing, this object is simply dropped.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_look;
      TextView btLook = ViewBindings.findChildViewById(rootView, id);
      if (btLook == null) {
        break missingId;
      }

      id = R.id.bt_update;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.tv_aj_name;
      TextView tvAjName = ViewBindings.findChildViewById(rootView, id);
      if (tvAjName == null) {
        break missingId;
      }

      id = R.id.tv_hjd;
      TextView tvHjd = ViewBindings.findChildViewById(rootView, id);
      if (tvHjd == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jd_time;
      TextView tvJdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJdTime == null) {
        break missingId;
      }

      id = R.id.tv_peo_type;
      TextView tvPeoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoType == null) {
        break missingId;
      }

      id = R.id.tv_zw_bd_time;
      TextView tvZwBdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZwBdTime == null) {
        break missingId;
      }

      // The cast works only when the inflated root is a CoordinatorLayout; any other root class
      // throws ClassCastException even though every view was found.
      return new ActivityDaiBaoDaoAddBinding((CoordinatorLayout) rootView, binding_base, btLook,
          btUpdate, tvAjName, tvHjd, tvIdCard, tvJdTime, tvPeoType, tvZwBdTime);
    }
    // Example: if bt_look is absent, id still equals R.id.bt_look, getResourceName yields a name
    // of the form package:id/bt_look, and the thrown message is that name appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
