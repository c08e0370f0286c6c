/*
 * Binds the activity_wu_shui_dgsy layout. inflate creates the view tree, and bind resolves a
 * submit button, an EditText, an XGridViewForScrollView, the included top layout and six text
 * views, in the order of its checks. The top view is wrapped in its own LayoutWushuiCyInfoBinding
 * as soon as it is found, before the remaining text views are looked up. Any absent view aborts
 * with a NullPointerException carrying that view's resource name, so a returned binding always has
 * every reference set.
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

public final class ActivityWuShuiDgsyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etSysName;

  /**
   * If the view at grid_img is of another type, the generic lookup's cast fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  /**
   * Nested binding over the included view with id top, giving access to that sub-layout's own
   * views.
   */
  @NonNull
  public final LayoutWushuiCyInfoBinding top;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvSyDizzhi;

  @NonNull
  public final TextView tvSyrDh;

  @NonNull
  public final TextView tvSyrName;

  @NonNull
  public final TextView tvSysFs;

  @NonNull
  public final TextView tvSysTime;

  /**
   * Private: instances come only from bind, once all ten lookups have succeeded.
   */
  private ActivityWuShuiDgsyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etSysName,
      @NonNull XGridViewForScrollView gridImg, @NonNull LayoutWushuiCyInfoBinding top,
      @NonNull TextView tvImgInfo, @NonNull TextView tvSyDizzhi, @NonNull TextView tvSyrDh,
      @NonNull TextView tvSyrName, @NonNull TextView tvSysFs, @NonNull TextView tvSysTime) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etSysName = etSysName;
    this.gridImg = gridImg;
    this.top = top;
    this.tvImgInfo = tvImgInfo;
    this.tvSyDizzhi = tvSyDizzhi;
    this.tvSyrDh = tvSyrDh;
    this.tvSyrName = tvSyrName;
    this.tvSysFs = tvSysFs;
    this.tvSysTime = tvSysTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiDgsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiDgsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent; the explicit
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wu_shui_dgsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiDgsyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_sys_name;
      EditText etSysName = ViewBindings.findChildViewById(rootView, id);
      if (etSysName == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because it is only passed to the nested binding's bind; typed
      // access goes through topBinding.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutWushuiCyInfoBinding topBinding = LayoutWushuiCyInfoBinding.bind(top);

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_sy_dizzhi;
      TextView tvSyDizzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvSyDizzhi == null) {
        break missingId;
      }

      id = R.id.tv_syr_dh;
      TextView tvSyrDh = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrDh == null) {
        break missingId;
      }

      id = R.id.tv_syr_name;
      TextView tvSyrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrName == null) {
        break missingId;
      }

      id = R.id.tv_sys_fs;
      TextView tvSysFs = ViewBindings.findChildViewById(rootView, id);
      if (tvSysFs == null) {
        break missingId;
      }

      id = R.id.tv_sys_time;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      return new ActivityWuShuiDgsyBinding((CoordinatorLayout) rootView, btSubmit, etSysName,
          gridImg, topBinding, tvImgInfo, tvSyDizzhi, tvSyrDh, tvSyrName, tvSysFs, tvSysTime);
    }
    // id holds the value tried last. For example, with et_sys_name absent the message names it,
    // and grid_img and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
