/*
 * Row holder for a warehouse operation record list, used through the IViewHolder/XViewHolder pair:
 * create wraps the inflated layout, initView looks up views once, and onBindData fills them for
 * each record. Each record shows a warehouse name, a time, a status, and a nested list of its
 * items built with CangKuLsjlListAdapter. Tapping the row or any nested item opens a follow-up
 * screen chosen by the status value, passing the record's bh and, when present, the fsEnum value
 * as type. For status 2 the target also depends on the stored user's rysflxdm code.
 */
package com.norvotec.jd831.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CangLsjlListEntity;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.ui.works.qiye.CangKuInfoActivity;
import com.norvotec.jd831.ui.works.qiye.OutRuKuSureActivity;
import com.norvotec.jd831.utils.UserInfoUtils;

/**
 * 库管入口中的用户操作记录列表
 */

public class CangLsCodeListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_mag_index_list;
    }

    public class ViewHolder extends XViewHolder<CangLsjlListEntity> {

        TextView mTvTitle, mTvZt, mTvTime;
        RecyclerView mRecycle;
        LinearLayout linZt;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvZt = view.findViewById(R.id.tv_zt);
            mRecycle = view.findViewById(R.id.mRecycle);
            linZt = view.findViewById(R.id.lin_zt);
            // The nested list gets its layout manager only here, once per holder; onBindData only
            // swaps its adapter.
            mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        }

        @Override
        protected void onBindData(CangLsjlListEntity entity) {
            // Status text, background and row click are cleared first; with no status enum they stay cleared.
            mTvZt.setText("");
            linZt.setBackgroundResource(0);
            itemView.setOnClickListener(null);
            if (entity.getZtEnum() != null) {
                mTvZt.setText(entity.getZtEnum().getName());
                if (!TextUtils.isEmpty(entity.getZtEnum().getValue())) {
                    // A status value other than 0, 1 or 2 keeps the name text but leaves the
                    // background cleared and the row not clickable.
                    switch (entity.getZtEnum().getValue()) {
                        case "0":
                            linZt.setBackgroundResource(R.drawable.bg_green_gen);
                            mTvZt.setTextColor(Color.parseColor("#1CBA49"));
                            // Statuses 0 and 1 both open CangKuInfoActivity with the same bundle;
                            // they differ only in background drawable and text colour.
                            itemView.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("bh", entity.getBh());
                                if (entity.getFsEnum() != null) {
                                    bundle.putString("type", entity.getFsEnum().getValue());
                                }
                                XIntentUtil.redirectToNextActivity(mContext, CangKuInfoActivity.class, bundle);
                            });
                            break;
                        case "1":
                            linZt.setBackgroundResource(R.drawable.bg_red_gen);
                            mTvZt.setTextColor(Color.parseColor("#DD392F"));
                            itemView.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("bh", entity.getBh());
                                if (entity.getFsEnum() != null) {
                                    bundle.putString("type", entity.getFsEnum().getValue());
                                }
                                XIntentUtil.redirectToNextActivity(mContext, CangKuInfoActivity.class, bundle);
                            });
                            break;
                        case "2":
                            linZt.setBackgroundResource(R.drawable.bg_blue_gen);
                            mTvZt.setTextColor(Color.parseColor("#0053E2"));
                            itemView.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("bh", entity.getBh());
                                if (entity.getFsEnum() != null) {
                                    bundle.putString("type", entity.getFsEnum().getValue());
                                }
                                // 按人员身份类型跳转不同页面
                                LoginEntity userInfo = UserInfoUtils.getUserInfo();
                                // With no stored user, or a rysflxdm that matches neither code,
                                // the tap does nothing. yzdqyxxy leads to OutRuKuSureActivity and
                                // yzdqycgy leads to CangKuInfoActivity.
                                if (userInfo != null) {
                                    if (userInfo.getRysflxdm().equals("yzdqyxxy")) {
                                        XIntentUtil.redirectToNextActivity(mContext, OutRuKuSureActivity.class, bundle);
                                    } else if (userInfo.getRysflxdm().equals("yzdqycgy")) {
                                        XIntentUtil.redirectToNextActivity(mContext, CangKuInfoActivity.class, bundle);
                                    }
                                }
                            });
                            break;
                    }
                }
            }
            mTvTitle.setText(entity.getCkMc());
            mTvTime.setText(entity.getOperateTime());
            // A new nested adapter is made on every bind, so a recycled row shows only the current
            // record's numList. A null numList shows no items.
            CangKuLsjlListAdapter cangKuListAdapter = new CangKuLsjlListAdapter(mContext, entity.getNumList());
            mRecycle.setAdapter(cangKuListAdapter);
            // Item taps repeat the row routing, including the status 2 user check, but they read
            // the status at tap time. The tapped item and its position are not used.
            cangKuListAdapter.setOnItemClickListener((hxpGgInt, position) -> {
                // With no status, or an empty value, an item tap does nothing, just as the row has
                // no click action in that case.
                if (entity.getZtEnum() != null && !TextUtils.isEmpty(entity.getZtEnum().getValue())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bh", entity.getBh());
                    if (entity.getFsEnum() != null) {
                        bundle.putString("type", entity.getFsEnum().getValue());
                    }
                    switch (entity.getZtEnum().getValue()) {
                        case "0":
                            XIntentUtil.redirectToNextActivity(mContext, CangKuInfoActivity.class, bundle);
                            break;
                        case "1":
                            XIntentUtil.redirectToNextActivity(mContext, CangKuInfoActivity.class, bundle);
                            break;
                        case "2":
                            LoginEntity userInfo = UserInfoUtils.getUserInfo();
                            if (userInfo != null) {
                                if (userInfo.getRysflxdm().equals("yzdqyxxy")) {
                                    XIntentUtil.redirectToNextActivity(mContext, OutRuKuSureActivity.class, bundle);
                                } else if (userInfo.getRysflxdm().equals("yzdqycgy")) {
                                    XIntentUtil.redirectToNextActivity(mContext, CangKuInfoActivity.class, bundle);
                                }
                            }
                            break;
                    }
                }
            });
        }
    }
}
