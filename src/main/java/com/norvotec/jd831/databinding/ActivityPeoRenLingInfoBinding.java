/*
 * Binds the activity_peo_ren_ling_info layout to typed fields: one Button and four TextViews under
 * a CoordinatorLayout root. Callers use inflate, which inflates the layout and hands its root to
 * bind, or call bind on a view they already hold. bind requires all five ids and fails on the
 * first missing one, so every field of a returned binding is set and non-null.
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

public final class ActivityPeoRenLingInfoBinding implements ViewBinding {
  /**
   * Root view given to bind, held as a CoordinatorLayout; bind's cast fails with
   * ClassCastException if the layout's top-level view is of another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZrr;

  /**
   * Only bind calls this, after confirming that each of the five views exists.
   */
  private ActivityPeoRenLingInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btLogin, @NonNull TextView tvArea, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvZrr) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.tvArea = tvArea;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvZrr = tvZrr;
  }

  /**
   * Returns the root narrowed to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityPeoRenLingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeoRenLingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attaching is false and the
    // inflated root, not parent, comes back.
    View root = inflater.inflate(R.layout.activity_peo_ren_ling_info, parent, false);
    // With attachToParent true, parent is dereferenced, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bt_login, tv_area, tv_id_card, tv_name and tv_zrr in that order and stops at the
   * first miss; if tv_id_card is absent, tv_name and tv_zrr are not checked and the message names
   * tv_id_card.
   */
  @NonNull
  public static ActivityPeoRenLingInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.bt_login;
      // findChildViewById returns null when no descendant of rootView has this id, which sends
      // control to the exception below.
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zrr;
      TextView tvZrr = ViewBindings.findChildViewById(rootView, id);
      if (tvZrr == null) {
        break missingId;
      }

      // Runs only when all five lookups returned views; rootView is cast to CoordinatorLayout at
      // this point.
      return new ActivityPeoRenLingInfoBinding((CoordinatorLayout) rootView, btLogin, tvArea,
          tvIdCard, tvName, tvZrr);
    }
    // The failing numeric id becomes its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
