/*
 * Binds the activity_people_type_update layout: a Button btSure, a TextView tvZhhType and four
 * sub-bindings of the Edit layout classes, all under a CoordinatorLayout root. bind looks up each
 * id in order. For each of the four sections it finds the container View and passes it to that
 * Edit class's bind, storing the returned object. The ids fuxing, qiangjie, shejie_shekang and
 * wzx_xds are also bound by ActivityPeopleTypeBinding, but here they are wrapped in the Edit
 * classes, and there is no chahuo section.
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

public final class ActivityPeopleTypeUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * Sub-binding for the view with id fuxing, built by LayoutPeopleTypeFuxingEditBinding.bind. Its
   * nested views are reached through this object's fields.
   */
  @NonNull
  public final LayoutPeopleTypeFuxingEditBinding fuxing;

  @NonNull
  public final LayoutPeopleTypeQiangjieEditBinding qiangjie;

  @NonNull
  public final LayoutPeopleTypeShejieShekangEditBinding shejieShekang;

  @NonNull
  public final TextView tvZhhType;

  @NonNull
  public final LayoutPeopleTypeWzxXdsEditBinding wzxXds;

  private ActivityPeopleTypeUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSure, @NonNull LayoutPeopleTypeFuxingEditBinding fuxing,
      @NonNull LayoutPeopleTypeQiangjieEditBinding qiangjie,
      @NonNull LayoutPeopleTypeShejieShekangEditBinding shejieShekang, @NonNull TextView tvZhhType,
      @NonNull LayoutPeopleTypeWzxXdsEditBinding wzxXds) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.fuxing = fuxing;
    this.qiangjie = qiangjie;
    this.shejieShekang = shejieShekang;
    this.tvZhhType = tvZhhType;
    this.wzxXds = wzxXds;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleTypeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleTypeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned and bound. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_people_type_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleTypeUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing id. The first absent
    // view ends the search.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.fuxing;
      // Found as a plain View and wrapped straight after the null check. An exception from
      // LayoutPeopleTypeFuxingEditBinding.bind propagates out of this method before qiangjie and
      // the later ids are looked up.
      View fuxing = ViewBindings.findChildViewById(rootView, id);
      if (fuxing == null) {
        break missingId;
      }
      LayoutPeopleTypeFuxingEditBinding binding_fuxing = LayoutPeopleTypeFuxingEditBinding.bind(fuxing);

      id = R.id.qiangjie;
      View qiangjie = ViewBindings.findChildViewById(rootView, id);
      if (qiangjie == null) {
        break missingId;
      }
      LayoutPeopleTypeQiangjieEditBinding binding_qiangjie = LayoutPeopleTypeQiangjieEditBinding.bind(qiangjie);

      id = R.id.shejie_shekang;
      View shejieShekang = ViewBindings.findChildViewById(rootView, id);
      if (shejieShekang == null) {
        break missingId;
      }
      LayoutPeopleTypeShejieShekangEditBinding binding_shejieShekang = LayoutPeopleTypeShejieShekangEditBinding.bind(shejieShekang);

      // tv_zhh_type sits between two sections in the lookup order, so it is checked only after
      // shejie_shekang has been found and wrapped.
      id = R.id.tv_zhh_type;
      TextView tvZhhType = ViewBindings.findChildViewById(rootView, id);
      if (tvZhhType == null) {
        break missingId;
      }

      id = R.id.wzx_xds;
      View wzxXds = ViewBindings.findChildViewById(rootView, id);
      if (wzxXds == null) {
        break missingId;
      }
      LayoutPeopleTypeWzxXdsEditBinding binding_wzxXds = LayoutPeopleTypeWzxXdsEditBinding.bind(wzxXds);

      // Reached only when all six ids resolve. The cast requires the bound root to be a
      // CoordinatorLayout, or bind throws ClassCastException.
      return new ActivityPeopleTypeUpdateBinding((CoordinatorLayout) rootView, btSure, binding_fuxing,
          binding_qiangjie, binding_shejieShekang, tvZhhType, binding_wzxXds);
    }
    // Converts the failing id into its resource name. For example, a missing wzx_xds gives a
    // message ending in id/wzx_xds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
