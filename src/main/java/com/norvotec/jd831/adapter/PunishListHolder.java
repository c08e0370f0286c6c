/*
 * Binds one PunishListEntity into a row of the punishment list and opens the detail screen when
 * the row is tapped. The outer IViewHolder supplies the row layout through getLayout and builds
 * the inner ViewHolder in create. initView looks the four views up once, and onBindData fills them
 * for each entity. The detail screen receives the entity's bh and xyrbh as the "id" and "pid"
 * strings of a Bundle, and is started with the outer holder's mContext.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PunishListEntity;
import com.norvotec.jd831.ui.works.punish.PunishInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

/**
 * @描述 惩戒列表适配器
 */
public class PunishListHolder extends IViewHolder {


    /**
     * @param itemView 布局view
     * @return holder
     */
    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        // The adapter is passed on so the inner holder stays tied to the list that owns it.
        return new ViewHolder(itemView, adapter);
    }

    public int getLayout() {
        return R.layout.item_punish_list;
    }

    public class ViewHolder extends XViewHolder<PunishListEntity> {

        private ImageView mIvSpTag;
        private TextView mTvInfo;
        private TextView mTvLvl;
        private TextView mTvTitle;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {

            mTvTitle = itemView.findViewById(R.id.tv_title);
            mIvSpTag = itemView.findViewById(R.id.iv_sp_tag);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvLvl = itemView.findViewById(R.id.tv_lvl);
        }

        @Override
        protected void onBindData(PunishListEntity data) {
            // The title is the same fixed text for every row.
            mTvTitle.setText("惩戒记录");
            StrUtils.showSpStatusTag(data.getApproval(), mIvSpTag);
            // Each text view is set on both branches, so a recycled row never keeps text from the
            // entity it showed before.
            if (data.getCs() != null) {
                mTvInfo.setText(data.getCs().getName());
            } else {
                mTvInfo.setText("");
            }
            if (data.getFxdj() != null) {
                mTvLvl.setText(data.getFxdj().getName());
            } else {
                mTvLvl.setText("无");
            }
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // String concatenation turns bh into text whatever its type. A null object becomes
                // the text "null".
                bundle.putString("id", data.getBh() + "");
                bundle.putString("pid", data.getXyrbh() + "");
                // mContext belongs to the outer holder, which is why it is reached through
                // PunishListHolder.this.
                XIntentUtil.redirectToNextActivity(PunishListHolder.this.mContext, PunishInfoActivity.class, bundle);
            });
        }
    }
}
