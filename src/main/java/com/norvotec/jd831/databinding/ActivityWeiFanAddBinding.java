/*
 * Holds typed references to the views of the activity_wei_fan_add layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up nine required children by id in a fixed order, then either passes them to the private
 * constructor or throws for the first one it could not find. All fields are final, so an instance
 * stays tied to the one view tree it was built from.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

/**
 * Instances come only from bind, so each public field refers to a view that was found under
 * getRoot() at bind time.
 */
public final class ActivityWeiFanAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPgDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWfShi;

  @NonNull
  public final TextView tvWfType;

  /**
   * Only bind calls this, after every argument has passed its null check, which is what backs the
   * NonNull annotations on the fields.
   */
  private ActivityWeiFanAddBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull TextView tvDeal,
      @NonNull TextView tvImgInfo, @NonNull TextView tvName, @NonNull TextView tvPgDate,
      @NonNull TextView tvRemark, @NonNull TextView tvWfShi, @NonNull TextView tvWfType) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.tvDeal = tvDeal;
    this.tvImgInfo = tvImgInfo;
    this.tvName = tvName;
    this.tvPgDate = tvPgDate;
    this.tvRemark = tvRemark;
    this.tvWfShi = tvWfShi;
    this.tvWfType = tvWfType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiFanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not applied, so the caller has to attach
    // getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiFanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than parent; a non-null
    // parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_wei_fan_add, parent, false);
    // A caller that passes true must also pass a parent, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiFanAddBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // A labeled block serves as one shared exit: each failed check breaks to the code after it,
    // and only the return at its end leaves bind normally.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.grid_img;
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pg_date;
      TextView tvPgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPgDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_wf_shi;
      TextView tvWfShi = ViewBindings.findChildViewById(rootView, id);
      if (tvWfShi == null) {
        break missingId;
      }

      id = R.id.tv_wf_type;
      TextView tvWfType = ViewBindings.findChildViewById(rootView, id);
      if (tvWfType == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root of any type other than
      // CoordinatorLayout makes it throw ClassCastException.
      return new ActivityWeiFanAddBinding((CoordinatorLayout) rootView, btSure, gridImg, tvDeal,
          tvImgInfo, tvName, tvPgDate, tvRemark, tvWfShi, tvWfType);
    }
    // getResourceName gives the full name, e.g. "com.norvotec.jd831:id/bt_sure" when bt_sure is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partly filled binding, means a layout out of step with
    // these fields shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
