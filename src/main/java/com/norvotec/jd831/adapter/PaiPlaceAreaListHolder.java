/*
 * Supplies the row layout and view holder for a list of place-area entries: create wraps each
 * inflated row in the inner ViewHolder, initView looks up the row's widgets once, and onBindData
 * fills them from a PlacceAreaListEntity. Tapping a row opens PaiChaPlaceCodeListActivity with
 * both the entity's id and the entity itself, while tapping the navigation icon opens a map choice
 * dialog and hands the place address to one of two map apps.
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
import com.norvotec.jd831.bean.PlacceAreaListEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceCodeListActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.StrUtils;

public class PaiPlaceAreaListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_pai_place_area_list;
    }

    public class ViewHolder extends XViewHolder<PlacceAreaListEntity> {

        private TextView mTvTitle;
        private TextView mTvStace;
        private TextView mTvTime;
        private TextView mTvInfo;
        private TextView mTvType;
        private TextView mTvPcTime;
        private ImageView ivDh;


        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvStace = itemView.findViewById(R.id.tv_stace);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvPcTime = itemView.findViewById(R.id.tv_pc_time);
            ivDh = itemView.findViewById(R.id.iv_dh);
        }

        @Override
        protected void onBindData(PlacceAreaListEntity data) {
            mTvTitle.setText(data.getCsmc());
            // StrUtils.getDev is given "无" as its second argument alongside the latest check time.
            mTvTime.setText(StrUtils.getDev(data.getZxpcsj(), "无"));
            mTvInfo.setText(data.getCsdz());
            mTvType.setText(data.getCslxLxmc());
            // A range is shown only when both the start and the end date are non-empty; if either
            // is null or "", the row shows "暂无" rather than half a range.
            if (TextUtils.isEmpty(data.getXcrwKsrq()) || TextUtils.isEmpty(data.getXcrwJsrq())) {
                mTvPcTime.setText("暂无");
            } else {
                // Example: a start of "A" and an end of "B" render as "A至B".
                mTvPcTime.setText(data.getXcrwKsrq() + "至" + data.getXcrwJsrq());
            }
            // Listeners are set again on every bind, so a recycled row always acts on the entity
            // it currently shows.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Concatenation with "" turns any id into a string, giving the text "null" for a
                // null object rather than throwing.
                bundle.putString("id", data.getId() + "");
                bundle.putSerializable("info", data);
                XIntentUtil.redirectToNextActivity(mContext, PaiChaPlaceCodeListActivity.class, bundle);
            });

            ivDh.setOnClickListener(v -> DialogUtils.mapDialog(mContext, (type, name) -> {
                // The dialog's type must be non-null because equals is called on it. "1" opens
                // Gaode and any other value falls through to Baidu Map; the name argument is not
                // used.
                if (type.equals("1")) {
                    MapUtils.openGaoDe(mContext, data.getCsdz());
                } else {
                    MapUtils.goToBaiduMap(mContext, data.getCsdz());
                }
            }));


        }
    }
}
