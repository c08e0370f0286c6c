/*
 * Binds popup_map_guankou, a LinearLayout root with one ListView child found by list_pick. inflate
 * inflates the layout and forwards it to bind. bind throws NullPointerException naming list_pick
 * if that lookup returns null; otherwise it wraps the root and the list.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class PopupMapGuankouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listPick;

  private PopupMapGuankouBinding(@NonNull LinearLayout rootView, @NonNull ListView listPick) {
    this.rootView = rootView;
    this.listPick = listPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapGuankouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapGuankouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_map_guankou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapGuankouBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only lookup, so when the error below is reached, id is list_pick.
      id = R.id.list_pick;
      ListView listPick = ViewBindings.findChildViewById(rootView, id);
      if (listPick == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupMapGuankouBinding((LinearLayout) rootView, listPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
