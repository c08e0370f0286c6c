/*
 * Gives typed access to the views of the activity_wu_shui_jc_bgsc layout, including a nested
 * binding for the included base layout. Callers either inflate through one of the inflate methods,
 * which always end in bind, or call bind on a view tree they already hold. bind resolves every
 * required view by id in a fixed order and builds the binding only if all are found; otherwise it
 * throws. All fields are final and set once, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityWuShuiJcBgscBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included layout with id base; views inside that layout are reached through this
   * nested binding.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etBgMc;

  @NonNull
  public final EditText etBgNum;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final TextView tvGlRw;

  @NonNull
  public final TextView tvJcjg;

  @NonNull
  public final TextView tvScr;

  private ActivityWuShuiJcBgscBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit, @NonNull EditText etBgMc,
      @NonNull EditText etBgNum, @NonNull XGridViewForScrollView gridImg,
      @NonNull TextView tvGlRw, @NonNull TextView tvJcjg, @NonNull TextView tvScr) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etBgMc = etBgMc;
    this.etBgNum = etBgNum;
    this.gridImg = gridImg;
    this.tvGlRw = tvGlRw;
    this.tvJcjg = tvJcjg;
    this.tvScr = tvScr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiJcBgscBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiJcBgscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so parent only supplies
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wu_shui_jc_bgsc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiJcBgscBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the last id tried, so if et_bg_num is missing the message names et_bg_num,
    // not an earlier view.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_bg_mc;
      EditText etBgMc = ViewBindings.findChildViewById(rootView, id);
      if (etBgMc == null) {
        break missingId;
      }

      id = R.id.et_bg_num;
      EditText etBgNum = ViewBindings.findChildViewById(rootView, id);
      if (etBgNum == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.tv_gl_rw;
      TextView tvGlRw = ViewBindings.findChildViewById(rootView, id);
      if (tvGlRw == null) {
        break missingId;
      }

      id = R.id.tv_jcjg;
      TextView tvJcjg = ViewBindings.findChildViewById(rootView, id);
      if (tvJcjg == null) {
        break missingId;
      }

      id = R.id.tv_scr;
      TextView tvScr = ViewBindings.findChildViewById(rootView, id);
      if (tvScr == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout.
      return new ActivityWuShuiJcBgscBinding((CoordinatorLayout) rootView, baseBinding, btSubmit,
          etBgMc, etBgNum, gridImg, tvGlRw, tvJcjg, tvScr);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
