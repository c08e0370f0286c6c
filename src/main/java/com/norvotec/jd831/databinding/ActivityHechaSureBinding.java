/*
 * Wraps the inflated activity_hecha_sure layout, a form with text inputs, a yes/no radio pair, an
 * image grid and a submit button, in typed final fields. inflate inflates the layout and passes
 * the root to bind. bind resolves each required id below the root in a fixed order, wraps the
 * included base and peo layouts in their own bindings and only then calls the private constructor.
 * A single missing id aborts the whole bind with an exception naming that id, so a returned
 * instance never holds a null field.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

@SuppressWarnings("all")
public final class ActivityHechaSureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CoordinatorLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etShmDz;

  @NonNull
  public final EditText etShmLxfs;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final LinearLayout linDw;

  @NonNull
  public final LinearLayout linNoDx;

  @NonNull
  public final LinearLayout linShm;

  @NonNull
  public final LinearLayout linYgy;

  /**
   * Nested binding of the included peo layout, of type LayoutPeopleInfoHechaBinding rather than a
   * plain View.
   */
  @NonNull
  public final LayoutPeopleInfoHechaBinding peo;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbNo and rbYes are looked up from rootView on their own, not through radioGroup, so each needs
   * its own id somewhere below the root.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvDwCase;

  @NonNull
  public final TextView tvGyQk;

  @NonNull
  public final TextView tvImgInfo;

  /**
   * Typed EditText, so the view with id tv_no_dx_remark must be an EditText or a subclass; a plain
   * TextView with that id fails the cast in bind.
   */
  @NonNull
  public final EditText tvNoDxRemark;

  @NonNull
  public final TextView tvShmXq;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments are stored as given.
   */
  private ActivityHechaSureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull Button btSubmit, @NonNull EditText etShmDz,
      @NonNull EditText etShmLxfs, @NonNull XGridViewForScrollView gridImg,
      @NonNull LinearLayout linDw, @NonNull LinearLayout linNoDx, @NonNull LinearLayout linShm,
      @NonNull LinearLayout linYgy, @NonNull LayoutPeopleInfoHechaBinding peo,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull TextView tvDwCase, @NonNull TextView tvGyQk, @NonNull TextView tvImgInfo,
      @NonNull EditText tvNoDxRemark, @NonNull TextView tvShmXq) {
    this.rootView = rootView;
    this.base = base;
    this.btSubmit = btSubmit;
    this.etShmDz = etShmDz;
    this.etShmLxfs = etShmLxfs;
    this.gridImg = gridImg;
    this.linDw = linDw;
    this.linNoDx = linNoDx;
    this.linShm = linShm;
    this.linYgy = linYgy;
    this.peo = peo;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvDwCase = tvDwCase;
    this.tvGyQk = tvGyQk;
    this.tvImgInfo = tvImgInfo;
    this.tvNoDxRemark = tvNoDxRemark;
    this.tvShmXq = tvShmXq;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHechaSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityHechaSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root instead of parent, which bind
    // needs; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_hecha_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHechaSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The first null lookup in this sequence decides which id is reported, even if later ones
    // would also be missing.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Built as soon as base is found, before bt_submit and the rest are looked up.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

      id = R.id.bt_submit;
      // The lookup is generic, so the assignment fixes the type. A view with this id that is not a
      // Button fails with a ClassCastException.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_shm_dz;
      EditText etShmDz = ViewBindings.findChildViewById(rootView, id);
      if (etShmDz == null) {
        break missingId;
      }

      id = R.id.et_shm_lxfs;
      EditText etShmLxfs = ViewBindings.findChildViewById(rootView, id);
      if (etShmLxfs == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.lin_dw;
      LinearLayout linDw = ViewBindings.findChildViewById(rootView, id);
      if (linDw == null) {
        break missingId;
      }

      id = R.id.lin_no_dx;
      LinearLayout linNoDx = ViewBindings.findChildViewById(rootView, id);
      if (linNoDx == null) {
        break missingId;
      }

      id = R.id.lin_shm;
      LinearLayout linShm = ViewBindings.findChildViewById(rootView, id);
      if (linShm == null) {
        break missingId;
      }

      id = R.id.lin_ygy;
      LinearLayout linYgy = ViewBindings.findChildViewById(rootView, id);
      if (linYgy == null) {
        break missingId;
      }

      id = R.id.peo;
      View peo = ViewBindings.findChildViewById(rootView, id);
      if (peo == null) {
        break missingId;
      }
      // The found view is handed to LayoutPeopleInfoHechaBinding.bind; the field keeps only the
      // resulting binding.
      LayoutPeopleInfoHechaBinding peoBinding = LayoutPeopleInfoHechaBinding.bind(peo);

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tv_dw_case;
      TextView tvDwCase = ViewBindings.findChildViewById(rootView, id);
      if (tvDwCase == null) {
        break missingId;
      }

      id = R.id.tv_gy_qk;
      TextView tvGyQk = ViewBindings.findChildViewById(rootView, id);
      if (tvGyQk == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_dx_remark;
      EditText tvNoDxRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDxRemark == null) {
        break missingId;
      }

      id = R.id.tv_shm_xq;
      TextView tvShmXq = ViewBindings.findChildViewById(rootView, id);
      if (tvShmXq == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new ActivityHechaSureBinding((CoordinatorLayout) rootView, baseBinding, btSubmit,
          etShmDz, etShmLxfs, gridImg, linDw, linNoDx, linShm, linYgy, peoBinding, radioGroup, rbNo,
          rbYes, tvDwCase, tvGyQk, tvImgInfo, tvNoDxRemark, tvShmXq);
    }
    // id still holds the value set just before the failing lookup; for example, a missing rb_yes
    // gives a message ending in ":id/rb_yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
