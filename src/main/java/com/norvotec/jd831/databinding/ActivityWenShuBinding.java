/*
 * Binds the activity_wu_shui layout named activity_wen_shu to typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by id, wraps
 * the included base layout in its own binding, and builds an instance only when every view is
 * found. The first absent view stops the lookup with a NullPointerException naming that view's
 * resource, so a caller never gets a partly filled binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityWenShuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final TextView tvGajgMc;

  @NonNull
  public final TextView tvWsDw;

  @NonNull
  public final TextView tvWsInfo;

  @NonNull
  public final TextView tvWsMc;

  @NonNull
  public final TextView tvWsNum;

  @NonNull
  public final TextView tvWsTime;

  /**
   * Private so that bind is the only way in, which ensures every field was found and is non-null.
   */
  private ActivityWenShuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull TextView tvGajgMc,
      @NonNull TextView tvWsDw, @NonNull TextView tvWsInfo, @NonNull TextView tvWsMc,
      @NonNull TextView tvWsNum, @NonNull TextView tvWsTime) {
    this.rootView = rootView;
    this.base = base;
    this.tvGajgMc = tvGajgMc;
    this.tvWsDw = tvWsDw;
    this.tvWsInfo = tvWsInfo;
    this.tvWsMc = tvWsMc;
    this.tvWsNum = tvWsNum;
    this.tvWsTime = tvWsTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenShuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than the
    // parent; addView then attaches it on request, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wen_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenShuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      id = R.id.tv_gajg_mc;
      TextView tvGajgMc = ViewBindings.findChildViewById(rootView, id);
      if (tvGajgMc == null) {
        break missingId;
      }

      id = R.id.tv_ws_dw;
      TextView tvWsDw = ViewBindings.findChildViewById(rootView, id);
      if (tvWsDw == null) {
        break missingId;
      }

      id = R.id.tv_ws_info;
      TextView tvWsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWsInfo == null) {
        break missingId;
      }

      id = R.id.tv_ws_mc;
      TextView tvWsMc = ViewBindings.findChildViewById(rootView, id);
      if (tvWsMc == null) {
        break missingId;
      }

      id = R.id.tv_ws_num;
      TextView tvWsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWsNum == null) {
        break missingId;
      }

      id = R.id.tv_ws_time;
      TextView tvWsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWsTime == null) {
        break missingId;
      }

      return new ActivityWenShuBinding((CoordinatorLayout) rootView, baseBinding, tvGajgMc,
          tvWsDw, tvWsInfo, tvWsMc, tvWsNum, tvWsTime);
    }
    // Reached only by a break, when id still holds the value tried last. For example, with
    // tv_ws_dw absent the message names tv_ws_dw and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
