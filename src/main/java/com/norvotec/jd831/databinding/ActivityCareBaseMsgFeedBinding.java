/*
 * Binds the activity_care_base_msg_feed layout under a CoordinatorLayout root: a header binding
 * included under R.id.base_top, a Button, an EditText, a LinearLayout and a TextView. Both inflate
 * overloads pass the inflated root to bind. bind resolves each child by id in declaration order.
 * It either returns the complete binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityCareBaseMsgFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named baseTop because the include id here is R.id.base_top, though it uses the same
   * BaseTopGroundImgBinding class that other bindings in this package find under R.id.base.
   */
  @NonNull
  public final BaseTopGroundImgBinding baseTop;

  @NonNull
  public final Button btNext;

  /**
   * Exposed as an EditText so callers read the entered text from it directly; this class neither
   * reads nor keeps that text.
   */
  @NonNull
  public final EditText etInfo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView tvType;

  private ActivityCareBaseMsgFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding baseTop, @NonNull Button btNext, @NonNull EditText etInfo,
      @NonNull LinearLayout linTop, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.baseTop = baseTop;
    this.btNext = btNext;
    this.etInfo = etInfo;
    this.linTop = linTop;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareBaseMsgFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareBaseMsgFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root, not the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_care_base_msg_feed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareBaseMsgFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With base_top and bt_next present but et_info missing, the block exits holding R.id.et_info,
    // and lin_top and tv_type are never looked up.
    missingId: {
      id = R.id.base_top;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }
      // The include is bound here, before the remaining four views are checked.
      BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a CoordinatorLayout for the
      // cast to pass.
      return new ActivityCareBaseMsgFeedBinding((CoordinatorLayout) rootView, binding_baseTop,
          btNext, etInfo, linTop, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
