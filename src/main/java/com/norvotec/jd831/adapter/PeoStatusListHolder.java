/*
 * Supplies the row view holder for a list of PeoStatusEntity records. initView caches the row's
 * widgets, and onBindData shows the status type name, the start time, the end time and an approval
 * tag, then sets a tap that opens PeopleStatusInfoActivity. The status type decides the styling:
 * for "死亡" the title turns red, mTvJsTitle and mTvInfo turn dark and mLin is hidden, while any
 * other type shows mLin with grey secondary text.
 */
package com.norvotec.jd831.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class PeoStatusListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_peo_status_list;
    }

    public class ViewHolder extends XViewHolder<PeoStatusEntity> {

        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvInfo;
        private LinearLayout mLin;
        private LinearLayout mLin1;
        private ImageView mIvSpTag;
        private CardView mCardview;
        private TextView mTvJsTitle;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mLin = itemView.findViewById(R.id.lin);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mLin1 = itemView.findViewById(R.id.lin1);
            mCardview = itemView.findViewById(R.id.cardView);
            mTvJsTitle = itemView.findViewById(R.id.tv_js_title);
            mIvSpTag = itemView.findViewById(R.id.iv_sp_tag);
        }

        @Override
        protected void onBindData(PeoStatusEntity data) {
            // When ejztlx is null, the title is cleared (its colour is kept) and the other colours
            // and mLin visibility are set as for any status other than "死亡". When ejztlx is
            // present, its name must be non-null.
            if (data.getEjztlx() != null) {
                mTvTitle.setText(data.getEjztlx().getName());
                if (data.getEjztlx().getName().equals("死亡")){ //死亡时出现字体变色
                    mTvTitle.setTextColor(Color.parseColor("#DD392F"));
                    // GONE also frees mLin's space in the layout; the other branches set it back
                    // to VISIBLE because recycled rows may arrive with it hidden.
                    mLin.setVisibility(View.GONE);
                    mTvJsTitle.setTextColor(Color.parseColor("#262626"));
                    mTvInfo.setTextColor(Color.parseColor("#262626"));

                } else {
                    mTvTitle.setTextColor(Color.parseColor("#262626"));
                    mTvInfo.setTextColor(Color.parseColor("#8C8C8C"));
                    mTvJsTitle.setTextColor(Color.parseColor("#8C8C8C"));

                    mLin.setVisibility(View.VISIBLE);

                }
            } else {
                mTvTitle.setText("");
                mTvInfo.setTextColor(Color.parseColor("#8C8C8C"));
                mTvJsTitle.setTextColor(Color.parseColor("#8C8C8C"));
                mLin.setVisibility(View.VISIBLE);
            }
            // The start time from getKssj is shown as is; the end time is passed to
            // StrUtils.getDev with "暂无" as the second argument.
            mTvTime.setText(data.getKssj());
            mTvInfo.setText(StrUtils.getDev(data.getJssj(), "暂无"));
            // StrUtils.showSpStatusTag receives the approval value together with the tag ImageView
            // on every bind, so a recycled row's tag is handled again for the new entity.
            StrUtils.showSpStatusTag(data.getApproval(), mIvSpTag);


            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // All values are sent as strings; concatenation with "" gives the text "null" for
                // a null object rather than throwing.
                bundle.putString("id", data.getEjztbh() + "");
                bundle.putString("approval", data.getApproval() + "");
                bundle.putString("kssj", data.getKssj());
                // code and title are added only when a status type exists, yet both branches open
                // the same activity, so it can be started with just id, approval and kssj.
                if (data.getEjztlx() != null) {
                    bundle.putString("code", data.getEjztlx().getCode() + "");
                    bundle.putString("title", data.getEjztlx().getName() + "");
                    XIntentUtil.redirectToNextActivity(mContext, PeopleStatusInfoActivity.class, bundle);
                } else {
                    XIntentUtil.redirectToNextActivity(mContext, PeopleStatusInfoActivity.class, bundle);
                }


            });
        }
    }
}
