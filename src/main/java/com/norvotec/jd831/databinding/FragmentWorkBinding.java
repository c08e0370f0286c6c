/*
 * Binds the views of the fragment_work layout to typed fields so callers reach them without doing
 * their own lookups. A caller can inflate the layout through either inflate method, both of which
 * end in bind. A caller can also pass an already inflated root straight to bind. bind looks up
 * each required id under the root in a fixed order and builds an instance only once all of them
 * are found; otherwise it throws, naming the first id that was missing. The resulting object holds
 * the root and the found views in final fields and keeps no other state.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Instances come only from bind, because the constructor is private, so every view field was
 * checked for null when the object was created.
 */
public final class FragmentWorkBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is typed LinearLayout because bind casts the
   * passed root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields can't be reassigned by callers, but the views they point at stay mutable
   * and live in the inflated hierarchy.
   */
  @NonNull
  public final RelativeLayout bgCcz;

  @NonNull
  public final RelativeLayout bgDcz;

  @NonNull
  public final RelativeLayout bgYcz;

  @NonNull
  public final LinearLayout btCare;

  @NonNull
  public final LinearLayout btDaiFin;

  @NonNull
  public final LinearLayout btDsp;

  @NonNull
  public final LinearLayout btFzr;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final LinearLayout btSp;

  @NonNull
  public final LinearLayout btSpth;

  @NonNull
  public final LinearLayout btXqDaiFin;

  @NonNull
  public final LinearLayout btXqYuQi;

  @NonNull
  public final LinearLayout btYuqi;

  @NonNull
  public final TextView btZhKh;

  @NonNull
  public final LinearLayout btZhKhl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linMe;

  @NonNull
  public final LinearLayout linXiaQu;

  @NonNull
  public final LinearLayout linYj;

  @NonNull
  public final NestedScrollView mNested;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final SwipeRefreshLayout mSwipe;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbXiaQu;

  @NonNull
  public final TextView tvCareNum;

  @NonNull
  public final TextView tvDsp;

  @NonNull
  public final TextView tvDwc;

  @NonNull
  public final TextView tvFzrNum;

  @NonNull
  public final TextView tvFzrTitle;

  @NonNull
  public final TextView tvGytjTitle;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvRwTitle;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpth;

  @NonNull
  public final TextView tvXqDwc;

  @NonNull
  public final TextView tvXqYuQi;

  @NonNull
  public final TextView tvYjCzz;

  @NonNull
  public final TextView tvYjDcz;

  @NonNull
  public final TextView tvYjTitle;

  @NonNull
  public final TextView tvYjYcz;

  @NonNull
  public final TextView tvYq;

  /**
   * Only stores references and performs no checks of its own, since bind has already broken out on
   * any null before calling it.
   */
  private FragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgCcz,
      @NonNull RelativeLayout bgDcz, @NonNull RelativeLayout bgYcz, @NonNull LinearLayout btCare,
      @NonNull LinearLayout btDaiFin, @NonNull LinearLayout btDsp, @NonNull LinearLayout btFzr,
      @NonNull TextView btSearch, @NonNull LinearLayout btSp, @NonNull LinearLayout btSpth,
      @NonNull LinearLayout btXqDaiFin, @NonNull LinearLayout btXqYuQi,
      @NonNull LinearLayout btYuqi, @NonNull TextView btZhKh, @NonNull LinearLayout btZhKhl,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull LinearLayout lin, @NonNull LinearLayout linMe, @NonNull LinearLayout linXiaQu,
      @NonNull LinearLayout linYj, @NonNull NestedScrollView mNested,
      @NonNull RecyclerView mRecycle, @NonNull SwipeRefreshLayout mSwipe,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbMy, @NonNull RadioButton rbXiaQu,
      @NonNull TextView tvCareNum, @NonNull TextView tvDsp, @NonNull TextView tvDwc,
      @NonNull TextView tvFzrNum, @NonNull TextView tvFzrTitle, @NonNull TextView tvGytjTitle,
      @NonNull TextView tvHb, @NonNull TextView tvRwTitle, @NonNull TextView tvSp,
      @NonNull TextView tvSpth, @NonNull TextView tvXqDwc, @NonNull TextView tvXqYuQi,
      @NonNull TextView tvYjCzz, @NonNull TextView tvYjDcz, @NonNull TextView tvYjTitle,
      @NonNull TextView tvYjYcz, @NonNull TextView tvYq) {
    this.rootView = rootView;
    this.bgCcz = bgCcz;
    this.bgDcz = bgDcz;
    this.bgYcz = bgYcz;
    this.btCare = btCare;
    this.btDaiFin = btDaiFin;
    this.btDsp = btDsp;
    this.btFzr = btFzr;
    this.btSearch = btSearch;
    this.btSp = btSp;
    this.btSpth = btSpth;
    this.btXqDaiFin = btXqDaiFin;
    this.btXqYuQi = btXqYuQi;
    this.btYuqi = btYuqi;
    this.btZhKh = btZhKh;
    this.btZhKhl = btZhKhl;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.lin = lin;
    this.linMe = linMe;
    this.linXiaQu = linXiaQu;
    this.linYj = linYj;
    this.mNested = mNested;
    this.mRecycle = mRecycle;
    this.mSwipe = mSwipe;
    this.radioGroup = radioGroup;
    this.rbMy = rbMy;
    this.rbXiaQu = rbXiaQu;
    this.tvCareNum = tvCareNum;
    this.tvDsp = tvDsp;
    this.tvDwc = tvDwc;
    this.tvFzrNum = tvFzrNum;
    this.tvFzrTitle = tvFzrTitle;
    this.tvGytjTitle = tvGytjTitle;
    this.tvHb = tvHb;
    this.tvRwTitle = tvRwTitle;
    this.tvSp = tvSp;
    this.tvSpth = tvSpth;
    this.tvXqDwc = tvXqDwc;
    this.tvXqYuQi = tvXqYuQi;
    this.tvYjCzz = tvYjCzz;
    this.tvYjDcz = tvYjDcz;
    this.tvYjTitle = tvYjTitle;
    this.tvYjYcz = tvYjYcz;
    this.tvYq = tvYq;
  }

  /**
   * Returns the same root view that was passed to bind, so after inflate(inflater) it is the
   * freshly inflated root, not yet added to any container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so no parent is available to turn the root's
   * layout attributes into layout parameters; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout parameters for the root even
   * though attachToRoot is false. attachToParent true requires a non-null parent, because addView
   * is then called on it.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    // Adding the view here, rather than passing attachToRoot true, keeps root pointing at the
    // layout root; with true the inflater would return parent, which bind would then search and
    // cast instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required id is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and can
    // be reported after the block.
    int id;
    // Each step stores the id it is about to look up, then breaks out of missingId on null, so the
    // first missing view stops the scan and later ids are never checked. For example, if bg_ccz is
    // found but bg_dcz is not, id still holds R.id.bg_dcz when control leaves the block, and the
    // message names bg_dcz.
    missingId: {
      id = R.id.bg_ccz;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // That null is the only failure this block reacts to. The result is cast to the declared
      // local type on assignment, so a view of an incompatible type under a known id throws
      // ClassCastException instead of the missing-view message.
      RelativeLayout bgCcz = ViewBindings.findChildViewById(rootView, id);
      if (bgCcz == null) {
        break missingId;
      }

      id = R.id.bg_dcz;
      RelativeLayout bgDcz = ViewBindings.findChildViewById(rootView, id);
      if (bgDcz == null) {
        break missingId;
      }

      id = R.id.bg_ycz;
      RelativeLayout bgYcz = ViewBindings.findChildViewById(rootView, id);
      if (bgYcz == null) {
        break missingId;
      }

      id = R.id.bt_care;
      LinearLayout btCare = ViewBindings.findChildViewById(rootView, id);
      if (btCare == null) {
        break missingId;
      }

      id = R.id.bt_dai_fin;
      LinearLayout btDaiFin = ViewBindings.findChildViewById(rootView, id);
      if (btDaiFin == null) {
        break missingId;
      }

      id = R.id.bt_dsp;
      LinearLayout btDsp = ViewBindings.findChildViewById(rootView, id);
      if (btDsp == null) {
        break missingId;
      }

      id = R.id.bt_fzr;
      LinearLayout btFzr = ViewBindings.findChildViewById(rootView, id);
      if (btFzr == null) {
        break missingId;
      }

      id = R.id.bt_search;
      // btSearch here and btZhKh further down are declared as TextView, unlike the other bt
      // fields, so the layout must give those two ids TextView-compatible views.
      TextView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_sp;
      LinearLayout btSp = ViewBindings.findChildViewById(rootView, id);
      if (btSp == null) {
        break missingId;
      }

      id = R.id.bt_spth;
      LinearLayout btSpth = ViewBindings.findChildViewById(rootView, id);
      if (btSpth == null) {
        break missingId;
      }

      id = R.id.bt_xq_dai_fin;
      LinearLayout btXqDaiFin = ViewBindings.findChildViewById(rootView, id);
      if (btXqDaiFin == null) {
        break missingId;
      }

      id = R.id.bt_xq_yu_qi;
      LinearLayout btXqYuQi = ViewBindings.findChildViewById(rootView, id);
      if (btXqYuQi == null) {
        break missingId;
      }

      id = R.id.bt_yuqi;
      LinearLayout btYuqi = ViewBindings.findChildViewById(rootView, id);
      if (btYuqi == null) {
        break missingId;
      }

      id = R.id.bt_zh_kh;
      TextView btZhKh = ViewBindings.findChildViewById(rootView, id);
      if (btZhKh == null) {
        break missingId;
      }

      id = R.id.bt_zh_khl;
      LinearLayout btZhKhl = ViewBindings.findChildViewById(rootView, id);
      if (btZhKhl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_me;
      LinearLayout linMe = ViewBindings.findChildViewById(rootView, id);
      if (linMe == null) {
        break missingId;
      }

      id = R.id.lin_xia_qu;
      LinearLayout linXiaQu = ViewBindings.findChildViewById(rootView, id);
      if (linXiaQu == null) {
        break missingId;
      }

      id = R.id.lin_yj;
      LinearLayout linYj = ViewBindings.findChildViewById(rootView, id);
      if (linYj == null) {
        break missingId;
      }

      id = R.id.mNested;
      NestedScrollView mNested = ViewBindings.findChildViewById(rootView, id);
      if (mNested == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.mSwipe;
      SwipeRefreshLayout mSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mSwipe == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // rb_my and rb_xia_qu are found by their own separate lookups, so nothing in this binding
      // checks that they sit inside this group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_xia_qu;
      RadioButton rbXiaQu = ViewBindings.findChildViewById(rootView, id);
      if (rbXiaQu == null) {
        break missingId;
      }

      id = R.id.tv_care_num;
      TextView tvCareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCareNum == null) {
        break missingId;
      }

      id = R.id.tv_dsp;
      TextView tvDsp = ViewBindings.findChildViewById(rootView, id);
      if (tvDsp == null) {
        break missingId;
      }

      id = R.id.tv_dwc;
      TextView tvDwc = ViewBindings.findChildViewById(rootView, id);
      if (tvDwc == null) {
        break missingId;
      }

      id = R.id.tv_fzr_num;
      TextView tvFzrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFzrNum == null) {
        break missingId;
      }

      id = R.id.tv_fzr_title;
      TextView tvFzrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFzrTitle == null) {
        break missingId;
      }

      id = R.id.tv_gytj_title;
      TextView tvGytjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGytjTitle == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      TextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_rw_title;
      TextView tvRwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRwTitle == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_spth;
      TextView tvSpth = ViewBindings.findChildViewById(rootView, id);
      if (tvSpth == null) {
        break missingId;
      }

      id = R.id.tv_xq_dwc;
      TextView tvXqDwc = ViewBindings.findChildViewById(rootView, id);
      if (tvXqDwc == null) {
        break missingId;
      }

      id = R.id.tv_xq_yu_qi;
      TextView tvXqYuQi = ViewBindings.findChildViewById(rootView, id);
      if (tvXqYuQi == null) {
        break missingId;
      }

      id = R.id.tv_yj_czz;
      TextView tvYjCzz = ViewBindings.findChildViewById(rootView, id);
      if (tvYjCzz == null) {
        break missingId;
      }

      id = R.id.tv_yj_dcz;
      TextView tvYjDcz = ViewBindings.findChildViewById(rootView, id);
      if (tvYjDcz == null) {
        break missingId;
      }

      id = R.id.tv_yj_title;
      TextView tvYjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYjTitle == null) {
        break missingId;
      }

      id = R.id.tv_yj_ycz;
      TextView tvYjYcz = ViewBindings.findChildViewById(rootView, id);
      if (tvYjYcz == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found
      // non-null.
      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException here,
      // and only after every child lookup has passed.
      return new FragmentWorkBinding((LinearLayout) rootView, bgCcz, bgDcz, bgYcz, btCare,
          btDaiFin, btDsp, btFzr, btSearch, btSp, btSpth, btXqDaiFin, btXqYuQi, btYuqi, btZhKh,
          btZhKhl, iv, iv1, iv2, lin, linMe, linXiaQu, linYj, mNested, mRecycle, mSwipe,
          radioGroup, rbMy, rbXiaQu, tvCareNum, tvDsp, tvDwc, tvFzrNum, tvFzrTitle, tvGytjTitle,
          tvHb, tvRwTitle, tvSp, tvSpth, tvXqDwc, tvXqYuQi, tvYjCzz, tvYjDcz, tvYjTitle, tvYjYcz,
          tvYq);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full resource
    // name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking any required id fails at bind time
    // instead of leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
