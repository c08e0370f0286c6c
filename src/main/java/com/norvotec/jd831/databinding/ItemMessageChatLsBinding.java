/*
 * Binds the item_message_chat_ls layout to typed fields, so callers reach its twenty-five child
 * views without repeated lookups. A caller gets an instance from one of the inflate overloads,
 * which build the view tree and pass it to bind, or from bind directly with a tree that is already
 * inflated. bind resolves each child id in a fixed order and builds the instance only when every
 * one is found. The first absent id ends the search and is reported in a NullPointerException that
 * names it. The instance keeps the root LinearLayout and the children in final fields, and getRoot
 * hands back that root.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so that code accepting any binding can call getRoot on it; instances come
 * only from bind, because the constructor is private.
 */
public final class ItemMessageChatLsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, kept private and exposed only through getRoot; bind
   * casts the incoming view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child views start here. Every field except tvTime has a left/right twin, and each is assigned
   * once in the constructor and never reassigned, so a binding always points at the views of the
   * single tree it was built from.
   */
  @NonNull
  public final FrameLayout feImgVideoLeft;

  @NonNull
  public final FrameLayout feImgVideoRight;

  @NonNull
  public final ImageView ivPlayLeft;

  @NonNull
  public final ImageView ivPlayRight;

  @NonNull
  public final LinearLayout leftBubble;

  @NonNull
  public final TextView leftContent;

  @NonNull
  public final TextView leftContentDw;

  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final ImageView leftImageCon;

  @NonNull
  public final ImageView leftImageDw;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final LinearLayout linHeadLeft;

  @NonNull
  public final LinearLayout linHeadRight;

  @NonNull
  public final LinearLayout linLeftDw;

  @NonNull
  public final LinearLayout linRightDw;

  @NonNull
  public final LinearLayout rightBubble;

  @NonNull
  public final TextView rightContent;

  @NonNull
  public final TextView rightContentDw;

  @NonNull
  public final RoundedImageView rightImage;

  @NonNull
  public final ImageView rightImageCon;

  @NonNull
  public final ImageView rightImageDw;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView tvPicNameLeft;

  @NonNull
  public final TextView tvPicNameRight;

  /**
   * The only child field with no left or right counterpart.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; the
   * parameters come in the same order in which bind finds the views.
   */
  private ItemMessageChatLsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feImgVideoLeft, @NonNull FrameLayout feImgVideoRight,
      @NonNull ImageView ivPlayLeft, @NonNull ImageView ivPlayRight,
      @NonNull LinearLayout leftBubble, @NonNull TextView leftContent,
      @NonNull TextView leftContentDw, @NonNull RoundedImageView leftImage,
      @NonNull ImageView leftImageCon, @NonNull ImageView leftImageDw,
      @NonNull TextView leftName, @NonNull LinearLayout linHeadLeft,
      @NonNull LinearLayout linHeadRight, @NonNull LinearLayout linLeftDw,
      @NonNull LinearLayout linRightDw, @NonNull LinearLayout rightBubble,
      @NonNull TextView rightContent, @NonNull TextView rightContentDw,
      @NonNull RoundedImageView rightImage, @NonNull ImageView rightImageCon,
      @NonNull ImageView rightImageDw, @NonNull TextView rightName,
      @NonNull TextView tvPicNameLeft, @NonNull TextView tvPicNameRight,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.feImgVideoLeft = feImgVideoLeft;
    this.feImgVideoRight = feImgVideoRight;
    this.ivPlayLeft = ivPlayLeft;
    this.ivPlayRight = ivPlayRight;
    this.leftBubble = leftBubble;
    this.leftContent = leftContent;
    this.leftContentDw = leftContentDw;
    this.leftImage = leftImage;
    this.leftImageCon = leftImageCon;
    this.leftImageDw = leftImageDw;
    this.leftName = leftName;
    this.linHeadLeft = linHeadLeft;
    this.linHeadRight = linHeadRight;
    this.linLeftDw = linLeftDw;
    this.linRightDw = linRightDw;
    this.rightBubble = rightBubble;
    this.rightContent = rightContent;
    this.rightContentDw = rightContentDw;
    this.rightImage = rightImage;
    this.rightImageCon = rightImageCon;
    this.rightImageDw = rightImageDw;
    this.rightName = rightName;
    this.tvPicNameLeft = tvPicNameLeft;
    this.tvPicNameRight = tvPicNameRight;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout passed into bind, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container,
   * and returns a binding whose root is not attached anywhere.
   */
  @NonNull
  public static ItemMessageChatLsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself only when attachToParent is
   * true, so the whole tree exists before bind runs; parent still supplies layout params when the
   * view is not attached.
   */
  @NonNull
  public static ItemMessageChatLsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_chat_ls, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatLsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // Each step assigns id first and then looks the view up; a null result breaks out of the block
    // with id naming that view and skips every later lookup.
    missingId: {
      id = R.id.fe_img_video_left;
      // findChildViewById is generic, so its result is cast to FrameLayout on assignment; a view
      // with this id but of another class throws ClassCastException here instead of yielding null.
      FrameLayout feImgVideoLeft = ViewBindings.findChildViewById(rootView, id);
      if (feImgVideoLeft == null) {
        break missingId;
      }

      id = R.id.fe_img_video_right;
      FrameLayout feImgVideoRight = ViewBindings.findChildViewById(rootView, id);
      if (feImgVideoRight == null) {
        break missingId;
      }

      id = R.id.iv_play_left;
      ImageView ivPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLeft == null) {
        break missingId;
      }

      id = R.id.iv_play_right;
      ImageView ivPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRight == null) {
        break missingId;
      }

      id = R.id.left_bubble;
      LinearLayout leftBubble = ViewBindings.findChildViewById(rootView, id);
      if (leftBubble == null) {
        break missingId;
      }

      id = R.id.left_content;
      TextView leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.left_content_dw;
      TextView leftContentDw = ViewBindings.findChildViewById(rootView, id);
      if (leftContentDw == null) {
        break missingId;
      }

      // If this lookup returns null, id is R.id.left_image and the block exits. The exception then
      // reads "Missing required view with ID: " followed by a name such as
      // <package>:id/left_image. The later checks never run, so only the first missing id in this
      // order is reported.
      id = R.id.left_image;
      RoundedImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_image_con;
      ImageView leftImageCon = ViewBindings.findChildViewById(rootView, id);
      if (leftImageCon == null) {
        break missingId;
      }

      id = R.id.left_image_dw;
      ImageView leftImageDw = ViewBindings.findChildViewById(rootView, id);
      if (leftImageDw == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.lin_head_left;
      LinearLayout linHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (linHeadLeft == null) {
        break missingId;
      }

      id = R.id.lin_head_right;
      LinearLayout linHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (linHeadRight == null) {
        break missingId;
      }

      id = R.id.lin_left_dw;
      LinearLayout linLeftDw = ViewBindings.findChildViewById(rootView, id);
      if (linLeftDw == null) {
        break missingId;
      }

      id = R.id.lin_right_dw;
      LinearLayout linRightDw = ViewBindings.findChildViewById(rootView, id);
      if (linRightDw == null) {
        break missingId;
      }

      id = R.id.right_bubble;
      LinearLayout rightBubble = ViewBindings.findChildViewById(rootView, id);
      if (rightBubble == null) {
        break missingId;
      }

      id = R.id.right_content;
      TextView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.right_content_dw;
      TextView rightContentDw = ViewBindings.findChildViewById(rootView, id);
      if (rightContentDw == null) {
        break missingId;
      }

      id = R.id.right_image;
      RoundedImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image_con;
      ImageView rightImageCon = ViewBindings.findChildViewById(rootView, id);
      if (rightImageCon == null) {
        break missingId;
      }

      id = R.id.right_image_dw;
      ImageView rightImageDw = ViewBindings.findChildViewById(rootView, id);
      if (rightImageDw == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.tv_pic_name_left;
      TextView tvPicNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_pic_name_right;
      TextView tvPicNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNameRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the passed view
      // itself to be a LinearLayout, and any other type throws ClassCastException.
      return new ItemMessageChatLsBinding((LinearLayout) rootView, feImgVideoLeft, feImgVideoRight,
          ivPlayLeft, ivPlayRight, leftBubble, leftContent, leftContentDw, leftImage, leftImageCon,
          leftImageDw, leftName, linHeadLeft, linHeadRight, linLeftDw, linRightDw, rightBubble,
          rightContent, rightContentDw, rightImage, rightImageCon, rightImageDw, rightName,
          tvPicNameLeft, tvPicNameRight, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
