/*
 * Gives typed access to the views of the activity_wu_shui_jc_msg layout, with the included top
 * layout exposed as its own nested binding. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up six required children in a fixed order and throws on the first one
 * missing. The private constructor is reached only from bind, so every instance holds non-null
 * views from one tree.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityWuShuiJcMsgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutWushuiCyInfoBinding top;

  @NonNull
  public final TextView tvJcw;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  private ActivityWuShuiJcMsgBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etWeight, @NonNull RecyclerView recycler,
      @NonNull LayoutWushuiCyInfoBinding top, @NonNull TextView tvJcw, @NonNull View view1) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etWeight = etWeight;
    this.recycler = recycler;
    this.top = top;
    this.tvJcw = tvJcw;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuShuiJcMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuShuiJcMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wu_shui_jc_msg, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but is dereferenced here, so callers passing true must
      // supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuShuiJcMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs before tv_jcw and view1 are checked, so a fault inside the top layout
      // is reported first.
      LayoutWushuiCyInfoBinding topBinding = LayoutWushuiCyInfoBinding.bind(top);

      id = R.id.tv_jcw;
      TextView tvJcw = ViewBindings.findChildViewById(rootView, id);
      if (tvJcw == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a CoordinatorLayout for the
      // cast.
      return new ActivityWuShuiJcMsgBinding((CoordinatorLayout) rootView, btSubmit, etWeight,
          recycler, topBinding, tvJcw, view1);
    }
    // Runs only after a break, with id naming the missing view, which appears in the message as
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
