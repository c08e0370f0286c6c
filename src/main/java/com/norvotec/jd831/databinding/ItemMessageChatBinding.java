/*
 * Wraps the item_message_chat layout, rooted at a LinearLayout, as a ViewBinding that exposes
 * twenty-four named child views as public final fields: layouts, text views, a RoundedImageView
 * and one plain View. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, then call bind; bind can also be called directly on a root inflated
 * elsewhere. bind looks up each child in a fixed order and calls the private constructor only once
 * all are present, so callers can use every field without null checks. The first absent child
 * aborts with a NullPointerException naming its id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessageChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view that bind found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btDaiFin;

  @NonNull
  public final LinearLayout btSpTh;

  @NonNull
  public final LinearLayout btSping;

  @NonNull
  public final LinearLayout btYuqi;

  @NonNull
  public final LinearLayout leftBubble;

  @NonNull
  public final TextView leftContent;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view with id left_image in the
   * layout must be of that class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout linDb;

  @NonNull
  public final LinearLayout linSg;

  @NonNull
  public final LinearLayout linXt;

  @NonNull
  public final LinearLayout rightBubble;

  @NonNull
  public final TextView rightContent;

  @NonNull
  public final TextView rightImage;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvDbTitle;

  @NonNull
  public final TextView tvDwc;

  @NonNull
  public final TextView tvLxdh;

  @NonNull
  public final TextView tvLxr;

  @NonNull
  public final TextView tvSpIng;

  @NonNull
  public final TextView tvSpTh;

  @NonNull
  public final TextView tvYq;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the view_line id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Nine LinearLayouts, thirteen TextViews and the two other views arrive in a fixed order.
   * Because many parameters share a type, a reordered argument list in bind would still compile
   * but store the wrong view in a field.
   */
  private ItemMessageChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btDaiFin,
      @NonNull LinearLayout btSpTh, @NonNull LinearLayout btSping, @NonNull LinearLayout btYuqi,
      @NonNull LinearLayout leftBubble, @NonNull TextView leftContent,
      @NonNull RoundedImageView leftImage, @NonNull TextView leftName, @NonNull TextView leftTitle,
      @NonNull LinearLayout linDb, @NonNull LinearLayout linSg, @NonNull LinearLayout linXt,
      @NonNull LinearLayout rightBubble, @NonNull TextView rightContent,
      @NonNull TextView rightImage, @NonNull TextView tvDanwei, @NonNull TextView tvDbTitle,
      @NonNull TextView tvDwc, @NonNull TextView tvLxdh, @NonNull TextView tvLxr,
      @NonNull TextView tvSpIng, @NonNull TextView tvSpTh, @NonNull TextView tvYq,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btDaiFin = btDaiFin;
    this.btSpTh = btSpTh;
    this.btSping = btSping;
    this.btYuqi = btYuqi;
    this.leftBubble = leftBubble;
    this.leftContent = leftContent;
    this.leftImage = leftImage;
    this.leftName = leftName;
    this.leftTitle = leftTitle;
    this.linDb = linDb;
    this.linSg = linSg;
    this.linXt = linXt;
    this.rightBubble = rightBubble;
    this.rightContent = rightContent;
    this.rightImage = rightImage;
    this.tvDanwei = tvDanwei;
    this.tvDbTitle = tvDbTitle;
    this.tvDwc = tvDwc;
    this.tvLxdh = tvLxdh;
    this.tvLxr = tvLxr;
    this.tvSpIng = tvSpIng;
    this.tvSpTh = tvSpTh;
    this.tvYq = tvYq;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps root pointing at the inflated LinearLayout
    // even when attaching. Inflating with attachToRoot true would return the parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. When several children are missing, only the
      // first one in this order, starting from bt_dai_fin, is reported.
      id = R.id.bt_dai_fin;
      LinearLayout btDaiFin = ViewBindings.findChildViewById(rootView, id);
      if (btDaiFin == null) {
        break missingId;
      }

      id = R.id.bt_sp_th;
      LinearLayout btSpTh = ViewBindings.findChildViewById(rootView, id);
      if (btSpTh == null) {
        break missingId;
      }

      id = R.id.bt_sping;
      LinearLayout btSping = ViewBindings.findChildViewById(rootView, id);
      if (btSping == null) {
        break missingId;
      }

      id = R.id.bt_yuqi;
      LinearLayout btYuqi = ViewBindings.findChildViewById(rootView, id);
      if (btYuqi == null) {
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

      id = R.id.left_image;
      // The generic lookup result is cast to RoundedImageView on assignment. A left_image view of
      // another class therefore fails here with ClassCastException rather than through the null
      // check.
      RoundedImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.lin_db;
      LinearLayout linDb = ViewBindings.findChildViewById(rootView, id);
      if (linDb == null) {
        break missingId;
      }

      id = R.id.lin_sg;
      LinearLayout linSg = ViewBindings.findChildViewById(rootView, id);
      if (linSg == null) {
        break missingId;
      }

      id = R.id.lin_xt;
      LinearLayout linXt = ViewBindings.findChildViewById(rootView, id);
      if (linXt == null) {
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

      id = R.id.right_image;
      TextView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_danwei;
      TextView tvDanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = R.id.tv_db_title;
      TextView tvDbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbTitle == null) {
        break missingId;
      }

      id = R.id.tv_dwc;
      TextView tvDwc = ViewBindings.findChildViewById(rootView, id);
      if (tvDwc == null) {
        break missingId;
      }

      id = R.id.tv_lxdh;
      TextView tvLxdh = ViewBindings.findChildViewById(rootView, id);
      if (tvLxdh == null) {
        break missingId;
      }

      id = R.id.tv_lxr;
      TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
      if (tvLxr == null) {
        break missingId;
      }

      id = R.id.tv_sp_ing;
      TextView tvSpIng = ViewBindings.findChildViewById(rootView, id);
      if (tvSpIng == null) {
        break missingId;
      }

      id = R.id.tv_sp_th;
      TextView tvSpTh = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTh == null) {
        break missingId;
      }

      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Last lookup; reaching the return below means all twenty-four children were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast assumes a
      // LinearLayout root and throws ClassCastException otherwise.
      return new ItemMessageChatBinding((LinearLayout) rootView, btDaiFin, btSpTh, btSping, btYuqi,
          leftBubble, leftContent, leftImage, leftName, leftTitle, linDb, linSg, linXt, rightBubble,
          rightContent, rightImage, tvDanwei, tvDbTitle, tvDwc, tvLxdh, tvLxr, tvSpIng, tvSpTh, tvYq,
          viewLine);
    }
    // For example, if every child up to tv_sp_th exists but tv_yq does not, the break leaves id at
    // R.id.tv_yq. The message then reads "Missing required view with ID: " followed by that id's
    // resource name, ending in id/tv_yq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
