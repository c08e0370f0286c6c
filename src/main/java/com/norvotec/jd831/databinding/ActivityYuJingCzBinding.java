/*
 * Binds a layout with a CoordinatorLayout root to six typed child views: a Button, an EditText,
 * two XGridViewForScrollView grids, a RecyclerView and a TextView. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and then calls bind. bind checks each id
 * in turn and throws a NullPointerException naming the first one absent. A successful bind
 * therefore guarantees that every public field refers to a live view in this tree.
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
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityYuJingCzBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etCzjgMs;

  /**
   * The two grids share a type and are told apart only by their ids, grid_smwj and grid_video.
   */
  @NonNull
  public final XGridViewForScrollView gridSmwj;

  @NonNull
  public final XGridViewForScrollView gridVideo;

  @NonNull
  public final RecyclerView mRecycleInfo;

  @NonNull
  public final TextView tvCzTitle;

  private ActivityYuJingCzBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etCzjgMs, @NonNull XGridViewForScrollView gridSmwj,
      @NonNull XGridViewForScrollView gridVideo, @NonNull RecyclerView mRecycleInfo,
      @NonNull TextView tvCzTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etCzjgMs = etCzjgMs;
    this.gridSmwj = gridSmwj;
    this.gridVideo = gridVideo;
    this.mRecycleInfo = mRecycleInfo;
    this.tvCzTitle = tvCzTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuJingCzBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a standalone tree ready to
    // be set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuJingCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without adding it;
    // any attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_yu_jing_cz, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true would throw here, so callers that attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuJingCzBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it identifies exactly the
      // view that failed.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_czjg_ms;
      EditText etCzjgMs = ViewBindings.findChildViewById(rootView, id);
      if (etCzjgMs == null) {
        break missingId;
      }

      id = R.id.grid_smwj;
      XGridViewForScrollView gridSmwj = ViewBindings.findChildViewById(rootView, id);
      if (gridSmwj == null) {
        break missingId;
      }

      // Because the grids share a type, swapping these two ids would still compile and bind, but
      // each field would refer to the other grid.
      id = R.id.grid_video;
      XGridViewForScrollView gridVideo = ViewBindings.findChildViewById(rootView, id);
      if (gridVideo == null) {
        break missingId;
      }

      id = R.id.mRecycle_info;
      RecyclerView mRecycleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleInfo == null) {
        break missingId;
      }

      id = R.id.tv_cz_title;
      TextView tvCzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCzTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes the layout's top element
      // is a CoordinatorLayout.
      return new ActivityYuJingCzBinding((CoordinatorLayout) rootView, btSubmit, etCzjgMs, gridSmwj,
          gridVideo, mRecycleInfo, tvCzTitle);
    }
    // For example, if et_czjg_ms is absent, the loop of checks stops there, and the message ends
    // with its resource name even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
