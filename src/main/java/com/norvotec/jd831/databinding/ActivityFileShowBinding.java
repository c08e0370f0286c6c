/*
 * Gives typed access to the views of the activity_file_show layout, whose root is a LinearLayout.
 * The tree holds a web view, a PDFView, two video widgets from different classes, a FrameLayout
 * and a nested binding for the view with id top, and all of them are resolved together. inflate
 * produces the view tree and hands its root to bind, which checks six required ids in a fixed
 * order and throws NullPointerException naming the first absent one. Only a fully resolved set
 * reaches the private constructor.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lidong.pdf.PDFView;
import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.VideoFullScreenView;

public final class ActivityFileShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Platform WebView found by id mWebView.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final PDFView pdfViewNetNew;

  /**
   * Player widget of type JzvdStd from the cn.jzvd library, found by id player.
   */
  @NonNull
  public final JzvdStd player;

  /**
   * Nested binding over the view with id top; its inner views are reached through this object.
   */
  @NonNull
  public final BaseTopGroundImgBinding top;

  /**
   * Project widget VideoFullScreenView found by id video_view, separate from player.
   */
  @NonNull
  public final VideoFullScreenView videoView;

  private ActivityFileShowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull WebView mWebView, @NonNull PDFView pdfViewNetNew, @NonNull JzvdStd player,
      @NonNull BaseTopGroundImgBinding top, @NonNull VideoFullScreenView videoView) {
    this.rootView = rootView;
    this.frame = frame;
    this.mWebView = mWebView;
    this.pdfViewNetNew = pdfViewNetNew;
    this.player = player;
    this.top = top;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and can be passed to bind;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_file_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is frame, mWebView, pdfView_net_new, player, top, video_view, and the first
    // null ends the block with id set to that view's id.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.pdfView_net_new;
      PDFView pdfViewNetNew = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewNetNew == null) {
        break missingId;
      }

      id = R.id.player;
      JzvdStd player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built right after the view with id top is found and before video_view is looked up.
      BaseTopGroundImgBinding binding_top = BaseTopGroundImgBinding.bind(top);

      id = R.id.video_view;
      VideoFullScreenView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top view type throws
      // ClassCastException here.
      return new ActivityFileShowBinding((LinearLayout) rootView, frame, mWebView, pdfViewNetNew,
          player, binding_top, videoView);
    }
    // Names the missing id in the message; if player is absent, id still holds R.id.player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
