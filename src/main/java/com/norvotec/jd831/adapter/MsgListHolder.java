/*
 * Binds one contact row of a chat message list. The row shows name, a StrUtils.getDev line from
 * dwmc and the hidden zjhm, initials or an avatar, an XDateUtil time, a last-message preview and
 * an unread badge. IViewHolder gives the item_contacts_msg layout and builds the inner ViewHolder
 * through create. That holder caches its views in initView and refreshes them all in onBindData. A
 * tap opens ChatActivity with fsLx "2", and content types "5" and "6" also show their raw content.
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

public class MsgListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View convertView, RecyclerView.Adapter adapter) {
        return new ViewHolder(convertView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_contacts_msg;
    }


    /**
     * Each instance is created once per recycled row view; initView fills the fields and
     * onBindData rewrites them for whichever entity the row now shows.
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
            // TextUtils.isEmpty covers null as well as "", so a missing name clears the initials.
            // A name longer than two characters is cut to its first two, for example "Alexander"
            // gives "Al".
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
            // The avatar image and the initials block are swapped by visibility. Both are set each
            // time so a row reused from an entity with the opposite case shows correctly.
            if (!TextUtils.isEmpty(entity.getImg())) {
                XImageUtils.load(MsgListHolder.this.mContext, entity.getImg(), mIvHead);
                linHead.setVisibility(View.GONE);
                mIvHead.setVisibility(View.VISIBLE);
            } else {
                linHead.setVisibility(View.VISIBLE);
                mIvHead.setVisibility(View.GONE);
            }
            // Type "0" and types "5" and "6" show the stored content text, while "1" to "3" show
            // fixed bracketed labels instead of their payload. An empty type or any other value
            // leaves the preview text unchanged.
            if (!TextUtils.isEmpty(entity.getContentType())) {
                if (entity.getContentType().equals("0")) {
                    mTvInfo.setText(entity.getContent());
                } else if (entity.getContentType().equals("1")) {
                    mTvInfo.setText("[图片]");
                } else if (entity.getContentType().equals("2")) {
                    mTvInfo.setText("[视频]");
                } else if (entity.getContentType().equals("3")) {
                    mTvInfo.setText("[定位]");
                } else if (entity.getContentType().equals("5") || entity.getContentType().equals("6")) {
                    mTvInfo.setText(entity.getContent());
                }
            }

            if (entity.getUnReadCount() > 0) {
                tvRead.setVisibility(View.VISIBLE);
                // The count is made a String before setText, since an int argument would be taken
                // as a resource id. A count of zero or less hides the badge.
                tvRead.setText("" + entity.getUnReadCount());
            } else {
                tvRead.setVisibility(View.GONE);
            }

            // Rebinding replaces this listener, so the captured entity is always the one on
            // screen. bh carries the entity id and fsLx is fixed at "2" for this list.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("bh", entity.getId());
                bundle.putString("fsLx", "2");
                bundle.putString("name", entity.getName());
                bundle.putString("img", entity.getImg());
                XIntentUtil.redirectToNextActivity(MsgListHolder.this.mContext, ChatActivity.class, bundle);
            });

        }
    }


}
