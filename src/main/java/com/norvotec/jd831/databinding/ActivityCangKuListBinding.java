/*
 * Binds the activity_cang_ku_list layout into fields for its included header binding, a Button, an
 * XRecyclerView and an ImageView. bind finds each child by id under the CoordinatorLayout root in
 * declaration order. It builds the object only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityCangKuListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btNext;

  @NonNull
  public final XRecyclerView recycler;

  /**
   * Despite the tv prefix this field is an ImageView, matching the class looked up under
   * R.id.tv_no_data, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvNoData;

  private ActivityCangKuListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btNext,
      @NonNull XRecyclerView recycler, @NonNull ImageView tvNoData) {
    this.rootView = rootView;
    this.base = base;
    this.btNext = btNext;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCangKuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCangKuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects;
    // attachment, when requested, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cang_ku_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCangKuListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With base and bt_next present but recycler missing, the block exits holding R.id.recycler,
    // and tv_no_data is never looked up.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Typed as XRecyclerView, so a view of any other class under R.id.recycler fails the
      // implicit cast with ClassCastException.
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must be a
      // CoordinatorLayout for the cast to pass.
      return new ActivityCangKuListBinding((CoordinatorLayout) rootView, binding_base, btNext,
          recycler, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
