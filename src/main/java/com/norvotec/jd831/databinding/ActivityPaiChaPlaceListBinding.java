/*
 * Binds the activity_pai_cha_place_list layout, exposing only its TabLayout and XViewPager
 * together with the CoordinatorLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind requires both ids to be present, or it throws with the name of the missing
 * one.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lannelix.base.view.XViewPager;
import com.norvotec.jd831.R;

public final class ActivityPaiChaPlaceListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XViewPager viewPager;

  private ActivityPaiChaPlaceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiChaPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiChaPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the
    // layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_pai_cha_place_list, parent, false);
    // Manual attach; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tabLayout, then view_pager; if tabLayout is absent, view_pager is never looked up and
   * the message names tabLayout.
   */
  @NonNull
  public static ActivityPaiChaPlaceListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Assigning the generic result to XViewPager means a view of another class with this id
      // throws ClassCastException instead of being bound.
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPaiChaPlaceListBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
    }
    // Resolves the failing id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
