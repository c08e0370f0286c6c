/*
 * Binds the activity_cang_ku_init_list layout: a CoordinatorLayout root holding an included layout
 * under R.id.base, a Button and a RecyclerView. inflate builds the tree and passes it to bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first id
 * it cannot find, so any returned binding has every field set.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityCangKuInitListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btAddHxp;

  @NonNull
  public final RecyclerView mRecycle;

  private ActivityCangKuInitListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btAddHxp,
      @NonNull RecyclerView mRecycle) {
    this.rootView = rootView;
    this.base = base;
    this.btAddHxp = btAddHxp;
    this.mRecycle = mRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCangKuInitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCangKuInitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attaching is done separately so that
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_cang_ku_init_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCangKuInitListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order decides the error: with base present but bt_add_hxp and mRecycle both absent, id is
    // R.id.bt_add_hxp when the block exits, and that name is reported.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Built before the Button and RecyclerView are checked, so it is discarded if either of them
      // is missing.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_add_hxp;
      Button btAddHxp = ViewBindings.findChildViewById(rootView, id);
      if (btAddHxp == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivityCangKuInitListBinding((CoordinatorLayout) rootView, binding_base, btAddHxp,
          mRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
