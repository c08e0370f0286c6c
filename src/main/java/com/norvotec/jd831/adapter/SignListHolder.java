/*
 * Binds a SignListEntity into a sign-in list row that holds its own nested RecyclerView of time
 * periods. initView gives that inner list a vertical LinearLayoutManager once. Each onBindData
 * builds a new SignTimeListAdapter over the entity's lgXdryQdZqs periods, or over a single made-up
 * ZHouQiEntity when there are none. The rest of the row shows the title chosen by lx, lrsj, dz and
 * the approval tag. A tap opens SignInfoActivity with bh and xyrbh as "id" and "pid".
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.bean.ZHouQiEntity;
import com.norvotec.jd831.ui.works.sign.SignInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 签到列表适配器
 */
public class SignListHolder extends IViewHolder {


    /**
     * @param itemView 布局view
     * @return holder
     */
    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public int getLayout() {
        return R.layout.item_sign_list;
    }

    public class ViewHolder extends XViewHolder<SignListEntity> {

        private ImageView mIvSpTag;
        private TextView mTvInfo;
        private TextView mTvPeople;
        private TextView mTvTitle;
        private RecyclerView recyclerView;


        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {

            mTvTitle = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recycle_time);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvPeople = itemView.findViewById(R.id.tv_people);
            mIvSpTag = itemView.findViewById(R.id.iv_sp_tag);
            // The layout manager is set once here because each binding only swaps the adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(SignListHolder.this.mContext));
        }

        @Override
        protected void onBindData(SignListEntity data) {
            // lx equal to 1 gives "代签到". Any other value, including 0, gives "自签到".
            mTvTitle.setText(data.getLx() == 1?"代签到":"自签到");

            if(data.getLgXdryQdZqs() != null && data.getLgXdryQdZqs().size() > 0){
                // A fresh adapter is built on each bind, so a recycled row shows the periods of
                // the newly bound entity.
                SignTimeListAdapter adapter = new SignTimeListAdapter(SignListHolder.this.mContext, data.getLgXdryQdZqs());
                recyclerView.setAdapter(adapter);
            }else{
                // With no periods, one entry is shown whose start text is "非周期签到" and whose end is
                // empty. SignTimeListAdapter prints the start alone when the end is empty, so the
                // line reads just that text.
                List<ZHouQiEntity> zHouQiEntityList = new ArrayList<>();
                ZHouQiEntity zHouQiEntity = new ZHouQiEntity();
                zHouQiEntity.setZqKssj("非周期签到");
                zHouQiEntity.setZqJssj("");
                zHouQiEntityList.add(zHouQiEntity);
                SignTimeListAdapter adapter = new SignTimeListAdapter(SignListHolder.this.mContext, zHouQiEntityList);
                recyclerView.setAdapter(adapter);
            }
            mTvInfo.setText(data.getLrsj());
            mTvPeople.setText(data.getDz());
            StrUtils.showSpStatusTag(data.getApproval(), mIvSpTag);
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getBh() + "");
                // These are the same "id" and "pid" keys used by the punishment and talk rows.
                bundle.putString("pid", data.getXyrbh() + "");
                XIntentUtil.redirectToNextActivity(SignListHolder.this.mContext, SignInfoActivity.class, bundle);
            });
        }
    }
}
