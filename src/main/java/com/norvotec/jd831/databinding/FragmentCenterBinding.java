/*
 * Binds the fragment_center layout: a root LinearLayout, five TextViews and a RecyclerView,
 * exposed as public final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates without attaching, optionally adds the root to the parent, and then passes it to
 * bind. bind checks the six ids in declaration order and stops at the first missing one, so a
 * layout lacking both bt_sign and mRecycle reports only bt_sign.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class FragmentCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCare;

  @NonNull
  public final TextView btDbsx;

  @NonNull
  public final TextView btLeave;

  @NonNull
  public final TextView btSign;

  @NonNull
  public final TextView btUnie;

  @NonNull
  public final RecyclerView mRecycle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView btCare,
      @NonNull TextView btDbsx, @NonNull TextView btLeave, @NonNull TextView btSign,
      @NonNull TextView btUnie, @NonNull RecyclerView mRecycle) {
    this.rootView = rootView;
    this.btCare = btCare;
    this.btDbsx = btDbsx;
    this.btLeave = btLeave;
    this.btSign = btSign;
    this.btUnie = btUnie;
    this.mRecycle = mRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so after a break out of this block it still holds the id
    // that failed. If all six views are found, the return skips the code below.
    missingId: {
      id = R.id.bt_care;
      TextView btCare = ViewBindings.findChildViewById(rootView, id);
      if (btCare == null) {
        break missingId;
      }

      id = R.id.bt_dbsx;
      TextView btDbsx = ViewBindings.findChildViewById(rootView, id);
      if (btDbsx == null) {
        break missingId;
      }

      id = R.id.bt_leave;
      TextView btLeave = ViewBindings.findChildViewById(rootView, id);
      if (btLeave == null) {
        break missingId;
      }

      id = R.id.bt_sign;
      TextView btSign = ViewBindings.findChildViewById(rootView, id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.bt_unie;
      TextView btUnie = ViewBindings.findChildViewById(rootView, id);
      if (btUnie == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      return new FragmentCenterBinding((LinearLayout) rootView, btCare, btDbsx, btLeave, btSign,
          btUnie, mRecycle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing bt_unie gives a message ending in :id/bt_unie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
