/*
 * Wraps one inflated item_task_wsjc_jdb_list layout and exposes its twelve named child views as
 * final fields, so callers reach them without repeating lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves each child by id in a fixed order and
 * calls the private constructor only after all of them are found, so every instance holds non-null
 * references. A missing child stops bind with a NullPointerException that names that id. The
 * holder keeps no other state, and its fields never change after construction.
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

public final class ItemTaskWsjcJdbListBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class, so getRoot can return it without
   * another cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btFp;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout lins;

  @NonNull
  public final LinearLayout linss;

  @NonNull
  public final TextView tvCyDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvSfDd;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemTaskWsjcJdbListBinding(@NonNull CardView rootView, @NonNull TextView btFp,
      @NonNull ImageView ivTag, @NonNull LinearLayout lins, @NonNull LinearLayout linss,
      @NonNull TextView tvCyDate, @NonNull TextView tvDay, @NonNull TextView tvInfo,
      @NonNull TextView tvKsTime, @NonNull TextView tvSfDd, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.btFp = btFp;
    this.ivTag = ivTag;
    this.lins = lins;
    this.linss = linss;
    this.tvCyDate = tvCyDate;
    this.tvDay = tvDay;
    this.tvInfo = tvInfo;
    this.tvKsTime = tvKsTime;
    this.tvSfDd = tvSfDd;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against
   * and the view stays detached.
   */
  @NonNull
  public static ItemTaskWsjcJdbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemTaskWsjcJdbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout's own root rather than parent,
    // while parent still supplies the layout params; the root is then added by hand, and bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.item_task_wsjc_jdb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere. rootView must
   * itself be a CardView, or the cast before the constructor throws ClassCastException, and each
   * view found must match its declared field type.
   */
  @NonNull
  public static ItemTaskWsjcJdbListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest one; reordering them changes which id is reported.
      id = R.id.bt_fp;
      TextView btFp = ViewBindings.findChildViewById(rootView, id);
      if (btFp == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lins;
      LinearLayout lins = ViewBindings.findChildViewById(rootView, id);
      if (lins == null) {
        break missingId;
      }

      id = R.id.linss;
      LinearLayout linss = ViewBindings.findChildViewById(rootView, id);
      if (linss == null) {
        break missingId;
      }

      id = R.id.tv_cy_date;
      TextView tvCyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCyDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ks_time;
      TextView tvKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTime == null) {
        break missingId;
      }

      id = R.id.tv_sf_dd;
      TextView tvSfDd = ViewBindings.findChildViewById(rootView, id);
      if (tvSfDd == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ItemTaskWsjcJdbListBinding((CardView) rootView, btFp, ivTag, lins, linss,
          tvCyDate, tvDay, tvInfo, tvKsTime, tvSfDd, tvTag, tvTitle, view1);
    }
    // Turns the stored int id into its full resource name; for example, a missing tv_day gives a
    // message ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
