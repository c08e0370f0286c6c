/*
 * Row binder for the lannelix base recycler that shows XuanJiaoListEntity records. create and
 * getLayout give the base the holder and item_xuan_jiao_list. The inner ViewHolder's onBindData
 * fills the title, the getCyrs count, the type name, the address and a start-to-end time range. A
 * tap opens XuanJiaoInfoActivity with four string extras taken from the same entity.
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
import com.norvotec.jd831.bean.XuanJiaoListEntity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class XuanJiaoListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_xuan_jiao_list;
    }

    public class ViewHolder extends XViewHolder<XuanJiaoListEntity> {

        private TextView mTvTitle;
        private ImageView mIvSpTag;
        private TextView mTvNum;
        private TextView mTvLx;
        private TextView mTvTime;
        private TextView mTvAddress;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View root) {
            mTvTitle=root.findViewById(R.id.tv_title);
            mIvSpTag=root.findViewById(R.id.iv_sp_tag);
            mTvNum=root.findViewById(R.id.tv_num);
            mTvLx=root.findViewById(R.id.tv_lx);
            mTvTime=root.findViewById(R.id.tv_time);
            mTvAddress=root.findViewById(R.id.tv_address);
        }

        @Override
        protected void onBindData(XuanJiaoListEntity bean) {
            mTvTitle.setText(bean.getZt());
            mTvNum.setText(bean.getCyrs());
            // A null type is shown as empty text, so a recycled row does not keep the previous
            // row's type name.
            if(bean.getLx()!=null){
                mTvLx.setText(bean.getLx().getName());
            }else{
                mTvLx.setText("");
            }
            mTvAddress.setText(StrUtils.getDev(bean.getDz(),"无"));
            // Start and end are joined with " 至 " exactly as returned, with no reformatting.
            mTvTime.setText(bean.getKssj()+" 至 "+bean.getJssj());

            // The listener is set again on each bind, so it always sends the entity last bound to
            // this view.
            itemView.setOnClickListener(v->{
                Bundle bundle = new Bundle();
                // Prefixing with "" turns each value into a String whatever the getter's type; a
                // null result becomes the text "null". The four keys must match the ones the
                // receiving screen reads.
                bundle.putString("bh", ""+bean.getBh());  //宣教信息编号
                bundle.putString("zt", ""+bean.getZt());
                bundle.putString("ewm", ""+bean.getEwmlj());
                bundle.putString("num", ""+bean.getCyrs());
                XIntentUtil.redirectToNextActivity(XuanJiaoListHolder.this.mContext, XuanJiaoInfoActivity.class,bundle);
            });
        }
    }
}
