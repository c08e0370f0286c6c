/*
 * Shows one home visit record as a list row and opens its detail screen when the row is tapped.
 * HomeVisitListHolder gives the shared recycler framework its row layout and a factory for
 * holders. The inner ViewHolder looks up the row's views once in initView and fills them in
 * onBindData each time a VisitListEntity is bound. A tap passes the record's numbers to
 * HomeVisitInfoActivity in a Bundle.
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
import com.norvotec.jd831.bean.VisitListEntity;
import com.norvotec.jd831.ui.works.visit.HomeVisitInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class HomeVisitListHolder extends IViewHolder {
    @Override
    public int getLayout() {
        return R.layout.item_home_visit_list;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        // ViewHolder is an inner class, so each holder keeps a reference to this outer instance
        // and reads its mContext when a row is tapped.
        return new HomeVisitListHolder.ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<VisitListEntity> {

        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvInfo;
        private TextView mTvPeople;
        private ImageView mIvSpTag;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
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
        protected void onBindData(VisitListEntity visitListEntity) {
            // The title is set from getLx() when it is non-null, and cleared otherwise.
            if (visitListEntity.getLx() != null) {
                mTvTitle.setText(visitListEntity.getLx().getName());
            } else {
                mTvTitle.setText("");
            }

            // When getZqKssj has text, the row shows a range joined by " 至 ", e.g. "A" and "B"
            // give "A 至 B"; otherwise getZq is shown as it is.
            if (!TextUtils.isEmpty(visitListEntity.getZqKssj())) {
                mTvTime.setText(visitListEntity.getZqKssj() + " 至 " + visitListEntity.getZqJssj());
            } else {
                mTvTime.setText(visitListEntity.getZq());
            }
            mTvInfo.setText(visitListEntity.getJfsj());
            // Joins five place and address parts with no separator, each passed through
            // StrUtils.getDev with an empty fallback, in the order getShengQhmc, getShiQhmc,
            // getQuQhmc, getXzQhmc, getDz.
            mTvPeople.setText(StrUtils.getDev(visitListEntity.getShengQhmc(), "") + StrUtils.getDev(visitListEntity.getShiQhmc(), "") + StrUtils.getDev(visitListEntity.getQuQhmc(), "") + StrUtils.getDev(visitListEntity.getXzQhmc(), "") + StrUtils.getDev(visitListEntity.getDz(), ""));

            StrUtils.showSpStatusTag(visitListEntity.getApproval(), mIvSpTag);

            // The listener is replaced on every bind, so a recycled row opens the record it shows
            // now and not the one it showed before.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Appending "" turns getBh and getXyrbh into strings, because the extras are
                // stored with putString under "id" and "pid".
                bundle.putString("id", visitListEntity.getBh() + "");
                bundle.putString("pid", visitListEntity.getXyrbh() + "");
                XIntentUtil.redirectToNextActivity(HomeVisitListHolder.this.mContext, HomeVisitInfoActivity.class, bundle);
            });
        }
    }
}
