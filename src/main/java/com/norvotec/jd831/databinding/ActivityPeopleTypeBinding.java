/*
 * Binds the activity_people_type layout to typed fields: a Button, a TextView and five
 * sub-bindings, all under a CoordinatorLayout root. Each sub-binding wraps the view found for one
 * id and is built by that binding class's own bind. Both inflate overloads end in bind, which
 * looks up each id in order, fails on the first one missing and passes the results to the private
 * constructor.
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

public final class ActivityPeopleTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btLogin;

  /**
   * Sub-binding for the view with id chahuo, built by LayoutPeopleTypeChahuoBinding.bind. Views
   * inside that section are reached through this object's fields. The other four sub-binding
   * fields follow the same pattern.
   */
  @NonNull
  public final LayoutPeopleTypeChahuoBinding chahuo;

  @NonNull
  public final LayoutPeopleTypeFuxingBinding fuxing;

  @NonNull
  public final LayoutPeopleTypeQiangjieBinding qiangjie;

  @NonNull
  public final LayoutPeopleTypeShejieShekangBinding shejieShekang;

  @NonNull
  public final TextView tvPeoType;

  @NonNull
  public final LayoutPeopleTypeWzxXdsBinding wzxXds;

  private ActivityPeopleTypeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btLogin,
      @NonNull LayoutPeopleTypeChahuoBinding chahuo, @NonNull LayoutPeopleTypeFuxingBinding fuxing,
      @NonNull LayoutPeopleTypeQiangjieBinding qiangjie,
      @NonNull LayoutPeopleTypeShejieShekangBinding shejieShekang, @NonNull TextView tvPeoType,
      @NonNull LayoutPeopleTypeWzxXdsBinding wzxXds) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.chahuo = chahuo;
    this.fuxing = fuxing;
    this.qiangjie = qiangjie;
    this.shejieShekang = shejieShekang;
    this.tvPeoType = tvPeoType;
    this.wzxXds = wzxXds;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and parent only supplies
    // LayoutParams. parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_people_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was missing. The
    // first absent id stops the search.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.chahuo;
      // Looked up as a plain View because only the sub-binding's bind needs it. That bind runs
      // right after the null check, so any exception it throws leaves this method before later ids
      // such as fuxing are checked.
      View chahuo = ViewBindings.findChildViewById(rootView, id);
      if (chahuo == null) {
        break missingId;
      }
      LayoutPeopleTypeChahuoBinding binding_chahuo = LayoutPeopleTypeChahuoBinding.bind(chahuo);

      id = R.id.fuxing;
      View fuxing = ViewBindings.findChildViewById(rootView, id);
      if (fuxing == null) {
        break missingId;
      }
      LayoutPeopleTypeFuxingBinding binding_fuxing = LayoutPeopleTypeFuxingBinding.bind(fuxing);

      id = R.id.qiangjie;
      View qiangjie = ViewBindings.findChildViewById(rootView, id);
      if (qiangjie == null) {
        break missingId;
      }
      LayoutPeopleTypeQiangjieBinding binding_qiangjie = LayoutPeopleTypeQiangjieBinding.bind(qiangjie);

      id = R.id.shejie_shekang;
      View shejieShekang = ViewBindings.findChildViewById(rootView, id);
      if (shejieShekang == null) {
        break missingId;
      }
      LayoutPeopleTypeShejieShekangBinding binding_shejieShekang = LayoutPeopleTypeShejieShekangBinding.bind(shejieShekang);

      id = R.id.tv_peo_type;
      TextView tvPeoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoType == null) {
        break missingId;
      }

      id = R.id.wzx_xds;
      View wzxXds = ViewBindings.findChildViewById(rootView, id);
      if (wzxXds == null) {
        break missingId;
      }
      LayoutPeopleTypeWzxXdsBinding binding_wzxXds = LayoutPeopleTypeWzxXdsBinding.bind(wzxXds);

      // The cast requires the bound root itself to be a CoordinatorLayout, or bind throws
      // ClassCastException.
      return new ActivityPeopleTypeBinding((CoordinatorLayout) rootView, btLogin, binding_chahuo,
          binding_fuxing, binding_qiangjie, binding_shejieShekang, tvPeoType, binding_wzxXds);
    }
    // Turns the failing id into its resource name for the message. For example, a missing wzx_xds
    // gives a name ending in id/wzx_xds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
