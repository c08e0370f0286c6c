/*
 * Binds one assessment summary row: a title joined from its Fxdj list, a level tag, an approval
 * tag, the period and a time value, plus a tap that opens PingGuInfoActivity. IViewHolder supplies
 * the layout and creates the inner ViewHolder, which finds the views once and refills them from a
 * PingGuListEntity on each bind.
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
import com.norvotec.jd831.bean.PingGuListEntity;
import com.norvotec.jd831.ui.works.jidu.PingGuInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

/**
 * 评估列表
 */
public class PingGuListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_pinggu_list;
    }

    public class ViewHolder extends XViewHolder<PingGuListEntity> {

        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvInfo;

        private ImageView mIvTag;
        private ImageView mIvSpTag;

        public ViewHolder(View v, RecyclerView.Adapter adapter) {
            super(v, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvInfo = view.findViewById(R.id.tv_info);
            mIvTag = view.findViewById(R.id.iv_tag);
            mIvSpTag = view.findViewById(R.id.iv_sp_tag);
        }

        @Override
        protected void onBindData(PingGuListEntity info) {
            // Joins every Mc with no separator, e.g. "A" and "B" show as "AB". A null or empty
            // list clears the title, so a recycled row does not keep old text.
            if (info.getFxdjList() != null && info.getFxdjList().size() > 0) {
                StringBuilder all = new StringBuilder();
                for (int i = 0; i < info.getFxdjList().size(); i++) {
                    all.append(info.getFxdjList().get(i).getMc());
                }
                mTvTitle.setText(all);
            }else {
                mTvTitle.setText("");
            }
            if (!TextUtils.isEmpty(info.getFxdj())) {
                // "特高" does not start with "高", so this order still reaches its own branch. Any
                // other non-empty Fxdj gets the low tag. An empty Fxdj clears the icon.
                if (info.getFxdj().startsWith("高")) {
                    mIvTag.setImageResource(R.mipmap.ic_tag_gao);
                } else if (info.getFxdj().startsWith("特高")) {
                    mIvTag.setImageResource(R.mipmap.ic_tag_te);
                } else if (info.getFxdj().startsWith("中")) {
                    mIvTag.setImageResource(R.mipmap.ic_tag_zhong);
                } else {
                    mIvTag.setImageResource(R.mipmap.ic_tag_low);
                }
            } else {
                // Clearing the drawable keeps a recycled row from showing the previous row's tag.
                mIvTag.setImageDrawable(null);
            }
            // Leaves the approval tag entirely to StrUtils.showSpStatusTag, which receives the
            // Approval value and the view.
            StrUtils.showSpStatusTag(info.getApproval(), mIvSpTag);

            // A non-empty start date shows as start, " 至 ", end, and an empty or null one shows
            // the fixed text instead. With a start date, a null PgZzrq prints as "null" through
            // string concatenation.
            if (!TextUtils.isEmpty(info.getPgQsrq())) {
                mTvTime.setText(info.getPgQsrq() + " 至 " + info.getPgZzrq());
            } else {
                mTvTime.setText("非周期评估");
            }
            // Pgsj is set on each bind without a check; TextView shows a null value as empty text.
            mTvInfo.setText(info.getPgsj());
            itemView.setOnClickListener(v -> {
                // Both ids go to PingGuInfoActivity as strings, Bh under "id" and Xyrbh under
                // "pid". The "" + prefix converts them and turns a null into "null".
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + info.getBh());
                bundle.putString("pid", "" + info.getXyrbh());
                XIntentUtil.redirectToNextActivity(mContext, PingGuInfoActivity.class, bundle);
            });

        }

    }

}
