/*
 * Wraps the activity_task_db_list layout so callers reach its twenty child views through typed
 * final fields instead of repeated findViewById calls. Callers either use inflate, which inflates
 * the layout and hands its root to bind, or call bind directly on a view they already hold. bind
 * looks up each required id in a fixed order, stops at the first one that is absent and throws
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor. The resulting object only stores those references and never reassigns them.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

@SuppressWarnings("all")
public final class ActivityTaskDbListBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; bind casts it to
   * CoordinatorLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null because the constructor is reached only after bind has
   * found each of them; bind treats none of this layout's ids as optional.
   */
  @NonNull
  public final LinearLayout btDsp;

  @NonNull
  public final LinearLayout btOne;

  @NonNull
  public final LinearLayout btSp;

  @NonNull
  public final LinearLayout btTuihui;

  @NonNull
  public final LinearLayout btYuqi;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final XRecyclerView recycler;

  @NonNull
  public final XRecyclerView recyclerSp;

  @NonNull
  public final XRecyclerView recyclerSping;

  @NonNull
  public final XRecyclerView recyclerYq;

  @NonNull
  public final TextView tvDsp;

  @NonNull
  public final TextView tvDspT;

  @NonNull
  public final TextView tvDwc;

  @NonNull
  public final TextView tvDwcT;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpT;

  @NonNull
  public final TextView tvTh;

  @NonNull
  public final TextView tvThT;

  @NonNull
  public final TextView tvYq;

  @NonNull
  public final TextView tvYqT;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; arguments are stored as given, in the same order as the fields.
   */
  private ActivityTaskDbListBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout btDsp,
      @NonNull LinearLayout btOne, @NonNull LinearLayout btSp, @NonNull LinearLayout btTuihui,
      @NonNull LinearLayout btYuqi, @NonNull ImageView ivNoData, @NonNull XRecyclerView recycler,
      @NonNull XRecyclerView recyclerSp, @NonNull XRecyclerView recyclerSping,
      @NonNull XRecyclerView recyclerYq, @NonNull TextView tvDsp, @NonNull TextView tvDspT,
      @NonNull TextView tvDwc, @NonNull TextView tvDwcT, @NonNull TextView tvSp,
      @NonNull TextView tvSpT, @NonNull TextView tvTh, @NonNull TextView tvThT,
      @NonNull TextView tvYq, @NonNull TextView tvYqT) {
    this.rootView = rootView;
    this.btDsp = btDsp;
    this.btOne = btOne;
    this.btSp = btSp;
    this.btTuihui = btTuihui;
    this.btYuqi = btYuqi;
    this.ivNoData = ivNoData;
    this.recycler = recycler;
    this.recyclerSp = recyclerSp;
    this.recyclerSping = recyclerSping;
    this.recyclerYq = recyclerYq;
    this.tvDsp = tvDsp;
    this.tvDspT = tvDspT;
    this.tvDwc = tvDwc;
    this.tvDwcT = tvDwcT;
    this.tvSp = tvSp;
    this.tvSpT = tvSpT;
    this.tvTh = tvTh;
    this.tvThT = tvThT;
    this.tvYq = tvYq;
    this.tvYqT = tvYqT;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root stays detached and the inflater has no parent
    // from which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params of the parent's type for
    // the root; attachToRoot stays false so that attaching happens below, after inflation, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_task_db_list, parent, false);
    // attachToParent set to true needs a non-null parent, since parent.addView is then called on
    // it; with false the parent may be null and the root comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDbListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so the code after the block can read whichever id
    // was being looked up when the block was left.
    missingId: {
      // Lookups run in a fixed order and the first absent id ends the search, so if both bt_one
      // and tv_yq were missing only bt_one would be reported; break missingId skips the return and
      // lands on the error code after the block.
      id = R.id.bt_dsp;
      LinearLayout btDsp = ViewBindings.findChildViewById(rootView, id);
      if (btDsp == null) {
        break missingId;
      }

      id = R.id.bt_one;
      LinearLayout btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_sp;
      LinearLayout btSp = ViewBindings.findChildViewById(rootView, id);
      if (btSp == null) {
        break missingId;
      }

      id = R.id.bt_tuihui;
      LinearLayout btTuihui = ViewBindings.findChildViewById(rootView, id);
      if (btTuihui == null) {
        break missingId;
      }

      id = R.id.bt_yuqi;
      LinearLayout btYuqi = ViewBindings.findChildViewById(rootView, id);
      if (btYuqi == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // findChildViewById returns the match typed by the variable it is assigned to, so a view
      // with this id but of another class would fail here with ClassCastException rather than with
      // the missing-view message.
      id = R.id.recycler;
      XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_sp;
      XRecyclerView recyclerSp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSp == null) {
        break missingId;
      }

      id = R.id.recycler_sping;
      XRecyclerView recyclerSping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSping == null) {
        break missingId;
      }

      id = R.id.recycler_yq;
      XRecyclerView recyclerYq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYq == null) {
        break missingId;
      }

      id = R.id.tv_dsp;
      TextView tvDsp = ViewBindings.findChildViewById(rootView, id);
      if (tvDsp == null) {
        break missingId;
      }

      id = R.id.tv_dsp_t;
      TextView tvDspT = ViewBindings.findChildViewById(rootView, id);
      if (tvDspT == null) {
        break missingId;
      }

      id = R.id.tv_dwc;
      TextView tvDwc = ViewBindings.findChildViewById(rootView, id);
      if (tvDwc == null) {
        break missingId;
      }

      id = R.id.tv_dwc_t;
      TextView tvDwcT = ViewBindings.findChildViewById(rootView, id);
      if (tvDwcT == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_sp_t;
      TextView tvSpT = ViewBindings.findChildViewById(rootView, id);
      if (tvSpT == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      id = R.id.tv_th_t;
      TextView tvThT = ViewBindings.findChildViewById(rootView, id);
      if (tvThT == null) {
        break missingId;
      }

      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      id = R.id.tv_yq_t;
      TextView tvYqT = ViewBindings.findChildViewById(rootView, id);
      if (tvYqT == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; returning from inside the block
      // means the code after it runs only on the missing-view path.
      return new ActivityTaskDbListBinding((CoordinatorLayout) rootView, btDsp, btOne, btSp,
          btTuihui, btYuqi, ivNoData, recycler, recyclerSp, recyclerSping, recyclerYq, tvDsp,
          tvDspT, tvDwc, tvDwcT, tvSp, tvSpT, tvTh, tvThT, tvYq, tvYqT);
    }
    // getResourceName yields the package:type/entry form, so a missing bt_dsp reports "Missing
    // required view with ID: com.norvotec.jd831:id/bt_dsp".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller that
    // gets a value back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
