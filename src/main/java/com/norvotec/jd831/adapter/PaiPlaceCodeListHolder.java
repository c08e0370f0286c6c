/*
 * Supplies the row layout and view holder for a list of place-code records: create wraps each row
 * in ViewHolder, initView caches its text views, and onBindData shows the getPcjgJgmc, getPcsj and
 * getPcrXm values of a PlaceCodeListEntity. Tapping a row opens PaiChaPlaceCodeInfoActivity.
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
import com.norvotec.jd831.bean.PlaceCodeListEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceCodeInfoActivity;

public class PaiPlaceCodeListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_pai_place_code_list;
    }

    public class ViewHolder extends XViewHolder<PlaceCodeListEntity> {

        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvInfo;
        private TextView tvStace;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            tvStace = itemView.findViewById(R.id.tv_stace);
        }

        @Override
        protected void onBindData(PlaceCodeListEntity data) {
            mTvTitle.setText(data.getPcjgJgmc());
            mTvTime.setText(data.getPcsj());
            mTvInfo.setText(data.getPcrXm());

            // Only the id goes into the bundle, as a string under "id"; the entity itself is not
            // passed.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Concatenation with "" gives a string for any id, and the text "null" for a null
                // object.
                bundle.putString("id", data.getId() + "");
                XIntentUtil.redirectToNextActivity(mContext, PaiChaPlaceCodeInfoActivity.class, bundle);
            });


        }
    }
}
