/*
 * Binds a TalkListEntity into a row of the talk list and opens TalkInfoActivity when the row is
 * tapped. initView looks up the five views once. onBindData fills in the title from thlx, a period
 * line, thsj, a place line built from the region names and thdd, and the approval tag. The detail
 * screen gets bh and xyrbh as the "id" and "pid" strings, the same keys used by the punishment and
 * sign-in rows.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.ui.works.talk.TalkInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

/**
 * @描述 谈访列表适配器
 */
public class TalkListHolder extends IViewHolder {

    /**
     * @param itemView 布局view
     * @return holder
     */
    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public int getLayout() {
        return R.layout.item_talk_list;
    }

    public class ViewHolder extends XViewHolder<TalkListEntity> {
        private ImageView mIvSpTag;
        private TextView mTvInfo;
        private TextView mTvPeople;
        private TextView mTvTime;
        private TextView mTvTitle;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvPeople = itemView.findViewById(R.id.tv_people);
            mIvSpTag = itemView.findViewById(R.id.iv_sp_tag);
        }

        @Override
        protected void onBindData(TalkListEntity data) {
            // The title shows the thlx name, and is cleared when thlx is absent.
            if (data.getThlx() != null) {
                mTvTitle.setText(data.getThlx().getName());
            } else {
                mTvTitle.setText("");
            }
            // With a start time, the period reads start " 至 " end, for example "a 至 b". Without
            // one, the zq text is shown as it is.
            if (!TextUtils.isEmpty(data.getZqKssj())) {
                mTvTime.setText(data.getZqKssj() + " 至 " + data.getZqJssj());
            } else {
                mTvTime.setText(data.getZq());
            }
            mTvInfo.setText(data.getThsj());
            // The five parts are joined with no separator, in the order sheng, shi, qu, xz and
            // thdd. Each part goes through StrUtils.getDev with "" as its second argument.
            mTvPeople.setText(StrUtils.getDev(data.getShengQhmc(), "") + StrUtils.getDev(data.getShiQhmc(), "") + StrUtils.getDev(data.getQuQhmc(), "") + StrUtils.getDev(data.getXzQhmc(), "") + StrUtils.getDev(data.getThdd(), ""));
            StrUtils.showSpStatusTag(data.getApproval(), mIvSpTag);
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getBh() + "");
                bundle.putString("pid", data.getXyrbh() + "");
                // mContext comes from the outer holder, reached through TalkListHolder.this.
                XIntentUtil.redirectToNextActivity(TalkListHolder.this.mContext, TalkInfoActivity.class, bundle);
            });
        }
    }
}
