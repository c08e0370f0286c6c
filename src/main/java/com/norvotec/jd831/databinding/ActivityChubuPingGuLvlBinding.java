/*
 * Binds the activity_chubu_ping_gu_lvl layout to a nested top-bar binding, a Button, an
 * XRecyclerView and a TextView. Both inflate methods end in bind. bind resolves base_top, bt_next,
 * recycler and tv_title in that order, and throws on the first one that is absent.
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

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

/**
 * The private constructor runs only after bind has found all four views, so each field is
 * non-null.
 */
public final class ActivityChubuPingGuLvlBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included layout under R.id.base_top; the field name follows that id, unlike the
   * "base" field used by the other bindings here.
   */
  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final Button btNext;

  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ActivityChubuPingGuLvlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull Button btNext,
      @NonNull XRecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.btNext = btNext;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChubuPingGuLvlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChubuPingGuLvlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a supplied parent only sets the layout params; the addView below
    // attaches the view, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chubu_ping_gu_lvl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the view being looked up, so a break reports exactly the first child missing from
   * the tree.
   */
  @NonNull
  public static ActivityChubuPingGuLvlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before bt_next is looked up.
      BaseTopGroundImgBinding baseTopBinding = BaseTopGroundImgBinding.bind(baseTop);
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }
      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root of the given view is not a
      // CoordinatorLayout.
      return new ActivityChubuPingGuLvlBinding((CoordinatorLayout) rootView, baseTopBinding, btNext,
          recycler, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, tv_title alone is absent, the message ends with the resource name for tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
