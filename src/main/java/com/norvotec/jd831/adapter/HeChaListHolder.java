/*
 * Supplies the item_hecha_list layout and a view holder for HeChaListEntity items in the base
 * library's recycler setup. Binding turns the getHcJg code into a title label and shows getLrsj
 * and getHcMs. A tap opens HeChaInfoActivity with getBh as "id" and getXyrbh as "pid", both sent
 * as strings.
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
import com.norvotec.jd831.bean.HeChaListEntity;
import com.norvotec.jd831.ui.works.hecha.HeChaInfoActivity;

public class HeChaListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        // The base IViewHolder calls this for each new row view; the inner holder then uses the
        // outer instance's mContext for navigation.
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_hecha_list;
    }

    public class ViewHolder extends XViewHolder<HeChaListEntity> {

        private ImageView mIvSpTag;
        private TextView mTvTitle, mTvInfo, mTvTime;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mIvSpTag = (ImageView) itemView.findViewById(R.id.iv_sp_tag);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvInfo = (TextView) itemView.findViewById(R.id.tv_info);
        }

        @Override
        protected void onBindData(HeChaListEntity entity) {

            // Null or empty clears the title. A code outside "1" to "4" matches no case and leaves
            // the text untouched, so a recycled row can keep the previous item's label.
            if (!TextUtils.isEmpty(entity.getHcJg())) {
                String hcJg = entity.getHcJg();
                // 1待核查，2已关押，3社会面，4无法定位
                switch (hcJg) {
                    case "1":
                        mTvTitle.setText("待核查");
                        break;
                    case "2":
                        mTvTitle.setText("已关押");
                        break;
                    case "3":
                        mTvTitle.setText("社会面");
                        break;
                    case "4":
                        mTvTitle.setText("无法定位");
                        break;
                }
            } else {
                mTvTitle.setText("");
            }


            mTvTime.setText(entity.getLrsj());
            mTvInfo.setText(entity.getHcMs());

            // Replaced on each bind so the tap opens the entity currently shown.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Concatenating with "" makes both values strings for putString; a null becomes
                // the text "null", not a missing extra.
                bundle.putString("id", "" + entity.getBh());
                bundle.putString("pid", "" + entity.getXyrbh());
                XIntentUtil.redirectToNextActivity(HeChaListHolder.this.mContext, HeChaInfoActivity.class, bundle);
            });
        }
    }
}
