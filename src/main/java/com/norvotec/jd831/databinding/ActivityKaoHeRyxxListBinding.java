/*
 * Binds the activity_kao_he_ryxx_list layout, under a CoordinatorLayout root, to a nested binding
 * for the included base layout, a TabLayout, two text views and an XViewPager, all required. bind
 * resolves them in field order and either builds the binding or throws naming the first absent ID.
 * inflate creates the tree from the resource and delegates to bind.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lannelix.base.view.XViewPager;
import com.norvotec.jd831.R;

public final class ActivityKaoHeRyxxListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Uses the same BaseTopGroundImgBinding type as ActivityJiafangInfoBinding, and both find the
   * include under the ID base and expose it the same way.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvWcl;

  @NonNull
  public final XViewPager viewPager;

  private ActivityKaoHeRyxxListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull TabLayout tabLayout,
      @NonNull TextView tvArea, @NonNull TextView tvWcl, @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.base = base;
    this.tabLayout = tabLayout;
    this.tvArea = tvArea;
    this.tvWcl = tvWcl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoHeRyxxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoHeRyxxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the manual addView below is the only attach, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_kao_he_ryxx_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoHeRyxxListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      // On null this breaks to the error path before BaseTopGroundImgBinding.bind is called, so
      // the nested bind never receives a null view.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      // The tabs and the pager are looked up separately; nothing here links them, so any linking
      // is up to the code that uses this binding.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_wcl;
      TextView tvWcl = ViewBindings.findChildViewById(rootView, id);
      if (tvWcl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout root; a tree with another root type throws
      // ClassCastException even with every child present.
      return new ActivityKaoHeRyxxListBinding((CoordinatorLayout) rootView, binding_base, tabLayout,
          tvArea, tvWcl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
