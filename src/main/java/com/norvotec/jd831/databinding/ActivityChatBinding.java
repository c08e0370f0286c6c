/*
 * Binds the activity_chat layout to typed fields: a top bar held as a nested binding, five
 * TextView controls, a text input, an image control, a LinearLayout and a RecyclerView. The
 * inflate methods inflate the layout and delegate to bind. bind resolves all ten required children
 * in a fixed order and returns a fully filled instance, or throws on the first one missing.
 * Callers then use getRoot for the view tree and the public fields for individual views.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * A built instance is immutable and holds every required view, because the private constructor is
 * reached only after each lookup in bind has returned a non-null view.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Views inside the included top layout are reached through this binding, because bind wraps the
   * child found under R.id.base.
   */
  @NonNull
  public final BaseTopGroundImgBinding base;

  @NonNull
  public final TextView btLoad;

  @NonNull
  public final TextView btPhoto;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final TextView btVideo;

  @NonNull
  public final TextView btVoice;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivSend;

  /**
   * Held here with the concrete LinearLayout type, so it can be used without a cast; bind would
   * fail earlier if the view under R.id.lin were not a LinearLayout.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView mRecycle;

  /**
   * Assigns each argument to its field as given, with no null checks, relying on bind to have done
   * them.
   */
  private ActivityChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseTopGroundImgBinding base, @NonNull TextView btLoad, @NonNull TextView btPhoto,
      @NonNull TextView btSend, @NonNull TextView btVideo, @NonNull TextView btVoice,
      @NonNull EditText etInfo, @NonNull ImageView ivSend, @NonNull LinearLayout lin,
      @NonNull RecyclerView mRecycle) {
    this.rootView = rootView;
    this.base = base;
    this.btLoad = btLoad;
    this.btPhoto = btPhoto;
    this.btSend = btSend;
    this.btVideo = btVideo;
    this.btVoice = btVoice;
    this.etInfo = etInfo;
    this.ivSend = ivSend;
    this.lin = lin;
    this.mRecycle = mRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate methods; the one-argument form calls this with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is supplied, so the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Attaches explicitly, and requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree was inflated from activity_chat, not only one from the inflate
   * methods here.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break always leaves it naming the view that was
      // not found.
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Binds the included layout straight away, so any problem inside it is raised before the
      // later lookups in this method run.
      BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);
      id = R.id.bt_load;
      TextView btLoad = ViewBindings.findChildViewById(rootView, id);
      if (btLoad == null) {
        break missingId;
      }
      id = R.id.bt_photo;
      TextView btPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btPhoto == null) {
        break missingId;
      }
      id = R.id.bt_send;
      TextView btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }
      id = R.id.bt_video;
      TextView btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }
      id = R.id.bt_voice;
      TextView btVoice = ViewBindings.findChildViewById(rootView, id);
      if (btVoice == null) {
        break missingId;
      }
      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }
      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }
      // This is the last check; if mRecycle alone is missing, the exception message names
      // mRecycle.
      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the supplied root is not a CoordinatorLayout.
      return new ActivityChatBinding((CoordinatorLayout) rootView, baseBinding, btLoad, btPhoto,
          btSend, btVideo, btVoice, etInfo, ivSend, lin, mRecycle);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.norvotec.jd831:id/mRecycle" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException at bind time, so no partly filled binding ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
