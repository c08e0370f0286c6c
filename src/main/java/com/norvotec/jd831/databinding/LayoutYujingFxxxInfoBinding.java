/*
 * Binds layout_yujing_fxxx_info, a LinearLayout root, to five child views: two LinearLayouts, two
 * TextViews and a RecyclerView. inflate inflates the layout without attaching it, adds it to the
 * parent when asked, then calls bind. bind finds each child by id in field order and throws
 * NullPointerException naming the first one that is absent.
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

public final class LayoutYujingFxxxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout and found by R.id.bt_fx_info below the root.
   */
  @NonNull
  public final LinearLayout btFxInfo;

  @NonNull
  public final TextView fxxTitle;

  @NonNull
  public final LinearLayout linLeave;

  @NonNull
  public final RecyclerView mRecycleFxxx;

  @NonNull
  public final TextView tvXq;

  private LayoutYujingFxxxInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btFxInfo, @NonNull TextView fxxTitle, @NonNull LinearLayout linLeave,
      @NonNull RecyclerView mRecycleFxxx, @NonNull TextView tvXq) {
    this.rootView = rootView;
    this.btFxInfo = btFxInfo;
    this.fxxTitle = fxxTitle;
    this.linLeave = linLeave;
    this.mRecycleFxxx = mRecycleFxxx;
    this.tvXq = tvXq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYujingFxxxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYujingFxxxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only contributes layout params here; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_yujing_fxxx_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYujingFxxxInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the first lookup, so if bt_fx_info is missing the error names it, whatever other
      // children are absent too.
      id = R.id.bt_fx_info;
      LinearLayout btFxInfo = ViewBindings.findChildViewById(rootView, id);
      if (btFxInfo == null) {
        break missingId;
      }

      id = R.id.fxx_title;
      TextView fxxTitle = ViewBindings.findChildViewById(rootView, id);
      if (fxxTitle == null) {
        break missingId;
      }

      id = R.id.lin_leave;
      LinearLayout linLeave = ViewBindings.findChildViewById(rootView, id);
      if (linLeave == null) {
        break missingId;
      }

      id = R.id.mRecycle_fxxx;
      RecyclerView mRecycleFxxx = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleFxxx == null) {
        break missingId;
      }

      id = R.id.tv_xq;
      TextView tvXq = ViewBindings.findChildViewById(rootView, id);
      if (tvXq == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutYujingFxxxInfoBinding((LinearLayout) rootView, btFxInfo, fxxTitle, linLeave,
          mRecycleFxxx, tvXq);
    }
    // id is the id of the lookup that returned null; getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
