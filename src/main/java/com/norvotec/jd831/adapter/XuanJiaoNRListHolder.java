/*
 * Binds one education-content entry to each row of item_xuan_jiao_home. The base IViewHolder
 * supplies the layout through getLayout and obtains a ViewHolder from create. That holder looks up
 * the cover image and title views once in initView. On each bind it loads the entity's getFm
 * image, shows its getZy text and installs a click handler. The handler opens WebTextActivity,
 * passing only the entry's getBh value under the "bh" key.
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
import com.norvotec.jd831.bean.XuanjiaoNrListEntity;
import com.norvotec.jd831.ui.common.WebTextActivity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 宣教内容数据绑定
 */
public class XuanJiaoNRListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter mAdapter) {
        return new ViewHolder(root, mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_xuan_jiao_home;
    }

    public class ViewHolder extends XViewHolder<XuanjiaoNrListEntity> {
        private RoundedImageView mIvHead;
        private TextView mTvInfo;

        public ViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
            super(itemView, mAdapter);
        }

        @Override
        protected void initView(View view) {
            mIvHead = view.findViewById(R.id.iv_head);
            mTvInfo = view.findViewById(R.id.tv_title);
        }

        @Override
        protected void onBindData(XuanjiaoNrListEntity entity) {
            XImageUtils.load(mContext, entity.getFm(), mIvHead);
            mTvInfo.setText(entity.getZy());
            // The listener is replaced on every bind and captures the current entity, so a
            // recycled row always opens the entry it now shows.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("bh", entity.getBh());
                XIntentUtil.redirectToNextActivity(mContext, WebTextActivity.class, bundle);
            });
        }
    }
}
