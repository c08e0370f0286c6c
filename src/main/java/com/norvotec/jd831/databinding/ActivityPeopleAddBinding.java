/*
 * Binds the widgets of the activity_people_add layout to typed final fields, so screen code can
 * use each widget directly instead of looking it up by id. Either inflate overload builds the view
 * tree from the layout resource and passes its root to bind. bind finds all 36 required children
 * by id in a fixed order and builds the binding only if every lookup succeeds. If a child is
 * missing, bind stops at the first such id and throws with that id's resource name, so a caller
 * never gets a partly filled binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose only requirement here is getRoot. All fields are final and set
 * once in the private constructor, so a binding always refers to the same widget objects for its
 * whole life.
 */
public final class ActivityPeopleAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its CoordinatorLayout type comes from the cast
   * in bind, so the layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btPeoType;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etHjdz;

  @NonNull
  public final EditText etJzdz;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final XGridViewForScrollView gridImg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLxfsTag;

  @NonNull
  public final LinearLayout linChaHuo;

  @NonNull
  public final LinearLayout linJd;

  @NonNull
  public final LinearLayout linRuSuo;

  @NonNull
  public final LinearLayout linRy;

  @NonNull
  public final LinearLayout linScxdTime;

  @NonNull
  public final LinearLayout linSdskTime;

  @NonNull
  public final LinearLayout linSheAn;

  @NonNull
  public final LinearLayout linZhiXing;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBdTime;

  @NonNull
  public final TextView tvBrith;

  @NonNull
  public final TextView tvChaHuoTime;

  @NonNull
  public final TextView tvHjdArea;

  /**
   * Typed as EditText, unlike the other tv-prefixed fields, so it takes typed input and returns it
   * through getText like the et fields.
   */
  @NonNull
  public final EditText tvIdCard;

  @NonNull
  public final TextView tvIdCardType;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvJdTime;

  @NonNull
  public final TextView tvPeoType;

  @NonNull
  public final TextView tvRusuoTime;

  @NonNull
  public final TextView tvRyTime;

  @NonNull
  public final TextView tvScxdTime;

  @NonNull
  public final TextView tvSdskTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSheAnType;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvZhiXingTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores the references and does no checks.
   */
  private ActivityPeopleAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btPeoType, @NonNull Button btSure, @NonNull EditText etHjdz,
      @NonNull EditText etJzdz, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull XGridViewForScrollView gridImg, @NonNull ImageView iv,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivLxfsTag,
      @NonNull LinearLayout linChaHuo, @NonNull LinearLayout linJd, @NonNull LinearLayout linRuSuo,
      @NonNull LinearLayout linRy, @NonNull LinearLayout linScxdTime,
      @NonNull LinearLayout linSdskTime, @NonNull LinearLayout linSheAn,
      @NonNull LinearLayout linZhiXing, @NonNull TextView tvArea, @NonNull TextView tvBdTime,
      @NonNull TextView tvBrith, @NonNull TextView tvChaHuoTime, @NonNull TextView tvHjdArea,
      @NonNull EditText tvIdCard, @NonNull TextView tvIdCardType, @NonNull TextView tvImgInfo,
      @NonNull TextView tvJdTime, @NonNull TextView tvPeoType, @NonNull TextView tvRusuoTime,
      @NonNull TextView tvRyTime, @NonNull TextView tvScxdTime, @NonNull TextView tvSdskTime,
      @NonNull TextView tvSex, @NonNull TextView tvSheAnType, @NonNull TextView tvWork,
      @NonNull TextView tvZhiXingTime) {
    this.rootView = rootView;
    this.btPeoType = btPeoType;
    this.btSure = btSure;
    this.etHjdz = etHjdz;
    this.etJzdz = etJzdz;
    this.etMobile = etMobile;
    this.etName = etName;
    this.gridImg = gridImg;
    this.iv = iv;
    this.ivHead = ivHead;
    this.ivLxfsTag = ivLxfsTag;
    this.linChaHuo = linChaHuo;
    this.linJd = linJd;
    this.linRuSuo = linRuSuo;
    this.linRy = linRy;
    this.linScxdTime = linScxdTime;
    this.linSdskTime = linSdskTime;
    this.linSheAn = linSheAn;
    this.linZhiXing = linZhiXing;
    this.tvArea = tvArea;
    this.tvBdTime = tvBdTime;
    this.tvBrith = tvBrith;
    this.tvChaHuoTime = tvChaHuoTime;
    this.tvHjdArea = tvHjdArea;
    this.tvIdCard = tvIdCard;
    this.tvIdCardType = tvIdCardType;
    this.tvImgInfo = tvImgInfo;
    this.tvJdTime = tvJdTime;
    this.tvPeoType = tvPeoType;
    this.tvRusuoTime = tvRusuoTime;
    this.tvRyTime = tvRyTime;
    this.tvScxdTime = tvScxdTime;
    this.tvSdskTime = tvSdskTime;
    this.tvSex = tvSex;
    this.tvSheAnType = tvSheAnType;
    this.tvWork = tvWork;
    this.tvZhiXingTime = tvZhiXingTime;
  }

  /**
   * Returns the view that was passed to bind. When the binding came from inflate, this is the root
   * of the inflated layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is not attached anywhere. With no parent, the
   * inflater also cannot build layout params for the root from its layout_ attributes. The caller
   * must attach getRoot(), for example through setContentView.
   */
  @NonNull
  public static ActivityPeopleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true, the
    // inflater would return the parent instead of the layout's own root, and bind needs that root
    // to find the children and to make the CoordinatorLayout cast.
    View root = inflater.inflate(R.layout.activity_people_add, parent, false);
    // The manual addView is why parent must be non-null whenever attachToParent is true. When
    // attachToParent is false, parent is used only during inflation to build the root's layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, such as a view already inflated
   * elsewhere. rootView must itself be a CoordinatorLayout, or the cast in the final return fails
   * with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityPeopleAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for a failure. Every null check breaks out of it,
    // skipping the return to reach the error path, and id still holds the value that failed.
    missingId: {
      // Checks run in this order, and the first missing view decides the error. For example, if
      // both tv_sex and tv_work were missing, the error would name tv_sex, because it is checked
      // earlier. Fixing that one id and running again would then report tv_work.
      id = R.id.bt_peo_type;
      // findChildViewById searches the descendants of rootView for a view with this id. The result
      // is cast to the local's declared type, so a layout element of another class would fail with
      // a ClassCastException rather than the missing-view error.
      LinearLayout btPeoType = ViewBindings.findChildViewById(rootView, id);
      if (btPeoType == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_hjdz;
      EditText etHjdz = ViewBindings.findChildViewById(rootView, id);
      if (etHjdz == null) {
        break missingId;
      }

      id = R.id.et_jzdz;
      EditText etJzdz = ViewBindings.findChildViewById(rootView, id);
      if (etJzdz == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.grid_img;
      // XGridViewForScrollView is a widget class from this app. The tag in the layout must create
      // this exact class, or a subclass of it, for the typed assignment to work.
      XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // RoundedImageView comes from an external library. The layout must declare it, or a
      // subclass, at iv_head for this typed lookup to succeed.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_lxfs_tag;
      ImageView ivLxfsTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLxfsTag == null) {
        break missingId;
      }

      id = R.id.lin_cha_huo;
      LinearLayout linChaHuo = ViewBindings.findChildViewById(rootView, id);
      if (linChaHuo == null) {
        break missingId;
      }

      id = R.id.lin_jd;
      LinearLayout linJd = ViewBindings.findChildViewById(rootView, id);
      if (linJd == null) {
        break missingId;
      }

      id = R.id.lin_ru_suo;
      LinearLayout linRuSuo = ViewBindings.findChildViewById(rootView, id);
      if (linRuSuo == null) {
        break missingId;
      }

      id = R.id.lin_ry;
      LinearLayout linRy = ViewBindings.findChildViewById(rootView, id);
      if (linRy == null) {
        break missingId;
      }

      id = R.id.lin_scxd_time;
      LinearLayout linScxdTime = ViewBindings.findChildViewById(rootView, id);
      if (linScxdTime == null) {
        break missingId;
      }

      id = R.id.lin_sdsk_time;
      LinearLayout linSdskTime = ViewBindings.findChildViewById(rootView, id);
      if (linSdskTime == null) {
        break missingId;
      }

      id = R.id.lin_she_an;
      LinearLayout linSheAn = ViewBindings.findChildViewById(rootView, id);
      if (linSheAn == null) {
        break missingId;
      }

      id = R.id.lin_zhi_xing;
      LinearLayout linZhiXing = ViewBindings.findChildViewById(rootView, id);
      if (linZhiXing == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bd_time;
      TextView tvBdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBdTime == null) {
        break missingId;
      }

      id = R.id.tv_brith;
      TextView tvBrith = ViewBindings.findChildViewById(rootView, id);
      if (tvBrith == null) {
        break missingId;
      }

      id = R.id.tv_cha_huo_time;
      TextView tvChaHuoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChaHuoTime == null) {
        break missingId;
      }

      id = R.id.tv_hjd_area;
      TextView tvHjdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdArea == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      EditText tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_type;
      TextView tvIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardType == null) {
        break missingId;
      }

      id = R.id.tv_img_info;
      TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfo == null) {
        break missingId;
      }

      id = R.id.tv_jd_time;
      TextView tvJdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJdTime == null) {
        break missingId;
      }

      id = R.id.tv_peo_type;
      TextView tvPeoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoType == null) {
        break missingId;
      }

      id = R.id.tv_rusuo_time;
      TextView tvRusuoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRusuoTime == null) {
        break missingId;
      }

      id = R.id.tv_ry_time;
      TextView tvRyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRyTime == null) {
        break missingId;
      }

      id = R.id.tv_scxd_time;
      TextView tvScxdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScxdTime == null) {
        break missingId;
      }

      id = R.id.tv_sdsk_time;
      TextView tvSdskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSdskTime == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_she_an_type;
      TextView tvSheAnType = ViewBindings.findChildViewById(rootView, id);
      if (tvSheAnType == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // This is the last of the 36 lookups. Reaching the return below means every required id was
      // found.
      id = R.id.tv_zhi_xing_time;
      TextView tvZhiXingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiXingTime == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters. Adding a view to
      // the layout means adding a field, a constructor parameter, an assignment, a lookup block
      // above and an argument here, all in the same position.
      return new ActivityPeopleAddBinding((CoordinatorLayout) rootView, btPeoType, btSure, etHjdz,
          etJzdz, etMobile, etName, gridImg, iv, ivHead, ivLxfsTag, linChaHuo, linJd, linRuSuo,
          linRy, linScxdTime, linSdskTime, linSheAn, linZhiXing, tvArea, tvBdTime, tvBrith,
          tvChaHuoTime, tvHjdArea, tvIdCard, tvIdCardType, tvImgInfo, tvJdTime, tvPeoType,
          tvRusuoTime, tvRyTime, tvScxdTime, tvSdskTime, tvSex, tvSheAnType, tvWork,
          tvZhiXingTime);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as one
    // ending in :id/tv_sex, so the error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null. This keeps the @NonNull promise on bind's result and on
    // every field, so callers can use all fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
