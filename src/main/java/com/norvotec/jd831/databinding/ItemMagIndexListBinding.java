/*
 * Wraps the item_mag_index_list layout, whose root is a CardView, as a ViewBinding that holds
 * typed references to six named child views. Callers use one of the two inflate methods, which
 * inflate the layout and hand the root to bind, or they call bind directly on a root inflated
 * elsewhere. bind resolves every child id before the private constructor runs. An instance
 * therefore exists only when all six children were found, and a missing child ends in a
 * NullPointerException instead of a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemMagIndexListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind finds every other field beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linZt;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZt;

  /**
   * Private, so bind is the only path that builds an instance, and every argument has already
   * passed its null check.
   */
  private ItemMagIndexListBinding(@NonNull CardView rootView, @NonNull LinearLayout linZt,
      @NonNull LinearLayout ll, @NonNull RecyclerView mRecycle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.linZt = linZt;
    this.ll = ll;
    this.mRecycle = mRecycle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters that suit that
    // parent; attaching happens separately below. A null parent is fine when attachToParent is
    // false, but with true it must be non-null.
    View root = inflater.inflate(R.layout.item_mag_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagIndexListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lin_zt;
      LinearLayout linZt = ViewBindings.findChildViewById(rootView, id);
      if (linZt == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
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

      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of another class throws
      // ClassCastException here, after all six lookups succeeded.
      return new ItemMagIndexListBinding((CardView) rootView, linZt, ll, mRecycle, tvTime, tvTitle,
          tvZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
