/*
 * Binds the item_contacts_one layout, a LinearLayout holding an XListViewForScrollView and a
 * TextView, to two final fields. inflate and bind feed one path: the inflated root goes to bind,
 * which needs both children before building the binding and otherwise throws NullPointerException
 * naming the missing ID.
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
import com.norvotec.jd831.widget.XListViewForScrollView;

public final class ItemContactsOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own list widget; bind assigns the lookup result to this type, so the view
   * with ID mRecycle must be that class or a subclass.
   */
  @NonNull
  public final XListViewForScrollView mRecycle;

  @NonNull
  public final TextView tvJdName;

  private ItemContactsOneBinding(@NonNull LinearLayout rootView,
      @NonNull XListViewForScrollView mRecycle, @NonNull TextView tvJdName) {
    this.rootView = rootView;
    this.mRecycle = mRecycle;
    this.tvJdName = tvJdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned root is the item itself; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_contacts_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsOneBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // If mRecycle is missing the block exits before tv_jd_name is searched, so only mRecycle is
    // reported.
    missingId: {
      id = R.id.mRecycle;
      XListViewForScrollView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.tv_jd_name;
      TextView tvJdName = ViewBindings.findChildViewById(rootView, id);
      if (tvJdName == null) {
        break missingId;
      }

      return new ItemContactsOneBinding((LinearLayout) rootView, mRecycle, tvJdName);
    }
    // The exception text carries the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
