/*
 * Binds the item_care_tui_list layout, whose root is a CardView, to typed final fields so callers
 * reach its child views without their own ID lookups. Both inflate overloads end in bind, which
 * resolves six children in a fixed order and calls the private constructor only when every one of
 * them is found. The fields are assigned once and never reassigned, so a holder can keep the
 * binding as long as it keeps the root view.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCareTuiListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CardView only after all six children are
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRylx;

  private ItemCareTuiListBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout lin, @NonNull TextView tvIdCard, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvRylx) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lin = lin;
    this.tvIdCard = tvIdCard;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRylx = tvRylx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareTuiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item: with no parent, the inflater has no container to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareTuiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind gets the
    // item's own root rather than the parent an attaching inflate would return; passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_care_tui_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareTuiListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that failed;
    // for example, if tv_info is absent, the three views already found are dropped and id still
    // holds R.id.tv_info.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rylx;
      TextView tvRylx = ViewBindings.findChildViewById(rootView, id);
      if (tvRylx == null) {
        break missingId;
      }

      return new ItemCareTuiListBinding((CardView) rootView, ivHead, lin, tvIdCard, tvInfo, tvName,
          tvRylx);
    }
    // Converts the stored numeric ID into its full resource name so the exception names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
