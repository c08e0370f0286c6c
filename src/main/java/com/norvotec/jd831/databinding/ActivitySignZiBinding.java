/*
 * Binds the activity_sign_zi layout, which holds an included header, two tappable text views, an
 * image and a SignatureView. inflate reads the layout and passes its root to bind. bind finds the
 * five ids in order and wraps the header view in BaseTopBinding before checking the next id. The
 * binding is built only if every lookup succeeds. Otherwise bind throws a NullPointerException
 * that names the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.databinding.BaseTopBinding;
import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.SignatureView;

/**
 * Binding for R.layout.activity_sign_zi. Its base field uses BaseTopBinding from the
 * com.lannelix.base module rather than a binding in this package.
 */
public final class ActivitySignZiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseTopBinding base;

  /**
   * Bound as a TextView, not a Button, despite the bt prefix; the same holds for btSure.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final ImageView iv;

  /**
   * Project widget found under R.id.sign_qz.
   */
  @NonNull
  public final SignatureView signQz;

  /**
   * Only bind calls this, with every view already resolved and the header already wrapped.
   */
  private ActivitySignZiBinding(@NonNull CoordinatorLayout rootView, @NonNull BaseTopBinding base,
      @NonNull TextView btCancel, @NonNull TextView btSure, @NonNull ImageView iv,
      @NonNull SignatureView signQz) {
    this.rootView = rootView;
    this.base = base;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.iv = iv;
    this.signQz = signQz;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignZiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_sign_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignZiBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Wrapped with BaseTopBinding, the class the base field is declared with, rather than a
      // binding from this package.
      BaseTopBinding binding_base = BaseTopBinding.bind(base);

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.sign_qz;
      SignatureView signQz = ViewBindings.findChildViewById(rootView, id);
      if (signQz == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivitySignZiBinding((CoordinatorLayout) rootView, binding_base, btCancel, btSure,
          iv, signQz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
