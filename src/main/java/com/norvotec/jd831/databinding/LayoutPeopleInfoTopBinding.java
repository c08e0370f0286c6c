/*
 * Holds four views from one LinearLayout-rooted layout: a RoundedImageView, a RecyclerView and two
 * TextViews. inflate builds the tree and calls bind. bind fetches each view by id and throws if
 * any is absent, so a returned instance has all four fields set.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for layout_people_info_top. Every listed view must exist in the layout, or bind throws.
 */
public final class LayoutPeopleInfoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Type comes from the com.makeramen.roundedimageview library; the element with iv_head must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerPeoStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private LayoutPeopleInfoTopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull RecyclerView recyclerPeoStatus,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerPeoStatus = recyclerPeoStatus;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_info_top, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      // addView without a LayoutParams argument uses the root's own LayoutParams, which inflate
      // just built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInfoTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recycler_peo_status;
      // A missing recycler_peo_status stops the search before tv_name and tv_sex are tried.
      RecyclerView recyclerPeoStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeoStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new LayoutPeopleInfoTopBinding((LinearLayout) rootView, ivHead, recyclerPeoStatus,
          tvName, tvSex);
    }
    // Control reaches here only after a break, and the message gives the resource name of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
