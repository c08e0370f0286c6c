/*
 * Binds a small layout made of a send control typed as a TextView, an EditText and a RecyclerView
 * under a CoordinatorLayout root. inflate produces the tree, optionally attaches it to a parent,
 * and passes it to bind. bind resolves each id in order and throws a NullPointerException naming
 * the first one absent, so an instance only exists when all three views were found.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityZhiNengZsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a TextView, so the layout element for bt_send must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btSend;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final RecyclerView mRecycle;

  private ActivityZhiNengZsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btSend,
      @NonNull EditText etInfo, @NonNull RecyclerView mRecycle) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etInfo = etInfo;
    this.mRecycle = mRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhiNengZsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout params are not fitted to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhiNengZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from LayoutInflater, so the method always returns the layout's
    // own root for binding.
    View root = inflater.inflate(R.layout.activity_zhi_neng_zs, parent, false);
    if (attachToParent) {
      // A parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiNengZsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if bt_send and mRecycle are both absent, the error names bt_send.
      id = R.id.bt_send;
      TextView btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout succeeds only if the layout's root element is one; otherwise
      // a ClassCastException is thrown after all three lookups have passed.
      return new ActivityZhiNengZsBinding((CoordinatorLayout) rootView, btSend, etInfo, mRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
