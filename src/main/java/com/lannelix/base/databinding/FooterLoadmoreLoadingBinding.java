/*
 * Gives typed access to the footer_loadmore_loading layout, a LinearLayout root with a single
 * status TextView. The inflate overloads build the tree and pass it to bind, which finds that
 * TextView by id and wraps it with the root, or throws if it is absent.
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

public final class FooterLoadmoreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormalRefreshFooterStatus;

  private FooterLoadmoreLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormalRefreshFooterStatus) {
    this.rootView = rootView;
    this.tvNormalRefreshFooterStatus = tvNormalRefreshFooterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadmoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadmoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the root is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.footer_loadmore_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadmoreLoadingBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. If the status view is missing, its resource name
    // goes into the NullPointerException message.
    int id = R.id.tv_normal_refresh_footer_status;
    TextView tvNormalRefreshFooterStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvNormalRefreshFooterStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new FooterLoadmoreLoadingBinding((LinearLayout) rootView, tvNormalRefreshFooterStatus);
  }
}
