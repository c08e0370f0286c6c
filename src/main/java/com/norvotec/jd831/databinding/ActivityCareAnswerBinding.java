/*
 * Binds the activity_care_answer layout: an included header binding, a Button, a RecyclerView and
 * three TextViews under a CoordinatorLayout root. inflate creates the view tree and hands it to
 * bind. bind checks the six children by id in declaration order. It either returns a fully filled
 * binding or throws a NullPointerException for the first id it cannot find. Callers get the views
 * as typed public final fields, with no later lookups or casts.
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

public final class ActivityCareAnswerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btNext;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityCareAnswerBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCareAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind needs; true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_care_answer, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if tv_num exists but tv_title and tv_total do not, the block is left with id equal
    // to R.id.tv_title and that name is reported; tv_total is never checked.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the later five views are checked.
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

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityCareAnswerBinding((CoordinatorLayout) rootView, binding_base, btNext,
          recycle, tvNum, tvTitle, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract, because a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
