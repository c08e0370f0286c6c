/*
 * Wraps the fragment_jiedu_yd layout's root LinearLayout together with an XRecyclerView, a plain
 * View under the statusBar id, and a title TextView. Every instance goes through bind, which looks
 * up the three ids in order and throws with the name of the first one missing. A constructed
 * instance therefore always has all three fields set.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class FragmentJieduYdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView mRecycle;

  /**
   * Held as a plain View, so any view class placed under statusBar in the layout satisfies this
   * lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentJieduYdBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView mRecycle,
      @NonNull View statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecycle = mRecycle;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJieduYdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form attaches through addView only when attachToParent is true, and in that
   * case parent must not be null.
   */
  @NonNull
  public static FragmentJieduYdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jiedu_yd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJieduYdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mRecycle;
      XRecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the root cast requires the
      // layout's top-level element to be a LinearLayout.
      return new FragmentJieduYdBinding((LinearLayout) rootView, mRecycle, statusBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
