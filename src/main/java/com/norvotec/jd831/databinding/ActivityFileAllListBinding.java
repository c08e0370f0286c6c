/*
 * Wraps the activity_file_all_list layout in an object holding its tab bar, its RecyclerView and a
 * nested binding for the view with id base_top. Callers obtain it through inflate, which builds
 * the view tree and forwards the root to bind; bind resolves the three required children in order
 * and throws on the first it cannot find. The constructor runs only after all three lookups
 * succeed, so every field is non-null.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norvotec.jd831.R;

public final class ActivityFileAllListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the view with id base_top, built inside bind right after that view is
   * found.
   */
  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final RecyclerView fileSelectContent;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityFileAllListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull RecyclerView fileSelectContent,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.fileSelectContent = fileSelectContent;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_all_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root was inflated detached, so
      // this is the only place it gets added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileAllListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order base_top, file_select_content, tabLayout; the first miss jumps past
    // the constructor with id still holding that view's id.
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.file_select_content;
      RecyclerView fileSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivityFileAllListBinding((CoordinatorLayout) rootView, binding_baseTop,
          fileSelectContent, tabLayout);
    }
    // Resolves id to its resource name so the message names the absent view; if only tabLayout is
    // missing, the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
