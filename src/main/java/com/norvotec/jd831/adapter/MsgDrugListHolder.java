/*
 * Binds one contact row of a chat message list. The row shows the name and a line built by
 * StrUtils.getDev from dwmc and the hideIdCard result of zjhm. It also shows two-character
 * initials or a loaded avatar, a time from XDateUtil, a preview of the last message and an unread
 * badge. IViewHolder supplies the layout and creates the inner ViewHolder. That holder finds its
 * views once in initView, fills them for each entity in onBindData, and sets a click that opens
 * ChatActivity with fsLx "0".
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MsgListEntity;
import com.norvotec.jd831.ui.works.chat.ChatActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class MsgDrugListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View convertView, RecyclerView.Adapter adapter) {
        return new ViewHolder(convertView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_contacts_msg;
    }


    /**
     * View references are looked up once in initView and reused on every onBindData call as
     * RecyclerView recycles the row for other entities.
     */
    public class ViewHolder extends XViewHolder<MsgListEntity> {

        RoundedImageView mIvHead;
        TextView mTvName;
        TextView mTvIdCard;
        TextView mTvInfo;
        LinearLayout linHead;
        TextView mTvPicName;
        private TextView mTvTime;
        private TextView tvRead;

        public ViewHolder(View convertView, RecyclerView.Adapter adapter) {
            super(convertView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvHead = (RoundedImageView) view.findViewById(R.id.iv_head);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
            mTvInfo = (TextView) view.findViewById(R.id.tv_info);
            linHead = (LinearLayout) view.findViewById(R.id.lin_head);
            mTvPicName = (TextView) view.findViewById(R.id.tv_pic_name);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            tvRead = (TextView) view.findViewById(R.id.tv_read);
        }

        @Override
        protected void onBindData(MsgListEntity entity) {
            mTvName.setText(entity.getName());
            mTvIdCard.setText(StrUtils.getDev(entity.getDwmc(), StrUtils.hideIdCard(entity.getZjhm())));
            // The initials are the first two characters of the name: "Alexander" gives "Al" and
            // "Li" stays "Li". An empty or null name clears the text, so a recycled row does not
            // keep the last name's initials.
            if(!TextUtils.isEmpty(entity.getName())){
                if(entity.getName().length() > 2){
                    mTvPicName.setText(entity.getName().substring(0,2));
                }else{
                    mTvPicName.setText(entity.getName());
                }
            }else{
                mTvPicName.setText("");
            }
            mTvTime.setText(XDateUtil.getIntervalForYMD(entity.getDate()));
            // With an image the avatar is loaded and the initials block is hidden; without one the
            // initials block stands in. Both visibilities are set on every bind because a recycled
            // row may still carry the other state.
            if (!TextUtils.isEmpty(entity.getImg())) {
                XImageUtils.load(MsgDrugListHolder.this.mContext, entity.getImg(), mIvHead);
                linHead.setVisibility(View.GONE);
                mIvHead.setVisibility(View.VISIBLE);
            } else {
                linHead.setVisibility(View.VISIBLE);
                mIvHead.setVisibility(View.GONE);
            }
            // contentType picks the preview. "0" shows the message content itself and "1" to "3"
            // show fixed bracketed labels. Any other or empty value leaves mTvInfo as it was
            // before this bind.
            if (!TextUtils.isEmpty(entity.getContentType())) {
                if (entity.getContentType().equals("0")) {
                    mTvInfo.setText(entity.getContent());
                } else if (entity.getContentType().equals("1")) {
                    mTvInfo.setText("[图片]");
                } else if (entity.getContentType().equals("2")) {
                    mTvInfo.setText("[视频]");
                } else if (entity.getContentType().equals("3")) {
                    mTvInfo.setText("[定位]");
                }
            }

            if (entity.getUnReadCount() > 0) {
                tvRead.setVisibility(View.VISIBLE);
                // Concatenating with "" passes a String; handing setText a bare int would make it
                // look the number up as a string resource id.
                tvRead.setText("" + entity.getUnReadCount());
            } else {
                tvRead.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind and captures this bind's entity, so a click
            // always opens the chat for the row currently shown. It passes id as bh, the fixed
            // fsLx "0", and the name and image for the chat screen.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("bh", entity.getId());
                bundle.putString("fsLx", "0");
                bundle.putString("name", entity.getName());
                bundle.putString("img", entity.getImg());
                XIntentUtil.redirectToNextActivity(MsgDrugListHolder.this.mContext, ChatActivity.class, bundle);
            });

        }
    }


}
