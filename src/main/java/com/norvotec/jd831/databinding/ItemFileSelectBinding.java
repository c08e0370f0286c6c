/*
 * Wraps the item_file_select layout, a ConstraintLayout root holding the TextViews
 * fileSelectItemDate, fileSelectItemLength and fileSelectItemName, the ImageView
 * fileSelectItemIcon and the Guideline fileSelectItemLine. inflate builds the tree and passes it
 * to bind, which resolves each child by id in a fixed order and builds the binding only when all
 * five exist. Callers then fill the text and icon through the public fields.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemFileSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileSelectItemDate;

  @NonNull
  public final ImageView fileSelectItemIcon;

  @NonNull
  public final TextView fileSelectItemLength;

  /**
   * A Guideline is a positioning helper within ConstraintLayout rather than visible content, yet
   * bind still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline fileSelectItemLine;

  @NonNull
  public final TextView fileSelectItemName;

  /**
   * Reached only from bind with every view already checked non-null; three parameters are
   * TextViews, so their order must match the call in bind exactly.
   */
  private ItemFileSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileSelectItemDate, @NonNull ImageView fileSelectItemIcon,
      @NonNull TextView fileSelectItemLength, @NonNull Guideline fileSelectItemLine,
      @NonNull TextView fileSelectItemName) {
    this.rootView = rootView;
    this.fileSelectItemDate = fileSelectItemDate;
    this.fileSelectItemIcon = fileSelectItemIcon;
    this.fileSelectItemLength = fileSelectItemLength;
    this.fileSelectItemLine = fileSelectItemLine;
    this.fileSelectItemName = fileSelectItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params to the ConstraintLayout
    // root; attachToParent then decides whether addView runs, and a true value with no parent
    // fails there.
    View root = inflater.inflate(R.layout.item_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go date, icon, length, line, name; the first one found absent stops the block, so a
    // layout lacking both icon and name reports only file_select_item_icon.
    missingId: {
      id = R.id.file_select_item_date;
      TextView fileSelectItemDate = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectItemDate == null) {
        break missingId;
      }

      id = R.id.file_select_item_icon;
      ImageView fileSelectItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectItemIcon == null) {
        break missingId;
      }

      id = R.id.file_select_item_length;
      TextView fileSelectItemLength = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectItemLength == null) {
        break missingId;
      }

      id = R.id.file_select_item_line;
      Guideline fileSelectItemLine = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectItemLine == null) {
        break missingId;
      }

      id = R.id.file_select_item_name;
      TextView fileSelectItemName = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast, after all lookups have passed.
      return new ItemFileSelectBinding((ConstraintLayout) rootView, fileSelectItemDate,
          fileSelectItemIcon, fileSelectItemLength, fileSelectItemLine, fileSelectItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
