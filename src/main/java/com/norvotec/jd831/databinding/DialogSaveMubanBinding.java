/*
 * Binds the dialog_save_muban layout: a LinearLayout root, a title TextView, an EditText for the
 * name and two button TextViews. The inflate overloads inflate and then bind. bind does four
 * lookups in the order cancel, confirm, name field, title. It stops at the first one that finds
 * nothing and turns that ID into the exception message. A returned holder always has all four
 * views.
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

public final class DialogSaveMubanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final EditText etMbName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already passed its null check. Each field is
   * assigned once and never changes afterwards.
   */
  private DialogSaveMubanBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull EditText etMbName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etMbName = etMbName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveMubanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is detached and has no
    // layout parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveMubanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_muban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveMubanBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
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

      id = R.id.et_mb_name;
      // Typed as EditText, so a view with this ID that is only a TextView would make this
      // assignment throw a ClassCastException.
      EditText etMbName = ViewBindings.findChildViewById(rootView, id);
      if (etMbName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By now all four lookups have succeeded. The root is cast to LinearLayout, which throws if
      // the layout's root is of another type.
      return new DialogSaveMubanBinding((LinearLayout) rootView, btCancel, btSure, etMbName,
          tvTitle);
    }
    // id still holds the last ID tried, which is the one that failed. For example, a missing title
    // gives the resource name for tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
