/*
 * Header for a place's details: name, type name, address and a head image taken from the first
 * picture entry. Tapping the address opens a map chooser dialog. The dialog's callback passes the
 * address to either the Gaode or the Baidu map helper, depending on the type it reports.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlacceAreaListEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 场所详情头部
 */
public class PlaceTopHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_place_top;
    }

    public class ViewHolder extends XViewHolder<PlacceAreaListEntity> {
        private RoundedImageView ivHead;
        private TextView tvName;
        private TextView tvInfo;
        private TextView tvAddress;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvInfo = view.findViewById(R.id.tv_info);
            tvAddress = view.findViewById(R.id.tv_address);
        }

        @Override
        protected void onBindData(PlacceAreaListEntity placeEntity) {
            tvName.setText(placeEntity.getCsmc());
            tvInfo.setText(placeEntity.getCslxLxmc());
            tvAddress.setText(placeEntity.getCsdz());
            // An image is loaded only when the picture list has at least one entry; otherwise the
            // head view is left as it is.
            if(placeEntity.getTp() != null && placeEntity.getTp().size() > 0) {
                // When the first entry holds several comma-separated paths, only the last one is
                // loaded: "a.jpg,b.jpg" loads "b.jpg".
                if(placeEntity.getTp().get(0).contains(",")) {
                    String[] s = placeEntity.getTp().get(0).split(",");
                    if(s != null && s.length > 0) {
                        XImageUtils.load(PlaceTopHolder.this.mContext,s[s.length - 1],ivHead);
                    }
                }else {
                    XImageUtils.load(PlaceTopHolder.this.mContext,placeEntity.getTp().get(0),ivHead);
                }
            }
            // Set again on each bind so the dialog always uses the address of the entity bound
            // now.
            tvAddress.setOnClickListener(v -> {
                DialogUtils.mapDialog(PlaceTopHolder.this.mContext, (type, name) -> {
                    // Type "1" opens Gaode; every other type falls through to Baidu.
                    if(type.equals("1")) {
                        MapUtils.openGaoDe(PlaceTopHolder.this.mContext,placeEntity.getCsdz());
                    }else {
                        MapUtils.goToBaiduMap(PlaceTopHolder.this.mContext,placeEntity.getCsdz());
                    }
                });
            });
        }
    }
}
