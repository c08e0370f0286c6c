/*
 * Binds WeiFanListEntity rows for one person, whose id is given at construction. Each row shows a
 * type name, two text fields, an image toggled by getSfcx, and a tag that StrUtils picks from
 * getSfyx. Tapping a row opens WeiFanXieYiInfoActivity with the record id and that person id.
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

public class WeiFanXieYiListHolder extends IViewHolder {
    /**
     * The same for every row of this holder and sent as "pid" on each tap. A null id arrives as
     * the text "null".
     */
    private String peoId;

    public WeiFanXieYiListHolder(String peoId) {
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
            // When the type is null the title keeps its previous text.
            if (entity.getWfxylx() != null) {
                mTvTitle.setText(entity.getWfxylx().getName());
            }
            // These two fields are set even when null. TextView then shows nothing, so no stale
            // text is left behind.
            mTvInfo.setText(entity.getClqk());
            mTvTime.setText(entity.getWfxysj());

            // "1" shows mIvChe and any other non-empty value hides it. An empty or null value
            // hides it as well.
            if (!TextUtils.isEmpty(entity.getSfcx())) {
                if (entity.getSfcx().equals("1")) {
                    mIvChe.setVisibility(View.VISIBLE);
                } else {
                    mIvChe.setVisibility(View.GONE);
                }
            } else {
                mIvChe.setVisibility(View.GONE);
            }

            // StrUtils maps the getSfyx value to the image in mIvTag.
            StrUtils.showSpStatusTag(entity.getSfyx(), mIvTag);

            // The listener is replaced on each bind and captures this entity, so a recycled row
            // opens its current record.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Appending an empty string makes the id a String, so a null id is sent as "null".
                bundle.putString("id", entity.getBh() + "");
                bundle.putString("pid", peoId + "");
                XIntentUtil.redirectToNextActivity(WeiFanXieYiListHolder.this.mContext, WeiFanXieYiInfoActivity.class, bundle);
            });
        }
    }
}
