/*
 * Holds the views of the item_wei_report_list layout, whose root is a CardView, in final public
 * fields typed to each widget. The static inflate overloads create the view tree and pass it to
 * bind. bind checks eight child IDs in turn and either returns a fully populated holder through
 * the private constructor or throws, so callers never see a null field.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemWeiReportListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; it is the same object that was passed to bind and cast
   * there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSpTag;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemWeiReportListBinding(@NonNull CardView rootView, @NonNull ImageView ivSpTag,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull LinearLayout ll,
      @NonNull TextView tvInfo, @NonNull TextView tvPeople, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpTag = ivSpTag;
    this.lin = lin;
    this.lin1 = lin1;
    this.ll = ll;
    this.tvInfo = tvInfo;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it. The optional addView then attaches it, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_wei_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiReportListBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below rootView, so these IDs must belong to descendants. The
    // first lookup returning null exits the block with id still set to that ID.
    missingId: {
      id = R.id.iv_sp_tag;
      ImageView ivSpTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpTag == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast to CardView fails if the layout
      // root is another type.
      return new ItemWeiReportListBinding((CardView) rootView, ivSpTag, lin, lin1, ll, tvInfo,
          tvPeople, tvTime, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // tv_people gives a message ending in a name such as package:id/tv_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
