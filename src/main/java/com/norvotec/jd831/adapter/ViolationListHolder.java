/*
 * Binds each ViolationListEntity row: an approval tag chosen by StrUtils, a title picked from the
 * entity's category code, and a time text. Tapping a row opens ViolationInfoActivity with the
 * record id and the person id. The outer holder gives the layout and creates the inner ViewHolder,
 * whose views are found in initView and filled in onBindData.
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
import com.norvotec.jd831.bean.ViolationListEntity;
import com.norvotec.jd831.ui.works.punish.ViolationInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class ViolationListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_violation_list;
    }

    class ViewHolder extends XViewHolder<ViolationListEntity> {
        private ImageView mIvSpTag;
        private TextView mTvTitle, mTvInfo;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mIvSpTag = view.findViewById(R.id.iv_sp_tag);
            mTvInfo = view.findViewById(R.id.tv_info);
        }

        @Override
        protected void onBindData(ViolationListEntity entity) {

            // StrUtils maps the approval value to the tag image shown in mIvSpTag.
            StrUtils.showSpStatusTag(entity.getApproval(), mIvSpTag);

            // "1" and "2" choose the title. A null or other value leaves the title empty.
            mTvTitle.setText("");
            if (entity.getLxqf() != null) {
                if (entity.getLxqf().equals("1")) {
                    mTvTitle.setText("风险管控措施");
                } else if (entity.getLxqf().equals("2")) {
                    mTvTitle.setText("脱失脱管措施");
                }
            }

            mTvInfo.setText(entity.getGksj());

            // The listener is set again on every bind and captures this entity, so a recycled row
            // opens the record it currently shows.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Appending an empty string turns the id into a String. A null id becomes the text
                // "null" rather than a null extra, and the same holds for the person id below.
                bundle.putString("id", entity.getBh() + "");
                bundle.putString("pid", entity.getXyrbh() + "");
                // The detail screen receives both ids under the keys "id" and "pid".
                XIntentUtil.redirectToNextActivity(ViolationListHolder.this.mContext, ViolationInfoActivity.class, bundle);
            });
        }
    }

}
