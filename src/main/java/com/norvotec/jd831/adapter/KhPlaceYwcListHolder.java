/*
 * Fills a row from a KhlvPlaceEntity place check. It reuses the item_kh_pccs layout but hides view
 * and bt_post, so no call button appears. initView looks up the views and sets those visibilities
 * once. onBindData fills name, address, place type, check time and responsible person, lets a tap
 * on the address open a map choice, and makes a row tap open PaiChaPlaceCodeInfoActivity. Unlike
 * KhPlaceWwcListHolder, the row tap makes no date check before opening.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.KhlvPlaceEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceCodeInfoActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.MapUtils;

public class KhPlaceYwcListHolder extends IViewHolder {
    private String type;

    public KhPlaceYwcListHolder(String type) {
        this.type = type;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_kh_pccs;
    }


    public class ViewHolder extends XViewHolder<KhlvPlaceEntity> {
        private TextView mTvTitle, mTvTag, mTvDay, mTvName, mTvKsTime, mTvEndTime, mTvZrr, mTvEndTitle;
        private View mView;
        private TextView mBtPost;

        public ViewHolder(@NonNull View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTag = view.findViewById(R.id.tv_tag);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvName = view.findViewById(R.id.tv_name);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvEndTime = view.findViewById(R.id.tv_end_time);
            mTvZrr = view.findViewById(R.id.tv_zrr);
            mTvEndTitle = view.findViewById(R.id.tv_end_title);
            mView = view.findViewById(R.id.view);
            mBtPost = view.findViewById(R.id.bt_post);
            // These are hidden once at creation, and onBindData never shows them again. Every row
            // from this holder keeps them hidden, even after recycling.
            mView.setVisibility(View.GONE);
            mBtPost.setVisibility(View.GONE);
        }

        @Override
        protected void onBindData(KhlvPlaceEntity entity) {
            mTvTitle.setText(entity.getCsmc());
            mTvName.setText(entity.getCsdz());
            mTvKsTime.setText("场所类型：　" + entity.getCslxLxmc());
            // In this holder tv_end_title is relabelled, and tv_end_time takes the single check
            // time pcsj instead of a start-to-end range.
            mTvEndTitle.setText("排查时间：　");
            mTvEndTime.setText(entity.getPcsj());
            mTvZrr.setText("责任人：　　" + entity.getFzrmc());

            mTvName.setOnClickListener(v -> {
                // type here is the choice passed back by mapDialog, not the holder field. "1"
                // calls openGaoDe with the address, and anything else calls goToBaiduMap.
                DialogUtils.mapDialog(mContext, (type, d)->{
                    if (type.equals("1")){
                        MapUtils.openGaoDe(mContext, entity.getCsdz());
                    }else {
                        MapUtils.goToBaiduMap(mContext, entity.getCsdz());
                    }
                });
            });

            itemView.setOnClickListener(v -> {
                // The id is appended to "" so it travels as a string. A null pcjlId object would
                // arrive as the text "null".
                Bundle bundle = new Bundle();
                // the check screen loads a check record by its id (jlId)
                bundle.putString("id", entity.getPcjlId() + "");
                XIntentUtil.redirectToNextActivity(mContext, PaiChaPlaceCodeInfoActivity.class, bundle);
            });
        }
    }
}
