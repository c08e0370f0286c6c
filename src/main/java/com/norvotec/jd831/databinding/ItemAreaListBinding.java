/*
 * Binds the item_area_list layout, a LinearLayout root with a single TextView, to a typed final
 * field. inflate hands the inflated root to bind, which throws a NullPointerException naming the
 * id if the TextView is absent.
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

public final class ItemAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  private ItemAreaListBinding(@NonNull LinearLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaListBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block or id variable is needed; the id is used
    // directly in both the lookup and the error message.
    TextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
    if (textview == null) {
      // For a missing view the message ends in the resource name of textview, such as
      // com.norvotec.jd831:id/textview.
      String missingId = rootView.getResources().getResourceName(R.id.textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAreaListBinding((LinearLayout) rootView, textview);
  }
}
