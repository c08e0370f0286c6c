/*
 * Binds WeiBaoGaoListEntity report rows with four text fields and an approval tag chosen by
 * StrUtils. Tapping a row opens WeiReportInfoActivity with the record id and the person id. The
 * outer holder gives the layout and creates the inner ViewHolder, whose views are found in
 * initView and filled in onBindData.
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
import com.norvotec.jd831.bean.WeiBaoGaoListEntity;
import com.norvotec.jd831.ui.works.report.WeiReportInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class WeiReportListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_wei_report_list;
    }

    public class ViewHolder extends XViewHolder<WeiBaoGaoListEntity> {
        private TextView mTvTitle, mTvTime, mTvInfo, mTvPeople;
        private ImageView mIvTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvPeople = view.findViewById(R.id.tv_people);
            mIvTag = view.findViewById(R.id.iv_sp_tag);
        }

        @Override
        protected void onBindData(WeiBaoGaoListEntity entity) {
            // All four fields are set on every bind, and a null value shows as empty text. This
            // keeps a recycled row from showing stale values.
            mTvTitle.setText(entity.getWgString());
            mTvTime.setText(entity.getWfsj());
            mTvInfo.setText(entity.getGajg());
            mTvPeople.setText(entity.getLrrxm());

            // StrUtils maps the approval value to the image in mIvTag.
            StrUtils.showSpStatusTag(entity.getApproval(), mIvTag);

            // The listener is replaced on each bind and captures this entity, so a tap opens the
            // record the row currently shows.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Appending an empty string converts the ids to Strings, and a null id is sent as
                // the text "null".
                bundle.putString("id", entity.getBh() + "");
                bundle.putString("pid", entity.getXyrbh() + "");
                XIntentUtil.redirectToNextActivity(WeiReportListHolder.this.mContext, WeiReportInfoActivity.class, bundle);
            });
        }
    }
}
