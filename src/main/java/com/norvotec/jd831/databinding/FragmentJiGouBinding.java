/*
 * Binds the fragment_ji_gou layout's root LinearLayout to one nested LinearLayout and three
 * TextViews. inflate builds the view tree detached, optionally adds it to a parent, and delegates
 * to bind. bind checks the four ids in order and throws a NullPointerException naming the first
 * one missing.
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

public final class FragmentJiGouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvJcCs;

  @NonNull
  public final TextView tvManagerUnit;

  @NonNull
  public final TextView tvScbg;

  /**
   * Only bind calls this, after confirming that each of the four views is non-null.
   */
  private FragmentJiGouBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvJcCs, @NonNull TextView tvManagerUnit, @NonNull TextView tvScbg) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvJcCs = tvJcCs;
    this.tvManagerUnit = tvManagerUnit;
    this.tvScbg = tvScbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiGouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiGouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource id fixes which layout is parsed; bind below expects lin, tv_jc_cs,
    // tv_manager_unit and tv_scbg to exist in it.
    View root = inflater.inflate(R.layout.fragment_ji_gou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiGouBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // If lin is missing, the break happens with id equal to R.id.lin, and the later lookups for
      // tv_jc_cs, tv_manager_unit and tv_scbg are skipped.
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_jc_cs;
      TextView tvJcCs = ViewBindings.findChildViewById(rootView, id);
      if (tvJcCs == null) {
        break missingId;
      }

      id = R.id.tv_manager_unit;
      TextView tvManagerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerUnit == null) {
        break missingId;
      }

      id = R.id.tv_scbg;
      TextView tvScbg = ViewBindings.findChildViewById(rootView, id);
      if (tvScbg == null) {
        break missingId;
      }

      return new FragmentJiGouBinding((LinearLayout) rootView, lin, tvJcCs, tvManagerUnit, tvScbg);
    }
    // The message is built from the resource name rather than the raw int, so the failing id is
    // readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
