/*
 * Fills one list row for a urine-test record and opens its detail screen on tap. IViewHolder
 * supplies the layout and builds the ViewHolder; initView finds the views once, and onBindData
 * sets the texts, the title colour, the approval tag and the click listener on each bind.
 */
package com.norvotec.jd831.adapter;

import android.graphics.Color;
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
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.ui.works.urine.UrineInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class UrineListHolder extends IViewHolder {

    @Override
    public int getLayout() {
        return R.layout.item_urine_list;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<UrineListEntity> {

        private TextView mTvInfo, mTvTitle, mTvTime, mTvType, mTvPeople;
        private ImageView mIvSpTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvType = view.findViewById(R.id.tv_type);
            mTvPeople = view.findViewById(R.id.tv_people);
            mIvSpTag = view.findViewById(R.id.iv_sp_tag);
        }

        @Override
        protected void onBindData(UrineListEntity entity) {
            // The title shows getJg's name; code "0" colours it dark grey (#2b2b2b) and any other
            // non-empty code red. An empty code leaves the colour as it was, and a null getJg
            // leaves both text and colour unchanged.
            if (entity.getJg() != null) {
                mTvTitle.setText(entity.getJg().getName());
                if (!TextUtils.isEmpty(entity.getJg().getCode())) {
                    if (entity.getJg().getCode().equals("0")) {
                        mTvTitle.setTextColor(Color.parseColor("#2b2b2b"));
                    } else {
                        mTvTitle.setTextColor(Color.parseColor("#ff0000"));
                    }
                }
            }
            // A non-empty start time gives "start 至 end"; otherwise the raw getZq value is shown
            // instead.
            if (!TextUtils.isEmpty(entity.getZqKssj())) {
                mTvTime.setText(entity.getZqKssj() + " 至 " + entity.getZqJssj());
            } else {
                mTvTime.setText(entity.getZq());
            }
            mTvInfo.setText(entity.getSj());
            // A null value clears the view's text.
            if (entity.getScLx() != null) {
                mTvPeople.setText(entity.getScLx().getName());
            } else {
                mTvPeople.setText("");
            }
            if (entity.getLx() != null) {
                mTvType.setText(entity.getLx().getName());
            } else {
                mTvType.setText("");
            }

            // The approval state goes to StrUtils.showSpStatusTag, which is handed mIvSpTag to
            // show it.
            StrUtils.showSpStatusTag(entity.getApproval(), mIvSpTag);

            // The tap passes getBh as "id" and getXyrbh as "pid"; joining each with "" turns it
            // into text, so a null value arrives as the string "null".
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + entity.getBh());
                bundle.putString("pid", "" + entity.getXyrbh());
                XIntentUtil.redirectToNextActivity(mContext, UrineInfoActivity.class, bundle);
            });
        }
    }

}
