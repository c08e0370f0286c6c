/*
 * Binds the views of the fragment_xuan_jiao_info layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root to bind directly.
 * bind looks up fifteen child views by id in a fixed order. Only if every one is found does it
 * build the object through the private constructor; the first missing id aborts with a
 * NullPointerException naming that id. The object holds no state beyond these references, and
 * getRoot returns the same root view that bind received.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class FragmentXuanJiaoInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of another class fails
   * with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * The declared type must match the class of the layout element with this id, since bind assigns
   * the lookup result to this type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout re;

  @NonNull
  public final RelativeLayout reFile;

  @NonNull
  public final RelativeLayout reShow;

  @NonNull
  public final RecyclerView recycleAll;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvNr;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and every reference stored here has
   * already passed a null check in bind.
   */
  private FragmentXuanJiaoInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridVideo,
      @NonNull LinearLayout lin1, @NonNull LinearLayout linAddress, @NonNull LinearLayout linAll,
      @NonNull LinearLayout re, @NonNull RelativeLayout reFile, @NonNull RelativeLayout reShow,
      @NonNull RecyclerView recycleAll, @NonNull TextView tvDd, @NonNull TextView tvFs,
      @NonNull TextView tvLx, @NonNull TextView tvNr, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.gridImg = gridImg;
    this.gridVideo = gridVideo;
    this.lin1 = lin1;
    this.linAddress = linAddress;
    this.linAll = linAll;
    this.re = re;
    this.reFile = reFile;
    this.reShow = reShow;
    this.recycleAll = recycleAll;
    this.tvDd = tvDd;
    this.tvFs = tvFs;
    this.tvLx = tvLx;
    this.tvNr = tvNr;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXuanJiaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXuanJiaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params
    // during inflation while attachment stays under the flag. inflate then returns the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_xuan_jiao_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers asking for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXuanJiaoInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, and reaching
    // the return means all fifteen views exist. When several views are missing, only the first in
    // this order is reported; for example, bt_sure is reported before tv_time.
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

      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      // The re id is bound as a LinearLayout here, while the sign layout binds an id of the same
      // name as a RelativeLayout, so each class's types follow its own layout.
      id = R.id.re;
      LinearLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.re_file;
      RelativeLayout reFile = ViewBindings.findChildViewById(rootView, id);
      if (reFile == null) {
        break missingId;
      }

      id = R.id.re_show;
      RelativeLayout reShow = ViewBindings.findChildViewById(rootView, id);
      if (reShow == null) {
        break missingId;
      }

      id = R.id.recycle_all;
      RecyclerView recycleAll = ViewBindings.findChildViewById(rootView, id);
      if (recycleAll == null) {
        break missingId;
      }

      id = R.id.tv_dd;
      TextView tvDd = ViewBindings.findChildViewById(rootView, id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      TextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_nr;
      TextView tvNr = ViewBindings.findChildViewById(rootView, id);
      if (tvNr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentXuanJiaoInfoBinding((LinearLayout) rootView, btSure, gridImg, gridVideo,
          lin1, linAddress, linAll, re, reFile, reShow, recycleAll, tvDd, tvFs, tvLx, tvNr, tvTime);
    }
    // A missing bt_sure, for example, gives "Missing required view with ID:
    // com.norvotec.jd831:id/bt_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
