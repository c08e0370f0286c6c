/*
 * Binds the layout_msger_reg_three resource. inflate builds the tree and passes its root to bind,
 * which takes the root as linThree and finds two RecyclerViews below it by id. The binding keeps
 * both lists and the root in final fields; getRoot and linThree return the same object.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * Binding for layout_msger_reg_three, whose root LinearLayout is exposed both as getRoot() and as
 * linThree.
 */
public final class LayoutMsgerRegThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView rather than a child.
   */
  @NonNull
  public final LinearLayout linThree;

  @NonNull
  public final RecyclerView recycleCk;

  @NonNull
  public final RecyclerView recycleOldCk;

  private LayoutMsgerRegThreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linThree,
      @NonNull RecyclerView recycleCk, @NonNull RecyclerView recycleOldCk) {
    this.rootView = rootView;
    this.linThree = linThree;
    this.recycleCk = recycleCk;
    this.recycleOldCk = recycleOldCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgerRegThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params, and attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgerRegThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msger_reg_three, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgerRegThreeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Every break comes after an assignment, so it always names the
    // missing view.
    int id;
    // Taking linThree from the root cannot fail, so only recycle_ck and recycle_old_ck can cause
    // the throw; if both are missing, the message names recycle_ck.
    missingId: {
      // linThree is the root itself: findChildViewById never returns the root.
      LinearLayout linThree = (LinearLayout) rootView;

      id = R.id.recycle_ck;
      RecyclerView recycleCk = ViewBindings.findChildViewById(rootView, id);
      if (recycleCk == null) {
        break missingId;
      }

      id = R.id.recycle_old_ck;
      RecyclerView recycleOldCk = ViewBindings.findChildViewById(rootView, id);
      if (recycleOldCk == null) {
        break missingId;
      }

      return new LayoutMsgerRegThreeBinding((LinearLayout) rootView, linThree, recycleCk,
          recycleOldCk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
