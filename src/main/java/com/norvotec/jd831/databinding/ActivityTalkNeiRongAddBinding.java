/*
 * Binds the activity_talk_nei_rong_add layout: one included sub-layout, bound as
 * BaseTopGroundImgBinding under the id bae, plus four TextViews and a RecyclerView. The inflate
 * methods pass the inflated root to bind, which looks up each id in turn. It throws, naming the
 * first id it did not find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * A view binding class for the layout activity_talk_nei_rong_add.xml.
 */
public final class ActivityTalkNeiRongAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding for the include with id bae rather than a View; bind hands the
   * container it found to BaseTopGroundImgBinding.bind.
   */
  @NonNull
  public final BaseTopGroundImgBinding bae;

  /**
   * Typed as TextView; the lookup in bind casts to this type, so the view with this id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btAdd;

  @NonNull
  public final TextView btAddMb;

  @NonNull
  public final TextView btDrMb;

  @NonNull
  public final TextView btMsgMb;

  @NonNull
  public final RecyclerView recycler;

  private ActivityTalkNeiRongAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding bae, @NonNull TextView btAdd, @NonNull TextView btAddMb,
      @NonNull TextView btDrMb, @NonNull TextView btMsgMb, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bae = bae;
    this.btAdd = btAdd;
    this.btAddMb = btAddMb;
    this.btDrMb = btDrMb;
    this.btMsgMb = btMsgMb;
    this.recycler = recycler;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkNeiRongAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; root stays the layout's own root because
   * inflation itself is unattached.
   */
  @NonNull
  public static ActivityTalkNeiRongAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talk_nei_rong_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkNeiRongAddBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block to the throw below, with id still holding
    // the id that failed. For example, if bt_dr_mb is absent, bae, bt_add and bt_add_mb have
    // already been found and recycler is never looked up.
    missingId: {
      id = R.id.bae;
      View bae = ViewBindings.findChildViewById(rootView, id);
      if (bae == null) {
        break missingId;
      }
      BaseTopGroundImgBinding binding_bae = BaseTopGroundImgBinding.bind(bae);

      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_add_mb;
      TextView btAddMb = ViewBindings.findChildViewById(rootView, id);
      if (btAddMb == null) {
        break missingId;
      }

      id = R.id.bt_dr_mb;
      TextView btDrMb = ViewBindings.findChildViewById(rootView, id);
      if (btDrMb == null) {
        break missingId;
      }

      id = R.id.bt_msg_mb;
      TextView btMsgMb = ViewBindings.findChildViewById(rootView, id);
      if (btMsgMb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityTalkNeiRongAddBinding((CoordinatorLayout) rootView, binding_bae, btAdd,
          btAddMb, btDrMb, btMsgMb, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
