/*
 * Shows one visit record as a RecyclerView row and opens the visit detail screen when the row is
 * tapped. create() wraps each inflated item_home_visit_list view in the inner ViewHolder. Its
 * initView finds the row's views once, and onBindData fills them from a VisitListEntity and
 * attaches the click handler.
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
import com.norvotec.jd831.ui.works.visit.VisitEduInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class ZouVisitListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ZouVisitListHolder.ViewHolder(view,adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_home_visit_list;
    }

    public class ViewHolder extends XViewHolder<VisitListEntity> {

        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvInfo;
        private TextView mTvPeople;
        private ImageView mIvSpTag;
        private TextView mTvZqTitle;
        private TextView mTvRqTitle;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            // These lookups run once per row view, and the fields are reused on every later bind
            // of that view.
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvPeople = itemView.findViewById(R.id.tv_people);
            mIvSpTag = itemView.findViewById(R.id.iv_sp_tag);
            mTvZqTitle = itemView.findViewById(R.id.tv_zq_title);
            mTvRqTitle = itemView.findViewById(R.id.tv_rq_title);
        }

        @Override
        protected void onBindData(VisitListEntity entity) {
            // When getLx() is null the title is cleared, so it does not keep whatever text the view
            // already had.
            if (entity.getLx() != null) {
                mTvTitle.setText(entity.getLx().getName());
            } else {
                mTvTitle.setText("");
            }
            // Both labels are fixed text written on every bind and do not depend on the entity.
            mTvZqTitle.setText("走访周期：　　");
            mTvRqTitle.setText("走访日期：　　");
            // TextUtils.isEmpty is true for both null and "". A start of "A" with an end of "B"
            // shows "A 至 B". With no start, the single getZq() value is shown instead and
            // getZqJssj() is not read.
            if(!TextUtils.isEmpty(entity.getZqKssj())){
                mTvTime.setText(entity.getZqKssj() +" 至 "+entity.getZqJssj());
            }else {
               mTvTime.setText(entity.getZq());
            }
            mTvInfo.setText(entity.getZfsj());
            // Five name parts are joined in this order with no separator between them. Each part
            // goes through StrUtils.getDev with "" as its second argument.
            mTvPeople.setText(StrUtils.getDev(entity.getShengQhmc(), "")+StrUtils.getDev(entity.getShiQhmc(), "")+StrUtils.getDev(entity.getQuQhmc(), "")+StrUtils.getDev(entity.getXzQhmc(), "")+StrUtils.getDev(entity.getDz(), ""));
            // The approval value and the tag ImageView are both handed to
            // StrUtils.showSpStatusTag.
            StrUtils.showSpStatusTag(entity.getApproval(),mIvSpTag);
            // setOnClickListener replaces the previous listener, so a recycled row only ever
            // carries the handler for the entity bound last.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns bh and xyrbh into Strings whatever their declared
                // type, as putString needs. The detail screen receives them under the keys id and
                // pid.
                bundle.putString("id", entity.getBh()+"");
                bundle.putString("pid", entity.getXyrbh()+"");
                XIntentUtil.redirectToNextActivity(mContext, VisitEduInfoActivity.class,bundle);
            });
        }
    }
}
