/*
 * Binds the layout_people_status_jsyc layout, keeping its LinearLayout root and three TextViews.
 * inflate builds the view tree and then calls bind, and bind can also wrap an existing tree.
 * Unlike its sibling bindings, this class casts the root to LinearLayout before any lookup and
 * stores it as card. It then looks up each TextView by id and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class LayoutPeopleStatusJsycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * card and rootView refer to the same LinearLayout, since both come from casting the root in
   * bind.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvXsTime;

  @NonNull
  public final TextView tvXsUnit;

  private LayoutPeopleStatusJsycBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull TextView tvUnitTitle, @NonNull TextView tvXsTime,
      @NonNull TextView tvXsUnit) {
    this.rootView = rootView;
    this.card = card;
    this.tvUnitTitle = tvUnitTitle;
    this.tvXsTime = tvXsTime;
    this.tvXsUnit = tvXsUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusJsycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attachment, when requested, is done
   * by addView, so attachToParent true with a null parent cannot work.
   */
  @NonNull
  public static LayoutPeopleStatusJsycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_jsyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusJsycBinding bind(@NonNull View rootView) {
    // Because this cast comes first, a root of the wrong type throws a ClassCastException before
    // any child is checked.
    LinearLayout card = (LinearLayout) rootView;

    int id;
    // On the first null lookup the code breaks out with id set to that view's id. For example, a
    // tree missing only tv_xs_unit reaches the error with id equal to R.id.tv_xs_unit.
    missingId: {
      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_xs_time;
      TextView tvXsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTime == null) {
        break missingId;
      }

      id = R.id.tv_xs_unit;
      TextView tvXsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvXsUnit == null) {
        break missingId;
      }

      return new LayoutPeopleStatusJsycBinding((LinearLayout) rootView, card, tvUnitTitle,
          tvXsTime, tvXsUnit);
    }
    // The message uses the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
