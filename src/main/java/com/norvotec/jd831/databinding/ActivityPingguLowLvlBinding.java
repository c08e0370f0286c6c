/*
 * Binds the four required children of activity_pinggu_low_lvl (a base child wrapped in its own
 * binding, a Button, a RecyclerView and a title TextView) to typed fields. Both inflate overloads
 * lead into bind, which checks the ids in declaration order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ActivityPingguLowLvlBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btNext;

  /**
   * Only the view reference is held here; an adapter and a layout manager must still be set on it
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPingguLowLvlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btNext,
      @NonNull RecyclerView recycle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.btNext = btNext;
    this.recycle = recycle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingguLowLvlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingguLowLvlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind needs. addView
    // below does the attaching when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pinggu_low_lvl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingguLowLvlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id set to the lookup that returned null. For example, if
    // bt_next was found but recycle was not, id ends as R.id.recycle.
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

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four children are found; a different
      // root type raises ClassCastException here.
      return new ActivityPingguLowLvlBinding((CoordinatorLayout) rootView, binding_base, btNext,
          recycle, tvTitle);
    }
    // Resolves that id to a name like com.norvotec.jd831:id/recycle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
