/*
 * Wraps the layout_people_status_cwxx_sb layout in an object that holds direct references to its
 * root and four TextViews, so callers can use them without repeated lookups. Callers either call
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree they already
 * have. bind finds each required view by id and throws a NullPointerException naming the first one
 * it cannot find. The root must be a LinearLayout.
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

public final class LayoutPeopleStatusCwxxSbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etCwxxCard;

  @NonNull
  public final TextView etCwxxHjd;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvCwxxName;

  @NonNull
  public final TextView tvCwxxType;

  private LayoutPeopleStatusCwxxSbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etCwxxCard, @NonNull TextView etCwxxHjd, @NonNull LinearLayout lin,
      @NonNull TextView tvCwxxName, @NonNull TextView tvCwxxType) {
    this.rootView = rootView;
    this.etCwxxCard = etCwxxCard;
    this.etCwxxHjd = etCwxxHjd;
    this.lin = lin;
    this.tvCwxxName = tvCwxxName;
    this.tvCwxxType = tvCwxxType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusCwxxSbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it. Attaching is
   * done separately by addView, so passing true for attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutPeopleStatusCwxxSbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_status_cwxx_sb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusCwxxSbBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id. For example,
    // if et_cwxx_card is found but et_cwxx_hjd is not, id is R.id.et_cwxx_hjd, and the message
    // names that view.
    missingId: {
      id = R.id.et_cwxx_card;
      TextView etCwxxCard = ViewBindings.findChildViewById(rootView, id);
      if (etCwxxCard == null) {
        break missingId;
      }

      id = R.id.et_cwxx_hjd;
      TextView etCwxxHjd = ViewBindings.findChildViewById(rootView, id);
      if (etCwxxHjd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, and only after the
      // first two lookups have passed.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_cwxx_name;
      TextView tvCwxxName = ViewBindings.findChildViewById(rootView, id);
      if (tvCwxxName == null) {
        break missingId;
      }

      id = R.id.tv_cwxx_type;
      TextView tvCwxxType = ViewBindings.findChildViewById(rootView, id);
      if (tvCwxxType == null) {
        break missingId;
      }

      return new LayoutPeopleStatusCwxxSbBinding((LinearLayout) rootView, etCwxxCard, etCwxxHjd,
          lin, tvCwxxName, tvCwxxType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
