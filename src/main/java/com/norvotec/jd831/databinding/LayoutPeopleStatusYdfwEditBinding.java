/*
 * Inflates or wraps the layout_people_status_ydfw_edit view tree and keeps typed references to its
 * root, two EditTexts and seven TextViews. Either inflate call passes the tree to bind. bind looks
 * up nine child ids in order and takes the root itself as lin, then either constructs the binding
 * or throws for the first missing id. All fields are final and non-null once construction
 * succeeds.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Binding for layout_people_status_ydfw_edit, whose root LinearLayout is exposed both as getRoot()
 * and as lin.
 */
public final class LayoutPeopleStatusYdfwEditBinding implements ViewBinding {
  /**
   * Holds the same object as lin, kept separately as the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJdJg;

  @NonNull
  public final EditText etSjDz;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvYdfwBgJzd;

  @NonNull
  public final TextView tvYdfwBgZxd;

  @NonNull
  public final TextView tvYdfwBgtj;

  @NonNull
  public final TextView tvYdfwKsTime;

  @NonNull
  public final TextView tvYdfwQyhj;

  @NonNull
  public final TextView tvYdwfLx;

  @NonNull
  public final TextView tvYdwfQk;

  /**
   * Private: only bind calls this, after every lookup has succeeded, so none of these arguments
   * can be null.
   */
  private LayoutPeopleStatusYdfwEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJdJg, @NonNull EditText etSjDz, @NonNull LinearLayout lin,
      @NonNull TextView tvYdfwBgJzd, @NonNull TextView tvYdfwBgZxd, @NonNull TextView tvYdfwBgtj,
      @NonNull TextView tvYdfwKsTime, @NonNull TextView tvYdfwQyhj, @NonNull TextView tvYdwfLx,
      @NonNull TextView tvYdwfQk) {
    this.rootView = rootView;
    this.etJdJg = etJdJg;
    this.etSjDz = etSjDz;
    this.lin = lin;
    this.tvYdfwBgJzd = tvYdfwBgJzd;
    this.tvYdfwBgZxd = tvYdfwBgZxd;
    this.tvYdfwBgtj = tvYdfwBgtj;
    this.tvYdfwKsTime = tvYdfwKsTime;
    this.tvYdfwQyhj = tvYdfwQyhj;
    this.tvYdwfLx = tvYdwfLx;
    this.tvYdwfQk = tvYdwfQk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusYdfwEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusYdfwEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind expects; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_people_status_ydfw_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusYdfwEditBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the id that was being
    // looked up.
    int id;
    missingId: {
      // et_jd_jg is checked first, so a layout lacking it reports et_jd_jg even when other ids are
      // missing as well.
      id = R.id.et_jd_jg;
      EditText etJdJg = ViewBindings.findChildViewById(rootView, id);
      if (etJdJg == null) {
        break missingId;
      }

      id = R.id.et_sj_dz;
      EditText etSjDz = ViewBindings.findChildViewById(rootView, id);
      if (etSjDz == null) {
        break missingId;
      }

      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_ydfw_bg_jzd;
      TextView tvYdfwBgJzd = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwBgJzd == null) {
        break missingId;
      }

      id = R.id.tv_ydfw_bg_zxd;
      TextView tvYdfwBgZxd = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwBgZxd == null) {
        break missingId;
      }

      id = R.id.tv_ydfw_bgtj;
      TextView tvYdfwBgtj = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwBgtj == null) {
        break missingId;
      }

      id = R.id.tv_ydfw_ks_time;
      TextView tvYdfwKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwKsTime == null) {
        break missingId;
      }

      id = R.id.tv_ydfw_qyhj;
      TextView tvYdfwQyhj = ViewBindings.findChildViewById(rootView, id);
      if (tvYdfwQyhj == null) {
        break missingId;
      }

      id = R.id.tv_ydwf_lx;
      TextView tvYdwfLx = ViewBindings.findChildViewById(rootView, id);
      if (tvYdwfLx == null) {
        break missingId;
      }

      id = R.id.tv_ydwf_qk;
      TextView tvYdwfQk = ViewBindings.findChildViewById(rootView, id);
      if (tvYdwfQk == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored in lin.
      return new LayoutPeopleStatusYdfwEditBinding((LinearLayout) rootView, etJdJg, etSjDz, lin,
          tvYdfwBgJzd, tvYdfwBgZxd, tvYdfwBgtj, tvYdfwKsTime, tvYdfwQyhj, tvYdwfLx, tvYdwfQk);
    }
    // Runs only after a break. For example, if tv_ydfw_ks_time is absent, id holds that id and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
