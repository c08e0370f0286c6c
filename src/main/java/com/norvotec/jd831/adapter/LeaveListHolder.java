/*
 * Binds LeaveListEntity items into the item_leave_list layout. onBindData chooses the title text,
 * its colour and whether the lin_xj block shows, based on the zt status code. It then fills the
 * time range, the submission time and a place string built from four region names, and
 * StrUtils.showSpStatusTag sets the approval tag image. A row tap opens LeaveInfoActivity with the
 * record's bh and xyrbh.
 */
package com.norvotec.jd831.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LeaveListEntity;
import com.norvotec.jd831.ui.works.leave.LeaveInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class LeaveListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new LeaveListHolder.ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_leave_list;
    }

    public class ViewHolder extends XViewHolder<LeaveListEntity> {

        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvInfo;
        private TextView mTvPeople;
        private ImageView mIvSpTag;
        private LinearLayout lin;
        private TextView mTvXjTime;

        public ViewHolder(View itemView, RecyclerView.Adapter baseAdapter) {
            super(itemView, baseAdapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvPeople = itemView.findViewById(R.id.tv_people);
            mIvSpTag = itemView.findViewById(R.id.iv_sp_tag);
            lin = itemView.findViewById(R.id.lin_xj);
            mTvXjTime = itemView.findViewById(R.id.tv_xj_time);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onBindData(LeaveListEntity model) {

            // Status handling runs only when zt and its name are present. Otherwise the title
            // is cleared, painted #2b2b2b and lin_xj is hidden.
            if (model.getZt() != null && !TextUtils.isEmpty(model.getZt().getName())) {
                // The code is compared as a String. For example, code "2" with name N gives the
                // title "N(同意请假)" in #FF9315, with lin_xj hidden.
                if (model.getZt().getCode().equals("2")) {
                    mTvTitle.setText(model.getZt().getName() + "(同意请假)");
                    //#FF9315
                    mTvTitle.setTextColor(Color.parseColor("#FF9315"));
                    lin.setVisibility(View.GONE);
                } else if (model.getZt().getCode().equals("4")) {
                    //#2b2b2b
                    mTvTitle.setTextColor(Color.parseColor("#2b2b2b"));
                    mTvTitle.setText(model.getZt().getName());
                    lin.setVisibility(View.VISIBLE);
                    // An empty xjsj clears mTvXjTime.
                    if (!TextUtils.isEmpty(model.getXjsj())) {
                        mTvXjTime.setText(model.getXjsj());
                    } else {
                        mTvXjTime.setText("");
                    }
                } else {
                    //#2b2b2b
                    mTvTitle.setTextColor(Color.parseColor("#2b2b2b"));
                    mTvTitle.setText(model.getZt().getName());
                    lin.setVisibility(View.GONE);
                }
            } else {
                mTvTitle.setTextColor(Color.parseColor("#2b2b2b"));
                mTvTitle.setText("");
                lin.setVisibility(View.GONE);
            }
            // Start and end are joined with " 至 "; a null value prints as "null".
            mTvTime.setText(model.getKssj() + " 至 " + model.getJssj());
            mTvInfo.setText(model.getSqsj());
            // The four region names are concatenated in order, with no separator, each defaulting
            // to "" through getDev.
            mTvPeople.setText(StrUtils.getDev(model.getShengQhmc(), "") + StrUtils.getDev(model.getShiQhmc(), "") + StrUtils.getDev(model.getQuQhmc(), "") + StrUtils.getDev(model.getXzQhmc(), ""));
            // The approval value and the tag ImageView are handed to StrUtils.showSpStatusTag.
            StrUtils.showSpStatusTag(model.getApproval(), mIvSpTag);
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // id carries bh and pid carries xyrbh; the "" prefix makes each a String.
                bundle.putString("id", "" + model.getBh());
                bundle.putString("pid", "" + model.getXyrbh());
                XIntentUtil.redirectToNextActivity(mContext, LeaveInfoActivity.class, bundle);
            });
        }
    }
}
