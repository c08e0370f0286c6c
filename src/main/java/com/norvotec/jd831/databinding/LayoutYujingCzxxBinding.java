/*
 * Binds layout_yujing_czxx, rooted in a LinearLayout, to typed fields for two LinearLayouts and
 * six TextViews. bind first casts the root into lin. It then resolves the other seven views by id
 * in field order and builds the binding only if none is null. A missing child produces a
 * NullPointerException naming its resource. inflate only inflates the layout and forwards its root
 * to bind.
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

import com.norvotec.jd831.R;

public final class LayoutYujingCzxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linWcsj;

  @NonNull
  public final TextView tvFinTime;

  @NonNull
  public final TextView tvLxdh;

  @NonNull
  public final TextView tvXfCxPeoTitle;

  @NonNull
  public final TextView tvXfCxTimeTitle;

  @NonNull
  public final TextView tvXfTime;

  @NonNull
  public final TextView tvXfr;

  private LayoutYujingCzxxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout linWcsj, @NonNull TextView tvFinTime, @NonNull TextView tvLxdh,
      @NonNull TextView tvXfCxPeoTitle, @NonNull TextView tvXfCxTimeTitle,
      @NonNull TextView tvXfTime, @NonNull TextView tvXfr) {
    this.rootView = rootView;
    this.lin = lin;
    this.linWcsj = linWcsj;
    this.tvFinTime = tvFinTime;
    this.tvLxdh = tvLxdh;
    this.tvXfCxPeoTitle = tvXfCxPeoTitle;
    this.tvXfCxTimeTitle = tvXfCxTimeTitle;
    this.tvXfTime = tvXfTime;
    this.tvXfr = tvXfr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYujingCzxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYujingCzxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_yujing_czxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYujingCzxxBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id report.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_wcsj;
      LinearLayout linWcsj = ViewBindings.findChildViewById(rootView, id);
      if (linWcsj == null) {
        break missingId;
      }

      id = R.id.tv_fin_time;
      TextView tvFinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinTime == null) {
        break missingId;
      }

      id = R.id.tv_lxdh;
      TextView tvLxdh = ViewBindings.findChildViewById(rootView, id);
      if (tvLxdh == null) {
        break missingId;
      }

      id = R.id.tv_xf_cx_peo_title;
      TextView tvXfCxPeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXfCxPeoTitle == null) {
        break missingId;
      }

      id = R.id.tv_xf_cx_time_title;
      TextView tvXfCxTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXfCxTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_xf_time;
      TextView tvXfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXfTime == null) {
        break missingId;
      }

      id = R.id.tv_xfr;
      TextView tvXfr = ViewBindings.findChildViewById(rootView, id);
      if (tvXfr == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lin, so both fields refer to one view.
      return new LayoutYujingCzxxBinding((LinearLayout) rootView, lin, linWcsj, tvFinTime, tvLxdh,
          tvXfCxPeoTitle, tvXfCxTimeTitle, tvXfTime, tvXfr);
    }
    // If lin_wcsj is missing, id was just set to it and the message names lin_wcsj; none of the
    // six TextViews after it are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
