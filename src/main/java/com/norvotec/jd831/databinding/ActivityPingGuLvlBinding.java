/*
 * Binds the activity_ping_gu_lvl layout: inflate inflates it and calls bind, which finds base_top,
 * et_case, recycler and tv_title and wraps base_top in BaseTopGroundImgBinding. It then builds the
 * binding, or throws a NullPointerException naming the first of those ids it cannot find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityPingGuLvlBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final EditText etCase;

  /**
   * Declared as XRecyclerView from com.lannelix.base.view.recycle, so a view of another class
   * under R.id.recycler fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ActivityPingGuLvlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull EditText etCase,
      @NonNull XRecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.etCase = etCase;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingGuLvlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingGuLvlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; attaching is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ping_gu_lvl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingGuLvlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The order of checks decides the reported id: with et_case and tv_title both absent, the
    // message names et_case.
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      // The nested binding is built before et_case is looked up.
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.et_case;
      EditText etCase = ViewBindings.findChildViewById(rootView, id);
      if (etCase == null) {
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

      // The root is cast to CoordinatorLayout; a different root type throws a ClassCastException
      // here.
      return new ActivityPingGuLvlBinding((CoordinatorLayout) rootView, binding_baseTop, etCase,
          recycler, tvTitle);
    }
    // For example, "com.norvotec.jd831:id/et_case" when the case input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
