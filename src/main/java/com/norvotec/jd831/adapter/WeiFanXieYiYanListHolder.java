/*
 * Binds WeiFanListEntity rows for one person, whose id is given at construction. It uses the same
 * layout and views as WeiFanXieYiListHolder, but takes the title from getYzwfxylx. Tapping a row
 * opens WeiFanXieYiInfoActivity with the record id, the person id and a fixed title extra.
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
import com.norvotec.jd831.bean.WeiFanListEntity;
import com.norvotec.jd831.ui.works.xieyi.WeiFanXieYiInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class WeiFanXieYiYanListHolder extends IViewHolder {
    /**
     * Shared by every row and sent as "pid" on each tap. A null id is sent as the text "null".
     */
    private String peoId;

    public WeiFanXieYiYanListHolder(String peoId) {
        this.peoId = peoId;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_wei_fan_xieyi_list;
    }

    public class ViewHolder extends XViewHolder<WeiFanListEntity> {
        private TextView mTvTitle, mTvTime, mTvInfo;
        private ImageView mIvChe, mIvTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvInfo = view.findViewById(R.id.tv_info);
            mIvChe = view.findViewById(R.id.iv_che_xiao);
            mIvTag = view.findViewById(R.id.iv_tag);
        }

        @Override
        protected void onBindData(WeiFanListEntity entity) {
            // This reads getYzwfxylx rather than getWfxylx. When it is null the title keeps its
            // previous text.
            if (entity.getYzwfxylx() != null) {
                mTvTitle.setText(entity.getYzwfxylx().getName());
            }
            // Null values here clear the text, because TextView shows nothing for null.
            mTvInfo.setText(entity.getClqk());
            mTvTime.setText(entity.getWfxysj());

            // "1" shows mIvChe and any other non-empty value hides it. An empty or null value
            // also hides it.
            if (!TextUtils.isEmpty(entity.getSfcx())) {
                if (entity.getSfcx().equals("1")) {
                    mIvChe.setVisibility(View.VISIBLE);
                } else {
                    mIvChe.setVisibility(View.GONE);
                }
            } else {
                mIvChe.setVisibility(View.GONE);
            }

            // StrUtils maps the getSfyx value to the tag image.
            StrUtils.showSpStatusTag(entity.getSfyx(), mIvTag);

            // The listener is set again on each bind, so a recycled row opens the record it now
            // shows.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Appending an empty string turns the id into a String, and a null id is sent as
                // "null".
                bundle.putString("id", entity.getBh() + "");
                bundle.putString("pid", peoId + "");
                // The extra title is what separates this screen launch from the one in
                // WeiFanXieYiListHolder. Both use the same activity and the same "id" and "pid"
                // keys.
                bundle.putString("title", "严重违反协议详情");
                XIntentUtil.redirectToNextActivity(WeiFanXieYiYanListHolder.this.mContext, WeiFanXieYiInfoActivity.class, bundle);
            });
        }
    }
}
