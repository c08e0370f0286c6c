/*
 * Binds the activity_ping_gu_liang_hua_answer layout to typed fields. inflate produces the root
 * and calls bind, which looks up base, bt_next, recycle, tv_num, tv_title and tv_total in that
 * order. It wraps base in BaseTopGroundImgBinding and hands all of them to the private
 * constructor; the first id not found ends bind with a NullPointerException instead.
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

public final class ActivityPingGuLiangHuaAnswerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btNext;

  /**
   * bind does not set this list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityPingGuLiangHuaAnswerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btNext,
      @NonNull RecyclerView recycle, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.base = base;
    this.btNext = btNext;
    this.recycle = recycle;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingGuLiangHuaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingGuLiangHuaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the result is the layout's root
    // and not the parent; addView below attaches it when requested, and throws a
    // NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.activity_ping_gu_liang_hua_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingGuLiangHuaAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error code after it.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Done right after its null check, ahead of the checks for the other five children.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs a CoordinatorLayout root or
      // throws a ClassCastException.
      return new ActivityPingGuLiangHuaAnswerBinding((CoordinatorLayout) rootView, binding_base,
          btNext, recycle, tvNum, tvTitle, tvTotal);
    }
    // Reports the lookup that failed, for example "com.norvotec.jd831:id/recycle" if the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
