/*
 * Exposes the views of the activity_care_info layout as typed, final fields so callers need no
 * lookups of their own. A caller either calls inflate, which inflates the layout and hands the new
 * root to bind, or calls bind on a root it already holds. bind resolves each required child id in
 * a fixed order and wraps the included header in its own binding. It builds an instance only after
 * every lookup has succeeded; otherwise it throws, naming the first id it could not find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityCareInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included header, so its children are reached as base.<field> rather than
   * directly on this object.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etCase;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linNoCase;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvHelpType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRylx;

  @NonNull
  public final TextView tvSsdq;

  /**
   * Private, so instances come only from bind, which checks every argument before calling this.
   */
  private ActivityCareInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSure, @NonNull EditText etCase,
      @NonNull XGridViewForScrollView gridImg, @NonNull LinearLayout linNoCase,
      @NonNull RecyclerView recycle, @NonNull TextView tvHelpType, @NonNull TextView tvIdCard,
      @NonNull TextView tvImgInfo, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvRylx, @NonNull TextView tvSsdq) {
    this.rootView = rootView;
    this.base = base;
    this.btSure = btSure;
    this.etCase = etCase;
    this.gridImg = gridImg;
    this.linNoCase = linNoCase;
    this.recycle = recycle;
    this.tvHelpType = tvHelpType;
    this.tvIdCard = tvIdCard;
    this.tvImgInfo = tvImgInfo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRylx = tvRylx;
    this.tvSsdq = tvSsdq;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by addView instead. That means parent must be non-null whenever
    // attachToParent is true, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_care_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareInfoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so at any break it holds exactly the missing view's id;
    // for example, if every view up to tv_mobile is found but that one is not, id is
    // R.id.tv_mobile.
    int id;
    // The labeled block works as a forward jump: a break skips the constructor call and lands on
    // the error path below, so only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // The header is found as a plain View and handed to its own binding type, which exposes its
      // children through base.
      BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_case;
      EditText etCase = ViewBindings.findChildViewById(rootView, id);
      if (etCase == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_no_case;
      LinearLayout linNoCase = ViewBindings.findChildViewById(rootView, id);
      if (linNoCase == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_help_type;
      TextView tvHelpType = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpType == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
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

      id = R.id.tv_ssdq;
      TextView tvSsdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSsdq == null) {
        break missingId;
      }

      // Arguments are positional, and six of them are TextViews, so a swapped pair would still
      // compile but wire the wrong view. The cast assumes the layout root is a CoordinatorLayout;
      // any other root type fails here with ClassCastException rather than with the missing-view
      // error.
      return new ActivityCareInfoBinding((CoordinatorLayout) rootView, binding_base, btSure, etCase,
          gridImg, linNoCase, recycle, tvHelpType, tvIdCard, tvImgInfo, tvMobile, tvName, tvRylx,
          tvSsdq);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
