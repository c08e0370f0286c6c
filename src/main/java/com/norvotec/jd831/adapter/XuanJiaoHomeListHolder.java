/*
 * Row binder for the lannelix base recycler. It gives the base item_xuan_jiao_home through
 * getLayout and builds its holder through create. The inner ViewHolder looks up its views in
 * initView and fills them from a WxDyListEntity in onBindData. Each row loads the entity's image
 * into a rounded image view and shows its article title. A tap opens WebUrlActivity with the
 * article link under "url".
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
import com.norvotec.jd831.ui.common.WebUrlActivity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class XuanJiaoHomeListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_xuan_jiao_home;
    }

    public class ViewHolder extends XViewHolder<WxDyListEntity> {

        private RoundedImageView mIvHead;
        private TextView mTvInfo;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View root) {
            mIvHead=root.findViewById(R.id.iv_head);
            mTvInfo=root.findViewById(R.id.tv_title);
        }

        @Override
        protected void onBindData(WxDyListEntity bean) {
            // The context is the outer binder's mContext, reached through
            // XuanJiaoHomeListHolder.this. The image goes through XImageUtils.load into the
            // rounded view.
            XImageUtils.load(XuanJiaoHomeListHolder.this.mContext,bean.getImgLinks(),mIvHead);
            mTvInfo.setText(bean.getArticleTitle());


            // The listener is replaced on each bind, so a tap opens the link of the entity last
            // bound to this view.
            itemView.setOnClickListener(v->{
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getArticleLink());
                XIntentUtil.redirectToNextActivity(XuanJiaoHomeListHolder.this.mContext, WebUrlActivity.class,bundle);
            });
        }
    }
}
