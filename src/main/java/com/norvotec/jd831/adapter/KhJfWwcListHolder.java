/*
 * Binds one row for a person whose visit or talk task is unfinished, showing name, avatar, sex and
 * status, managing person, and start and end times in the layout it shares with
 * KhAppUserListHolder. The type given to the constructor is kept by the outer holder and read when
 * a row is tapped. A tap opens HomeVisitAddActivity for "jf" or TalkAddActivity for anything else,
 * and two buttons dial the managing person or the person after confirmation.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.ui.works.talk.TalkAddActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitAddActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class KhJfWwcListHolder extends IViewHolder {
    /**
     * Row action type. It must not be null, because the row click calls type.equals.
     */
    private String type;

    public KhJfWwcListHolder(String type) {
        this.type = type;
    }

    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_kh_jf_wwc;
    }

    /**
     * Same views as KhAppUserListHolder plus tv_glry. Here the managing person goes to tv_glry,
     * and the start and end times fill tv_kssj and tv_jssj.
     */
    public class ViewHolder extends XViewHolder<AppUserListEntity> {

        private RoundedImageView mIvHead;
        private TextView mTvName, mTvGlry, mTvInfo, mTvKssj, mTvJssj;
        private TextView mBtNo,mBtPost;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mIvHead = itemView.findViewById(R.id.iv_head);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvKssj = itemView.findViewById(R.id.tv_kssj);
            mTvJssj = itemView.findViewById(R.id.tv_jssj);
            mBtNo = itemView.findViewById(R.id.bt_no);
            mBtPost = itemView.findViewById(R.id.bt_post);
            mTvGlry = itemView.findViewById(R.id.tv_glry);
        }

        @Override
        protected void onBindData(AppUserListEntity itemData) {
            mTvName.setText(itemData.getXyrxm());
            XImageUtils.load(mContext, itemData.getImg(), mIvHead, R.mipmap.ic_def_head);

            // A null status or sex enum is replaced by an empty string before the info line is
            // built.
            String status="";
            if(itemData.getYjzt()!=null){
                status=itemData.getYjzt().getName();
            }

            String sex="";
            if(itemData.getXb()!=null){
                sex=itemData.getXb().getName();
            }

            mTvInfo.setText(sex+"　"+status);
            mTvGlry.setText("管理人员："+itemData.getGlryxm());
            // Times are concatenated as returned, with no fallback text, unlike the login time in
            // KhAppUserListHolder.
            mTvJssj.setText("结束时间："+itemData.getJssj());
            mTvKssj.setText("开始时间："+itemData.getKssj());

            // Dials the managing person's number, getGlrydh, after the confirm dialog. With no
            // number, only a toast is shown.
            mBtPost.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(itemData.getGlrydh())) {
                    DialogUtils.showCallDialog(mContext, itemData.getGlrydh(), (dialog, which) -> {
                        XTelUtils.callPhone(mContext, itemData.getGlrydh());
                    });
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });

            // Dials the row's own person, getXyrdh, with the same confirm-or-toast handling.
            mBtNo.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(itemData.getXyrdh())) {
                    DialogUtils.showCallDialog(mContext, itemData.getXyrdh(), (dialog, which) -> {
                        XTelUtils.callPhone(mContext, itemData.getXyrdh());
                    });
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });

            itemView.setOnClickListener(view -> {
                // The Bundle carries the person's id as a string, plus "tag" and "khl" entries
                // whose values equal their keys, for the screen that is opened.
                Bundle bundle = new Bundle();
                bundle.putString("id",""+itemData.getXyrbh());
                bundle.putString("tag","tag");
                bundle.putString("khl","khl");
                // Only the exact string "jf" chooses the home-visit screen; every other value, in
                // any case, opens the talk screen.
                if (type.equals("jf")) {
                    XIntentUtil.redirectToNextActivity(mContext, HomeVisitAddActivity.class, bundle);
                } else {
                    XIntentUtil.redirectToNextActivity(mContext, TalkAddActivity.class, bundle);
                }
            });
        }

    }
}
