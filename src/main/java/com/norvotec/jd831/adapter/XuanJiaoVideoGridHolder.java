/*
 * Binds one video entry to each grid cell of item_xuan_jiao_home_video, showing the entity's
 * getArticleTitle text and loading its getImgLinks image into the rounded view. A click opens
 * VideoPagerActivity and passes both the whole entity and the row's position, not just a key.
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
import com.norvotec.jd831.bean.WxDyListEntity;
import com.norvotec.jd831.ui.common.VideoPagerActivity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 宣教内容数据绑定
 */
public class XuanJiaoVideoGridHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter mAdapter) {
        return new ViewHolder(root, mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_xuan_jiao_home_video;
    }

    public class ViewHolder extends XViewHolder<WxDyListEntity> {
        private RoundedImageView mImgHead;
        private TextView mTvInfo;

        public ViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
            super(itemView, mAdapter);
        }

        @Override
        protected void initView(View view) {
            mImgHead = view.findViewById(R.id.img_head);
            mTvInfo = view.findViewById(R.id.tv_info);
        }

        @Override
        protected void onBindData(WxDyListEntity entity) {
            mTvInfo.setText(entity.getArticleTitle());
            XImageUtils.load(mContext, entity.getImgLinks(), mImgHead);
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // This call compiles only because WxDyListEntity is Serializable, so the entire
                // object travels inside the Bundle under "info".
                bundle.putSerializable("info", entity);
                // The position is read when the click happens, not at bind time, so it accounts
                // for inserts or removals since binding. It is RecyclerView.NO_POSITION (-1) if
                // the row is no longer bound in the adapter.
                bundle.putInt("pos", getBindingAdapterPosition());
                XIntentUtil.redirectToNextActivity(mContext, VideoPagerActivity.class, bundle);
            });
        }
    }
}
