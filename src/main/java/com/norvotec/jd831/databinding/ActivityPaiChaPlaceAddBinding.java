/*
 * Gives typed access to the eight views of the activity_pai_cha_place_add layout under a
 * CoordinatorLayout root: one Button, two EditTexts and five TextViews. inflate builds the tree,
 * adds it to a parent when asked, and hands the root to bind. bind resolves each id in turn and,
 * on the first one that is absent, throws a NullPointerException with that resource's name, so a
 * partly filled instance is never created. This layout has no included sub-layouts, so every field
 * is a plain view.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Immutable holder: every field is final and set once through the private constructor, which only
 * bind calls.
 */
public final class ActivityPaiChaPlaceAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etPlaceName;

  @NonNull
  public final EditText etXq;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvGlTask;

  @NonNull
  public final TextView tvPlaceType;

  @NonNull
  public final TextView tvUserName;

  private ActivityPaiChaPlaceAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSure, @NonNull EditText etPlaceName, @NonNull EditText etXq,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressInfo, @NonNull TextView tvGlTask,
      @NonNull TextView tvPlaceType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etPlaceName = etPlaceName;
    this.etXq = etXq;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvGlTask = tvGlTask;
    this.tvPlaceType = tvPlaceType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiChaPlaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiChaPlaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that the inflater returns the layout root; passing
    // parent still lets it build LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_pai_cha_place_add, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiChaPlaceAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order from bt_sure to tv_user_name, and the first null breaks out with
    // id left at that resource.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_place_name;
      EditText etPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceName == null) {
        break missingId;
      }

      id = R.id.et_xq;
      EditText etXq = ViewBindings.findChildViewById(rootView, id);
      if (etXq == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_gl_task;
      TextView tvGlTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGlTask == null) {
        break missingId;
      }

      id = R.id.tv_place_type;
      TextView tvPlaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout root to be a
      // CoordinatorLayout.
      return new ActivityPaiChaPlaceAddBinding((CoordinatorLayout) rootView, btSure, etPlaceName,
          etXq, tvAddress, tvAddressInfo, tvGlTask, tvPlaceType, tvUserName);
    }
    // For example, if et_xq is absent, id is R.id.et_xq here, and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
