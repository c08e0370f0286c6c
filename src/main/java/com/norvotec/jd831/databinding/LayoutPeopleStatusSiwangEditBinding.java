/*
 * Inflates or wraps the layout_people_status_siwang_edit view tree and keeps typed references to
 * its root, one EditText and two TextViews. inflate feeds the new tree to bind, which resolves
 * each id in order. bind then either returns a binding with every field non-null or throws for the
 * first id not found. Instances come only from bind, through the private constructor.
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
 * Binding for layout_people_status_siwang_edit, whose root LinearLayout is exposed both as
 * getRoot() and as lin.
 */
public final class LayoutPeopleStatusSiwangEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSwDiDian;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvSwCase;

  @NonNull
  public final TextView tvSwTime;

  private LayoutPeopleStatusSiwangEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSwDiDian, @NonNull LinearLayout lin, @NonNull TextView tvSwCase,
      @NonNull TextView tvSwTime) {
    // bind passes the same object as both rootView and lin.
    this.rootView = rootView;
    this.etSwDiDian = etSwDiDian;
    this.lin = lin;
    this.tvSwCase = tvSwCase;
    this.tvSwTime = tvSwTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleStatusSiwangEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleStatusSiwangEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attaching is asked for, the addView call
    // below does it.
    View root = inflater.inflate(R.layout.layout_people_status_siwang_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleStatusSiwangEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error. When et_sw_di_dian is absent, the block exits here with id
      // still set to it, so the exception names that view even if the others are missing too.
      id = R.id.et_sw_di_dian;
      // The generic return type is taken from this variable. A view with this id that is not an
      // EditText therefore fails here with ClassCastException instead of the missing-view
      // exception.
      EditText etSwDiDian = ViewBindings.findChildViewById(rootView, id);
      if (etSwDiDian == null) {
        break missingId;
      }

      // lin is the root itself: findChildViewById never returns the root.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_sw_case;
      TextView tvSwCase = ViewBindings.findChildViewById(rootView, id);
      if (tvSwCase == null) {
        break missingId;
      }

      id = R.id.tv_sw_time;
      TextView tvSwTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSwTime == null) {
        break missingId;
      }

      return new LayoutPeopleStatusSiwangEditBinding((LinearLayout) rootView, etSwDiDian, lin,
          tvSwCase, tvSwTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
