/*
 * Binds the activity_leave_friends_add layout to a nested binding for the included bae layout, the
 * bt_add TextView, a RecyclerView and a title TextView. Both inflate methods inflate the layout
 * and then call bind, which looks the views up in a fixed order and passes them to the private
 * constructor. A view that cannot be found stops the lookups, and a NullPointerException carries
 * that view's resource name.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * 功能：亲友信息-添加
 */
public final class ActivityLeaveFriendsAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the child found under R.id.bae with BaseTopGroundImgBinding.bind, so the views of that
   * included layout are reached through this object.
   */
  @NonNull
  public final BaseTopGroundImgBinding bae;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ActivityLeaveFriendsAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding bae, @NonNull TextView btAdd,
      @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bae = bae;
    this.btAdd = btAdd;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveFriendsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveFriendsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent set to true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_leave_friends_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveFriendsAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent; if only
    // recycler is missing, id is R.id.recycler.
    missingId: {
      id = R.id.bae;
      // The include is first fetched as a plain View; it is wrapped only after the null check, so
      // a missing include is reported as R.id.bae.
      View bae = ViewBindings.findChildViewById(rootView, id);
      if (bae == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_bae = BaseTopGroundImgBinding.bind(bae);

      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a CoordinatorLayout or the cast throws.
      return new ActivityLeaveFriendsAddBinding((CoordinatorLayout) rootView, binding_bae, btAdd,
          recycler, tvTitle);
    }
    // Converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
