/*
 * Gives typed access to the views of the activity_yidi_ser_sure_list layout, rooted in a
 * CoordinatorLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each required child by id and wraps the included base layout in its own binding. It then
 * builds the immutable binding through the private constructor.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityYidiSerSureListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CoordinatorLayout, so another root class
   * fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final LinearLayout btXzqy;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final EditText listSearch;

  /**
   * XRecyclerView comes from an outside library; bind only finds it and configures nothing.
   */
  @NonNull
  public final XRecyclerView recycler;

  /**
   * Declared as ImageView, and the local in bind has the same type, so the view under tv_no_data
   * must be an ImageView or the cast fails.
   */
  @NonNull
  public final ImageView tvNoData;

  @NonNull
  public final TextView tvXzQy;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityYidiSerSureListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull LinearLayout btXzqy,
      @NonNull LinearLayout lin, @NonNull EditText listSearch, @NonNull XRecyclerView recycler,
      @NonNull ImageView tvNoData, @NonNull TextView tvXzQy) {
    this.rootView = rootView;
    this.base = base;
    this.btXzqy = btXzqy;
    this.lin = lin;
    this.listSearch = listSearch;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
    this.tvXzQy = tvXzQy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYidiSerSureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it;
   * otherwise the parent only supplies layout params.
   */
  @NonNull
  public static ActivityYidiSerSureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yidi_ser_sure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYidiSerSureListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and the first null breaks out with id naming that view; if
    // bt_xzqy is missing, lin and the rest are never checked.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_xzqy;
      LinearLayout btXzqy = ViewBindings.findChildViewById(rootView, id);
      if (btXzqy == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.list_search;
      EditText listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_xz_qy;
      TextView tvXzQy = ViewBindings.findChildViewById(rootView, id);
      if (tvXzQy == null) {
        break missingId;
      }

      return new ActivityYidiSerSureListBinding((CoordinatorLayout) rootView, binding_base, btXzqy,
          lin, listSearch, recycler, tvNoData, tvXzQy);
    }
    // Turns the failing id into its resource name, for example an entry ending in id/list_search
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
