/*
 * Inflates or binds the item_text_grid_choice layout, a FrameLayout root with one required
 * TextView, tv_ztw. bind builds the holder only once that view is found, and otherwise throws a
 * NullPointerException naming the id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemTextGridChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvZtw;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ItemTextGridChoiceBinding(@NonNull FrameLayout rootView, @NonNull TextView tvZtw) {
    this.rootView = rootView;
    this.tvZtw = tvZtw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextGridChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ItemTextGridChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the FrameLayout item itself; it is added to parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.item_text_grid_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextGridChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // rootView must be a FrameLayout; the cast below throws ClassCastException for any other root
    // type.
    missingId: {
      id = R.id.tv_ztw;
      TextView tvZtw = ViewBindings.findChildViewById(rootView, id);
      if (tvZtw == null) {
        break missingId;
      }

      return new ItemTextGridChoiceBinding((FrameLayout) rootView, tvZtw);
    }
    // For example, with tv_ztw absent the message ends in id/tv_ztw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
