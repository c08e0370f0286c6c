/*
 * Binds rows from WsDwMagListEntity, showing two of its fields as they are and its number behind a
 * fixed label. Tapping a row opens WsDwAddActivity in edit mode and passes the whole entity.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsDwMagListEntity;
import com.norvotec.jd831.ui.works.sewage.WsDwAddActivity;

public class WSDwMagListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_ws_dwgl_list;
    }

    public class ViewHolder extends XViewHolder<WsDwMagListEntity> {
        private TextView mTvTitle, mTvInfo, mTvKsTime;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
        }

        @Override
        protected void onBindData(WsDwMagListEntity entity) {

            mTvTitle.setText(entity.getMc());
            mTvInfo.setText(entity.getDz());
            // String concatenation shows a null number as "null" after the label.
            mTvKsTime.setText("采样点编号：" + entity.getBh());

            // The listener is replaced on every bind, so it always carries the entity that the row
            // currently shows.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("edit", "edit");
                // putSerializable requires WsDwMagListEntity to be Serializable. The opened screen
                // reads it under "info", next to the "edit" flag.
                bundle.putSerializable("info", entity);
                XIntentUtil.redirectToNextActivity(WSDwMagListHolder.this.mContext, WsDwAddActivity.class, bundle);
            });
        }
    }
}
