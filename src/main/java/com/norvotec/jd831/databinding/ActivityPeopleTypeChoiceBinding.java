/*
 * Binds the activity_people_type_choice layout to a Button btSure and a RecyclerView mRecycle
 * under a CoordinatorLayout root. Both inflate overloads hand the tree to bind. bind looks up the
 * two ids and either constructs the binding or throws, naming the first id that is missing.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityPeopleTypeChoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final RecyclerView mRecycle;

  private ActivityPeopleTypeChoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSure, @NonNull RecyclerView mRecycle) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.mRecycle = mRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_people_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleTypeChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // bt_sure is checked before mRecycle, so if both are absent the error names bt_sure. In either
    // case id holds the missing one when the break happens.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout. A root of any other class throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityPeopleTypeChoiceBinding((CoordinatorLayout) rootView, btSure, mRecycle);
    }
    // getResourceName turns the failing id into a readable name, such as one ending in
    // id/mRecycle, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
