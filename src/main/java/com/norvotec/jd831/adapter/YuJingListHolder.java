/*
 * Binds warning records into item_yujing_list rows. Each bind first sets the title from getYjlx
 * and the always-shown object name, phone and warning time. The handling state getCzzt then picks
 * one of three layouts: 2 shows a task period and responsible person, 1 shows the region with the
 * warning-time row, and 3 shows the region, the handling time and either a revoke badge or the
 * executor. A click opens YuJingInfoActivity with the record number, the state and the codes of
 * the warning object and type.
 */
package com.norvotec.jd831.adapter;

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
import com.norvotec.jd831.bean.YuJinListEntity;
import com.norvotec.jd831.ui.works.yujing.YuJingInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

/**
 * 预警管理列表
 */
public class YuJingListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter mAdapter) {
        return new ViewHolder(root, mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_yujing_list;
    }

    /**
     * Holds fourteen view references, looked up once in initView and reused on every bind of this
     * recycled row.
     */
    public class ViewHolder extends XViewHolder<YuJinListEntity> {

        private TextView mTvTitle;
        private TextView mTvWcYqTime;
        private TextView mTvUser;
        private TextView mTvArea;
        private TextView mTvPeople;
        private TextView mTvMobile;
        private TextView mTvYjTime;
        private TextView mTvAreaTitle;
        private LinearLayout mLinYjTime;
        private LinearLayout mLinYjTell;
        private ImageView ivCheXiao;
        private TextView mTvCzTime;
        private LinearLayout linCzsj;
        private TextView tvZzrTitle;

        public ViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
            super(itemView, mAdapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvWcYqTime = view.findViewById(R.id.tv_wc_yq_time);
            mTvUser = view.findViewById(R.id.tv_user);
            mTvArea = view.findViewById(R.id.tv_area);
            mTvPeople = view.findViewById(R.id.tv_people);
            mTvMobile = view.findViewById(R.id.tv_mobile);
            mTvYjTime = view.findViewById(R.id.tv_yj_time);
            mTvAreaTitle = view.findViewById(R.id.tv_area_title);
            mLinYjTime = view.findViewById(R.id.lin_yj_time);
            mLinYjTell = view.findViewById(R.id.lin_yj_tell);
            ivCheXiao = view.findViewById(R.id.iv_che_xiao);
            mTvCzTime = view.findViewById(R.id.tv_cz_time);
            linCzsj = view.findViewById(R.id.lin_czsj);
            tvZzrTitle = view.findViewById(R.id.tv_zzr_title);
        }

        @Override
        protected void onBindData(YuJinListEntity entity) {
            // getYjlx may be null. The title is then cleared rather than left showing a previous
            // record's text.
            if (entity.getYjlx() != null) mTvTitle.setText(entity.getYjlx().getName());
            else mTvTitle.setText("");
            mTvUser.setText(entity.getDxmc());
            mTvMobile.setText(entity.getZrrdh());
            // StrUtils.getDev receives "无" as its second argument alongside getYjsj.
            mTvYjTime.setText(StrUtils.getDev(entity.getYjsj(), "无"));

            // Each of the three branches for states 1, 2 and 3 writes the same ten views, so a row
            // recycled between these states shows no stale text or visibility. For example, state
            // 2 hides the warning-time row, shows the contact row and relabels the area as a task
            // period. The area then shows getKssj, the separator and getJssj.
            if (entity.getCzzt() == 2) {
                mTvWcYqTime.setText(entity.getRqtx());
                mTvAreaTitle.setText("任务周期：　　");
                mTvArea.setText(entity.getKssj() + " 至 " + entity.getJssj());
                mLinYjTime.setVisibility(View.GONE);
                mLinYjTell.setVisibility(View.VISIBLE);

                ivCheXiao.setVisibility(View.GONE);
                linCzsj.setVisibility(View.GONE);
                tvZzrTitle.setText("责任人：　　　");
                mTvCzTime.setText("");
                mTvPeople.setText(StrUtils.getDev(entity.getZrrXm(), "无"));

            } else if (entity.getCzzt() == 1) {
                // In state 1 the reminder text is cleared, both optional rows are shown and the
                // area shows getXzqhStr.
                mTvWcYqTime.setText("");
                mTvAreaTitle.setText("所属地区：　　");
                mTvArea.setText(entity.getXzqhStr());
                mLinYjTime.setVisibility(View.VISIBLE);
                mLinYjTell.setVisibility(View.VISIBLE);

                linCzsj.setVisibility(View.GONE);
                ivCheXiao.setVisibility(View.GONE);
                tvZzrTitle.setText("责任人：　　　");
                mTvCzTime.setText("");
                mTvPeople.setText(StrUtils.getDev(entity.getZrrXm(), "无"));
            } else if (entity.getCzzt() == 3) {
                // In state 3 both warning rows are hidden, the handling-time row is shown and the
                // person label switches to the executor.
                mTvWcYqTime.setText("");
                mLinYjTime.setVisibility(View.GONE);
                mLinYjTell.setVisibility(View.GONE);

                mTvAreaTitle.setText("所属地区：　　");
                mTvArea.setText(entity.getXzqhStr());
                linCzsj.setVisibility(View.VISIBLE);
                // A getCxyj of 1 shows the revoke badge and "无" as the person. Any other value
                // hides the badge and shows getZxrXm.
                if (entity.getCxyj() == 1) {
                    ivCheXiao.setVisibility(View.VISIBLE);
                    mTvPeople.setText("无");
                } else {
                    ivCheXiao.setVisibility(View.GONE);
                    mTvPeople.setText(entity.getZxrXm());
                }
                mTvCzTime.setText(StrUtils.getDev(entity.getCzsj(), "无"));
                tvZzrTitle.setText("执行人：　　　");
            }
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Concatenating "" makes string extras of getBh and getCzzt whatever their
                // declared types.
                bundle.putString("bh", entity.getBh() + "");
                bundle.putString("czzt", entity.getCzzt() + "");
                // The "yjdx" and "yjlx" extras are added only when those objects are non-null, so
                // the Bundle may lack either key. "yjdxBh" is always put, even when its value is
                // null.
                if (entity.getYjdx() != null) {
                    bundle.putString("yjdx", entity.getYjdx().getCode());
                }
                bundle.putString("yjdxBh", entity.getYjdxBh());
                if (entity.getYjlx() != null) {
                    bundle.putString("yjlx", entity.getYjlx().getCode());
                }
                XIntentUtil.redirectToNextActivity(mContext, YuJingInfoActivity.class, bundle);
            });
        }
    }
}
