/*
 * Chat history adapter that draws each MessageEntity as a left or right bubble with a time text.
 * onBindViewHolder picks the side: messages with getFsLx 1, and messages whose sender ids do not
 * match the logged-in user's id, go left with the other party's avatar or name badge from the
 * constructor. The user's own messages go right, with a badge built from the stored user name.
 * setInfo then fills the chosen bubble by content type (text, image, video, location or plain
 * text), showing only the matching child views and attaching copy or open-on-tap handlers. add
 * puts a new message at index 0 of the shared list.
 */
package com.norvotec.jd831.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MessageEntity;
import com.norvotec.jd831.ui.common.PhotoActivity;
import com.norvotec.jd831.ui.common.VideoActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    private Context context;
    private List<MessageEntity> list;
    /**
     * The other party's display name and avatar image source, used for every left bubble. Either
     * may be empty, and each empty case has its own fallback.
     */
    private String name, headImg;

    public MessageListAdapter(Context context, List<MessageEntity> list, String name, String headImg) {
        this.context = context;
        this.list = list;
        this.name = name;
        this.headImg = headImg;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_chat_ls, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The list is read by position directly, so position 0 is the entry most recently passed
        // to add.
        MessageEntity messageEntity = list.get(i);
        // Time text comes from XDateUtil.getIntervalTime of the message date and is set for rows
        // on either side.
        viewHolder.mTvTime.setText(XDateUtil.getIntervalTime(messageEntity.getDate()));
        // Stored user info is assumed present here, because its id and name are read during the
        // bind.
        String userid = UserInfoUtils.getUserInfo().getUserId();
        // getFsLx 1 always draws on the left, without comparing sender ids.
        if (messageEntity.getFsLx() == 1) {
            setInfo(context, messageEntity.getContentType(), messageEntity.getContent(), messageEntity.getJdWd(), viewHolder.leftContent,
                    viewHolder.left_image_con, viewHolder.mIvPlayLeft, viewHolder.mLinLeftDw, viewHolder.mLeftContentDw, viewHolder.mLeftImageDw, viewHolder.mFeImgVideoLeft);
            viewHolder.rightBubble.setVisibility(View.GONE);
            viewHolder.leftBubble.setVisibility(View.VISIBLE);
            // Without an avatar image, a text badge takes its place and shows at most the last two
            // characters of the name. For example, "abcd" shows "cd", "ab" shows "ab", and an
            // empty or null name leaves the badge blank.
            if (TextUtils.isEmpty(headImg)){
                viewHolder.leftImage.setVisibility(View.GONE);
                viewHolder.mLinHeadLeft.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(name)){
                    if (name.length()>2){
                        viewHolder.mTvPicNameLeft.setText(name.substring(name.length()-2));
                    }else {
                        viewHolder.mTvPicNameLeft.setText(name);
                    }
                }else {
                    viewHolder.mTvPicNameLeft.setText("");
                }


            }else {
                // With an avatar, it is loaded into leftImage and the badge is hidden. Both
                // visibilities are set so a reused row shows only one of them.
                viewHolder.leftImage.setVisibility(View.VISIBLE);
                viewHolder.mLinHeadLeft.setVisibility(View.GONE);

                XImageUtils.load(context, headImg, viewHolder.leftImage);

            }
        } else {
            // A message counts as the user's own when either getGzrySendBh or getGzrybh is
            // non-empty and equals the user's id; empty ids never match.
            if ((!TextUtils.isEmpty(messageEntity.getGzrySendBh())&&userid.equals(messageEntity.getGzrySendBh()))||(!TextUtils.isEmpty(messageEntity.getGzrybh())&&userid.equals(messageEntity.getGzrybh()))) {//本人发送

                // The right badge uses the same last-two-characters rule, here on the stored user
                // name.
                if (!TextUtils.isEmpty(UserInfoUtils.getUserInfo().getUserName())){
                    if (UserInfoUtils.getUserInfo().getUserName().length()>2){
                        viewHolder.mTvPicNameRight.setText(UserInfoUtils.getUserInfo().getUserName().substring(UserInfoUtils.getUserInfo().getUserName().length()-2));
                    }else {
                        viewHolder.mTvPicNameRight.setText(UserInfoUtils.getUserInfo().getUserName());
                    }
                }else {
                    viewHolder.mTvPicNameRight.setText("");
                }

                // rightImage is hidden in this branch, so the user's own messages never show a
                // photo avatar.
                viewHolder.rightImage.setVisibility(View.GONE);
                setInfo(context, messageEntity.getContentType(), messageEntity.getContent(), messageEntity.getJdWd(), viewHolder.rightContent,
                        viewHolder.right_image_con, viewHolder.mIvPlayRight, viewHolder.mLinRightDw, viewHolder.mRightContentDw, viewHolder.mRightImageDw, viewHolder.mFeImgVideoRight);
                // Every row holds both bubbles, so each branch shows one and hides the other.
                // Otherwise a reused row could still show the previous message's side.
                viewHolder.rightBubble.setVisibility(View.VISIBLE);
                viewHolder.leftBubble.setVisibility(View.GONE);
            } else {//别人发送
                // Messages from other senders use the same layout as getFsLx 1, including the
                // choice between avatar and badge.
                setInfo(context, messageEntity.getContentType(), messageEntity.getContent(), messageEntity.getJdWd(), viewHolder.leftContent,
                        viewHolder.left_image_con, viewHolder.mIvPlayLeft, viewHolder.mLinLeftDw, viewHolder.mLeftContentDw, viewHolder.mLeftImageDw, viewHolder.mFeImgVideoLeft);
                viewHolder.rightBubble.setVisibility(View.GONE);
                viewHolder.leftBubble.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(headImg)){
                    viewHolder.leftImage.setVisibility(View.GONE);
                    viewHolder.mLinHeadLeft.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(name)){
                        if (name.length()>2){
                            viewHolder.mTvPicNameLeft.setText(name.substring(name.length()-2));
                        }else {
                            viewHolder.mTvPicNameLeft.setText(name);
                        }
                    }else {
                        viewHolder.mTvPicNameLeft.setText("");
                    }


                }else {
                    viewHolder.leftImage.setVisibility(View.VISIBLE);
                    viewHolder.mLinHeadLeft.setVisibility(View.GONE);
                    XImageUtils.load(context, headImg, viewHolder.leftImage);


                }




            }

        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0. RecyclerView uses ids only when stable ids are enabled, and
        // this class does not enable them.
        return 0;
    }

    public void add(MessageEntity message) {
        // The list must be non-null and mutable. It is the same object given to the constructor,
        // so the caller's list gains the message too, and notifyItemInserted(0) redraws only the
        // new top row.
        list.add(0, message);
        notifyItemInserted(0);
    }

    /**
     * Finds every child view of a chat row once at inflation, for both sides, because a reused row
     * may be rebound to either side.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView leftImage;
        TextView leftName;
        TextView leftContent;
        LinearLayout leftBubble;
        TextView rightName;
        TextView rightContent;
        ImageView left_image_con;
        RoundedImageView rightImage;
        LinearLayout rightBubble;
        ImageView right_image_con;
        ImageView mIvPlayLeft, mIvPlayRight;
        TextView mTvTime;
        TextView mTvPicNameLeft;
        LinearLayout mLinHeadLeft;
        TextView mTvPicNameRight;
        LinearLayout mLinHeadRight;

        TextView mLeftContentDw;
        ImageView mLeftImageDw;
        LinearLayout mLinLeftDw;

        TextView mRightContentDw;
        ImageView mRightImageDw;
        LinearLayout mLinRightDw;

        FrameLayout mFeImgVideoLeft;
        FrameLayout mFeImgVideoRight;

        public ViewHolder(View view) {
            super(view);
            leftImage = view.findViewById(R.id.left_image);
            left_image_con = view.findViewById(R.id.left_image_con);
            leftName = view.findViewById(R.id.left_name);
            leftContent = view.findViewById(R.id.left_content);
            leftBubble = view.findViewById(R.id.left_bubble);
            rightName = view.findViewById(R.id.right_name);
            rightContent = view.findViewById(R.id.right_content);
            rightImage = view.findViewById(R.id.right_image);
            rightBubble = view.findViewById(R.id.right_bubble);
            right_image_con = view.findViewById(R.id.right_image_con);
            mIvPlayLeft = view.findViewById(R.id.iv_play_left);
            mIvPlayRight = view.findViewById(R.id.iv_play_right);
            mTvPicNameLeft = view.findViewById(R.id.tv_pic_name_left);
            mLinHeadLeft = view.findViewById(R.id.lin_head_left);

            mTvPicNameRight = view.findViewById(R.id.tv_pic_name_right);
            mLinHeadRight = view.findViewById(R.id.lin_head_right);

            //定位
            mLeftContentDw = view.findViewById(R.id.left_content_dw);
            mLeftImageDw = view.findViewById(R.id.left_image_dw);
            mLinLeftDw = view.findViewById(R.id.lin_left_dw);

            mRightContentDw = view.findViewById(R.id.right_content_dw);
            mRightImageDw = view.findViewById(R.id.right_image_dw);
            mLinRightDw = view.findViewById(R.id.lin_right_dw);

            mFeImgVideoLeft = view.findViewById(R.id.fe_img_video_left);
            mFeImgVideoRight = view.findViewById(R.id.fe_img_video_right);
            mTvTime = view.findViewById(R.id.tv_time);

        }


    }

    /**
     * Fills one side's content views for a message. It first removes the text long-press listener,
     * since a reused row may have held a text message. Each branch then sets the visibility of the
     * text view, the image/video frame and the location row so that only the one for this type
     * shows. contentType must be non-null; a value outside "0" to "6" hides all three.
     */
    private void setInfo(Context context, String contentType, String content, String positionStr,
                         TextView dataContent, ImageView dataImage, ImageView videoIv, LinearLayout dwLay,
                         TextView dataContentDw, ImageView dataImageDw, FrameLayout feImgVideo) {
        dataContent.setOnLongClickListener(null);
        if (contentType.equals("0")) {//文本
            dataContent.setVisibility(View.VISIBLE);
            feImgVideo.setVisibility(View.GONE);
            dwLay.setVisibility(View.GONE);
            dataContent.setText(content);

            // A long press copies the message text to the clipboard under the clip label "label"
            // and shows a toast. Returning false leaves the long press unconsumed, so other
            // long-click handling can still run.
            dataContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);  // 获取剪切板
                    ClipData clipData = ClipData.newPlainText("label", content);       // 将选中的文字到放入剪切板
                    clipboardManager.setPrimaryClip(clipData);                               // 设置剪切板
                    XToastUtil.showToast(context, "复制成功");
                    return false;
                }
            });
        } else if (contentType.equals("1")) {//图片
            // Image messages load content into dataImage and hide the play icon. A tap opens
            // PhotoActivity with content as the "path" extra.
            feImgVideo.setVisibility(View.VISIBLE);
            dataImage.setVisibility(View.VISIBLE);
            dataContent.setVisibility(View.GONE);
            videoIv.setVisibility(View.GONE);
            dwLay.setVisibility(View.GONE);

            XImageUtils.load(context, content, dataImage);
            dataImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, PhotoActivity.class).putExtra("path", content));
                }
            });
        } else if (contentType.equals("2")) {//视频
            // Video messages show a thumbnail of content with the play icon visible. A tap opens
            // VideoActivity with the same "path" extra.
            feImgVideo.setVisibility(View.VISIBLE);
            dataImage.setVisibility(View.VISIBLE);
            dataContent.setVisibility(View.GONE);
            videoIv.setVisibility(View.VISIBLE);
            dwLay.setVisibility(View.GONE);

            XImageUtils.displayVideoThumbnailOld(context, content, dataImage);
            dataImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, VideoActivity.class).putExtra("path", content));
                }
            });
        } else if (contentType.equals("3")) {//定位
            dataContent.setVisibility(View.GONE);
            feImgVideo.setVisibility(View.GONE);
            dwLay.setVisibility(View.VISIBLE);

            // positionStr is split on commas, and its second and first parts go to
            // StrUtils.imgMapUrl in that order; for example "a,b" gives imgMapUrl("b", "a"). It
            // needs at least two comma-separated parts.
            dataContentDw.setText(content);
            String[] dws = positionStr.split(",");
            if (dws != null) {
                XImageUtils.load(context, StrUtils.imgMapUrl(dws[1], dws[0]), dataImageDw);
            }
        } else if (contentType.equals("4")) {
            dataContent.setVisibility(View.VISIBLE);
            feImgVideo.setVisibility(View.GONE);
            dwLay.setVisibility(View.GONE);

            dataContent.setText(content);
        } else if (contentType.equals("5")) {
            dataContent.setVisibility(View.VISIBLE);
            feImgVideo.setVisibility(View.GONE);
            dwLay.setVisibility(View.GONE);

            dataContent.setText(content);
        } else if (contentType.equals("6")) {
            dataContent.setVisibility(View.VISIBLE);
            feImgVideo.setVisibility(View.GONE);
            dwLay.setVisibility(View.GONE);

            dataContent.setText(content);
        } else {
            // Unknown types leave the bubble with no visible content.
            dataContent.setVisibility(View.GONE);
            feImgVideo.setVisibility(View.GONE);
            dwLay.setVisibility(View.GONE);
        }
    }
}
