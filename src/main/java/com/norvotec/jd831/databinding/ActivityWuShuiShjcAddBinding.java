/*
 * Gives typed access to the views of the activity_wu_shui_shjc_add layout, whose included top
 * layout gets its own binding of type LayoutWushuiBaseInfoBinding. Inflation and direct binding
 * both end in bind. bind checks seven required children one by one and throws on the first missing
 * id. On success all views are held in final fields.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityWuShuiShjcAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a TextView; bind assigns the found view to this type, so the view under bt_hy_cj must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView btHyCj;

  @NonNull
  public final LinearLayout linSy;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final LayoutWushuiBaseInfoBinding top;

  @NonNull
  public final TextView tvSyDzz;

  @NonNull
  public final TextView tvSyrDh;

  @NonNull
  public final TextView tvSyrName;

  private ActivityWuShuiShjcAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btHyCj, @NonNull LinearLayout linSy, @NonNull RecyclerView mRecycle,
      @NonNull LayoutWushuiBaseInfoBinding top, @NonNull TextView tvSyDzz,
      @NonNull TextView tvSyrDh, @NonNull TextView tvSyrName) {
    this.rootView = rootView;
    this.btHyCj = btHyCj;
    this.linSy = linSy;
    this.mRecycle = mRecycle;
    this.top = top;
    this.tvSyDzz = tvSyDzz;
    this.tvSyrDh = tvSyrDh;
    this.tvSyrName = tvSyrName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiShjcAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiShjcAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply while inflate still returns
    // the layout root; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_wu_shui_shjc_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiShjcAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_hy_cj;
      TextView btHyCj = ViewBindings.findChildViewById(rootView, id);
      if (btHyCj == null) {
        break missingId;
      }

      id = R.id.lin_sy;
      LinearLayout linSy = ViewBindings.findChildViewById(rootView, id);
      if (linSy == null) {
        break missingId;
      }

      // The id is mRecycle as written in the layout, not a snake_case id like the others.
      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top binding is created before the three text views below are checked, so errors in the
      // included layout surface first.
      LayoutWushuiBaseInfoBinding topBinding = LayoutWushuiBaseInfoBinding.bind(top);

      id = R.id.tv_sy_dzz;
      TextView tvSyDzz = ViewBindings.findChildViewById(rootView, id);
      if (tvSyDzz == null) {
        break missingId;
      }

      id = R.id.tv_syr_dh;
      TextView tvSyrDh = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrDh == null) {
        break missingId;
      }

      id = R.id.tv_syr_name;
      TextView tvSyrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrName == null) {
        break missingId;
      }

      // Needs a CoordinatorLayout root for the cast; the text views follow top in the constructor
      // just as they were looked up.
      return new ActivityWuShuiShjcAddBinding((CoordinatorLayout) rootView, btHyCj, linSy,
          mRecycle, topBinding, tvSyDzz, tvSyrDh, tvSyrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName resolves from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
