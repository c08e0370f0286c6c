/*
 * Gives typed access to the header_refresh layout, a LinearLayout root holding one status
 * TextView. inflate creates the tree and passes it to bind. bind looks up
 * tvNormalRefreshHeaderStatus by id and builds an instance with that view and the root, throwing
 * when the view is missing.
 */
package com.lannelix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.R;

public final class HeaderRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormalRefreshHeaderStatus;

  private HeaderRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormalRefreshHeaderStatus) {
    this.rootView = rootView;
    this.tvNormalRefreshHeaderStatus = tvNormalRefreshHeaderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.header_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRefreshBinding bind(@NonNull View rootView) {
    // If the lookup returns null, the id's resource name is put into the NullPointerException
    // message, so the error names the absent view.
    int id = R.id.tv_normal_refresh_header_status;
    TextView tvNormalRefreshHeaderStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvNormalRefreshHeaderStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderRefreshBinding((LinearLayout) rootView, tvNormalRefreshHeaderStatus);
  }
}
