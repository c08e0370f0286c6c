/*
 * Binds sample rows from WsYbListEntity with two status buttons and an edit mode for picking rows.
 * One integer code sets the upload button's text. Another sets the send button's text and colour.
 * Each button opens its own screen with the same three ids. The isShowEdit flag is shared by every
 * row: setShowEdit changes it and redraws the list, and while it is on, a row tap toggles the
 * entity's choice flag and the card highlight.
 */
package com.norvotec.jd831.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsYbListEntity;
import com.norvotec.jd831.ui.works.sewage.JianCeMsgActivity;
import com.norvotec.jd831.ui.works.sewage.SingleSyActivity;

public class WSYbMagListHolder extends IViewHolder {
    /**
     * Read both at bind time and inside each row's click listener. Changing it without a redraw
     * would alter how taps behave but not the tags already drawn.
     */
    public boolean isShowEdit;

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
        // Redrawing every row lets each bind show or hide the tag and reset its card background
        // for the new mode.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.item_ws_ybgl_list;
    }

    public class ViewHolder extends XViewHolder<WsYbListEntity> {
        private TextView mTvTitle, mTvInfo, mTvKsTime, mBtSy, mBtSc;
        private ImageView ivTag;
        private LinearLayout mCard;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mBtSy = view.findViewById(R.id.bt_sy);
            mBtSc = view.findViewById(R.id.bt_sc);
            ivTag = view.findViewById(R.id.iv_tag);
            mCard = view.findViewById(R.id.card);
        }

        @Override
        protected void onBindData(WsYbListEntity entity) {

            mTvTitle.setText("采样编号：" + entity.getYbBh());
            mTvInfo.setText("采样点名称：" + entity.getCydMc());
            mTvKsTime.setText(entity.getDz());

            // Code 1 and code 2 each map to an upload text. Any other value clears the text, so a
            // recycled row does not keep the previous row's label.
            if (entity.getScJg() == 1) {
                mBtSc.setText("待上传检测结果");
            }else if(entity.getScJg() == 2){
                mBtSc.setText("已上传检测结果");
            } else {
                mBtSc.setText("");
            }

            // Every branch sets both text and colour, including the fallback, because a recycled
            // row would otherwise keep the colour of the status it showed before.
            if (entity.getSyZt() == 1) {
                mBtSy.setText("待送样");
                mBtSy.setTextColor(Color.parseColor("#FF9315"));
            } else if(entity.getSyZt() == 2){
                mBtSy.setText("无需送样");
                mBtSy.setTextColor(Color.parseColor("#8c8c8c"));
            }else if (entity.getSyZt() == 3) {
                mBtSy.setText("已送样");
                mBtSy.setTextColor(Color.parseColor("#0053E2"));
            } else {
                mBtSy.setTextColor(Color.parseColor("#8c8c8c"));
                mBtSy.setText("");
            }

            // The upload button opens its screen whatever the upload code is, even when its text
            // is blank.
            mBtSc.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("bh", entity.getBh());
                bundle.putString("cydBh", entity.getCydBh());
                bundle.putString("rwzBh", entity.getRwzBh());
                XIntentUtil.redirectToNextActivity(WSYbMagListHolder.this.mContext, JianCeMsgActivity.class, bundle);
            });
            mBtSy.setOnClickListener(v -> {
                // Code 2 is the status labelled as needing no sending, so its tap is ignored.
                // Codes 1 and 3, and any unknown code, open SingleSyActivity.
                if(entity.getSyZt() != 2){
                    Bundle bundle = new Bundle();
                    bundle.putString("bh", entity.getBh());
                    bundle.putString("cydBh", entity.getCydBh());
                    bundle.putString("rwzBh", entity.getRwzBh());
                    XIntentUtil.redirectToNextActivity(WSYbMagListHolder.this.mContext, SingleSyActivity.class, bundle);
                }
            });

            // The selection lives on the entity rather than the view, so it survives scrolling and
            // is restored here on every bind.
            ivTag.setSelected(entity.isChoice());
            // Edit mode outlines a selected card when bound; otherwise the card is white.
            if (isShowEdit) {
                ivTag.setVisibility(View.VISIBLE);
                mCard.setBackgroundResource(entity.isChoice() ? R.drawable.bg_blue_line_five : com.lannelix.base.R.drawable.bg_white_five);
            } else {
                ivTag.setVisibility(View.GONE);
                mCard.setBackgroundResource(com.lannelix.base.R.drawable.bg_white_five);
            }

            // Outside edit mode a tap does nothing. In edit mode the entity and this row's views
            // are updated directly, without notifying the adapter.
            itemView.setOnClickListener(v -> {
                if (isShowEdit) {
                    // The flag is flipped first and then read back, so the icon and the card
                    // always match the entity's new state.
                    entity.setChoice(!entity.isChoice());
                    ivTag.setSelected(entity.isChoice());
                    if (entity.isChoice()) {
                        mCard.setBackgroundResource(R.drawable.bg_blue_line_five);
                    } else {
                        mCard.setBackgroundResource(com.lannelix.base.R.drawable.bg_white_five);
                    }
                }
            });
        }
    }
}
