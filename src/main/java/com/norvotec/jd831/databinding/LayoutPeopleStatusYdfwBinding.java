/*
 * Inflates or wraps the layout_people_status_ydfw view tree and keeps typed references to its root
 * LinearLayout, two nested LinearLayouts and nine TextViews. Both inflate overloads hand the tree
 * to bind, which checks eleven child ids one after another and builds the binding only when all
 * are found. A missing id ends the checks at once and becomes a NullPointerException naming that
 * id, so the private constructor is reached only with every view present.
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

/**
 * Binding for layout_people_status_ydfw, whose root LinearLayout is exposed both as getRoot() and
 * as card.
 */
public final class LayoutPeopleStatusYdfwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * card is not a separate view: bind fills it with the root, so changes made through card and
   * through getRoot() affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout card;

  /**
   * linYylx and linYyqk are containers inside the tree, typed as LinearLayout. The layout must
   * keep that type for the lookups in bind to succeed.
   */
  @NonNull
  public final LinearLayout linYylx;

  @NonNull
  public final LinearLayout linYyqk;

  @NonNull
  public final TextView tvBghZxd;

  @NonNull
  public final TextView tvYdBgCase;

  @NonNull
  public final TextView tvYdBgtj;

  @NonNull
  public final TextView tvYdFwkssjTitle;

  @NonNull
  public final TextView tvYdJdjg;

  @NonNull
  public final TextView tvYdKssj;

  @NonNull
  public final TextView tvYdLx;

  @NonNull
  public final TextView tvYdQk;

  @NonNull
  public final TextView tvYdZxd;

  private LayoutPeopleStatusYdfwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull LinearLayout linYylx, @NonNull LinearLayout linYyqk, @NonNull TextView tvBghZxd,
      @NonNull TextView tvYdBgCase, @NonNull TextView tvYdBgtj, @NonNull TextView tvYdFwkssjTitle,
      @NonNull TextView tvYdJdjg, @NonNull TextView tvYdKssj, @NonNull TextView tvYdLx,
      @NonNull TextView tvYdQk, @NonNull TextView tvYdZxd) {
    this.rootView = rootView;
    this.card = card;
    this.linYylx = linYylx;
    this.linYyqk = linYyqk;
    this.tvBghZxd = tvBghZxd;
    this.tvYdBgCase = tvYdBgCase;
    this.tvYdBgtj = tvYdBgtj;
    this.tvYdFwkssjTitle = tvYdFwkssjTitle;
    this.tvYdJdjg = tvYdJdjg;
    this.tvYdKssj = tvYdKssj;
    this.tvYdLx = tvYdLx;
    this.tvYdQk = tvYdQk;
    this.tvYdZxd = tvYdZxd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusYdfwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached, parentless inflate; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusYdfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false every time, so bind always receives the layout's own root; with true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_people_status_ydfw, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusYdfwBinding bind(@NonNull View rootView) {
    // Records the id being looked up. The labelled block below leaves by break with this value
    // intact for the error message.
    int id;
    missingId: {
      // card is the root itself: findChildViewById never returns the root.
      LinearLayout card = (LinearLayout) rootView;

      // The eleven lookups run in the order written. If both lin_yyqk and tv_yd_qk were missing,
      // only lin_yyqk, the earlier one, would be reported.
      id = R.id.lin_yylx;
      LinearLayout linYylx = ViewBindings.findChildViewById(rootView, id);
      if (linYylx == null) {
        break missingId;
      }

      id = R.id.lin_yyqk;
      LinearLayout linYyqk = ViewBindings.findChildViewById(rootView, id);
      if (linYyqk == null) {
        break missingId;
      }

      id = R.id.tv_bgh_zxd;
      TextView tvBghZxd = ViewBindings.findChildViewById(rootView, id);
      if (tvBghZxd == null) {
        break missingId;
      }

      id = R.id.tv_yd_bg_case;
      TextView tvYdBgCase = ViewBindings.findChildViewById(rootView, id);
      if (tvYdBgCase == null) {
        break missingId;
      }

      id = R.id.tv_yd_bgtj;
      TextView tvYdBgtj = ViewBindings.findChildViewById(rootView, id);
      if (tvYdBgtj == null) {
        break missingId;
      }

      id = R.id.tv_yd_fwkssj_title;
      TextView tvYdFwkssjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYdFwkssjTitle == null) {
        break missingId;
      }

      id = R.id.tv_yd_jdjg;
      TextView tvYdJdjg = ViewBindings.findChildViewById(rootView, id);
      if (tvYdJdjg == null) {
        break missingId;
      }

      id = R.id.tv_yd_kssj;
      TextView tvYdKssj = ViewBindings.findChildViewById(rootView, id);
      if (tvYdKssj == null) {
        break missingId;
      }

      id = R.id.tv_yd_lx;
      TextView tvYdLx = ViewBindings.findChildViewById(rootView, id);
      if (tvYdLx == null) {
        break missingId;
      }

      id = R.id.tv_yd_qk;
      TextView tvYdQk = ViewBindings.findChildViewById(rootView, id);
      if (tvYdQk == null) {
        break missingId;
      }

      id = R.id.tv_yd_zxd;
      TextView tvYdZxd = ViewBindings.findChildViewById(rootView, id);
      if (tvYdZxd == null) {
        break missingId;
      }

      return new LayoutPeopleStatusYdfwBinding((LinearLayout) rootView, card, linYylx, linYyqk,
          tvBghZxd, tvYdBgCase, tvYdBgtj, tvYdFwkssjTitle, tvYdJdjg, tvYdKssj, tvYdLx, tvYdQk,
          tvYdZxd);
    }
    // Resolves the numeric id to its full resource name, such as one ending in id/tv_yd_zxd, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
