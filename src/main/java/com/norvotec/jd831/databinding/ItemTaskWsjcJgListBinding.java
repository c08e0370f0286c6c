/*
 * Holds direct references to the eleven child views of an inflated item_task_wsjc_jg_list layout,
 * whose root is a CardView. The inflate overloads create that tree and pass it to bind. bind looks
 * up each child id in turn and builds the holder only if all are present. On the first absent id
 * it throws a NullPointerException carrying that id's resource name. Field values are set once in
 * the constructor and never change.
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

public final class ItemTaskWsjcJgListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a LinearLayout, so the view with id bt_dao_hang must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout btDaoHang;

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

  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private ItemTaskWsjcJgListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btDaoHang, @NonNull ImageView ivTag, @NonNull LinearLayout lins,
      @NonNull LinearLayout linss, @NonNull TextView tvCyDate, @NonNull TextView tvDay,
      @NonNull TextView tvInfo, @NonNull TextView tvKsTime, @NonNull TextView tvSfDd,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDaoHang = btDaoHang;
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the item's layout
   * attributes then have no container to resolve against.
   */
  @NonNull
  public static ItemTaskWsjcJgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ItemTaskWsjcJgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root, not the parent, and bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.item_task_wsjc_jg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing every listed id; otherwise the cast throws
   * ClassCastException or a lookup ends the block.
   */
  @NonNull
  public static ItemTaskWsjcJgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is absent.
      id = R.id.bt_dao_hang;
      LinearLayout btDaoHang = ViewBindings.findChildViewById(rootView, id);
      if (btDaoHang == null) {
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

      // Reached only after all eleven lookups succeed.
      return new ItemTaskWsjcJgListBinding((CardView) rootView, btDaoHang, ivTag, lins, linss,
          tvCyDate, tvDay, tvInfo, tvKsTime, tvSfDd, tvTag, tvTitle);
    }
    // For example, if tv_sf_dd is absent, id still holds R.id.tv_sf_dd here and the message ends
    // in id/tv_sf_dd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
