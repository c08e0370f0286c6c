/*
 * Fills an AppUserListEntity row in the item_kh_jf_wwc layout with two call buttons, and opens
 * UrineAddActivity when the row is tapped. initView looks up the views once and leaves the view
 * and lin_bo visibilities untouched. onBindData fills name, head image, info line, manager name,
 * and start and end times, then sets new listeners on each bind so they capture the current
 * entity. bt_post dials glrydh and bt_no dials xyrdh. Each dials only from a dialog callback, and
 * only when its number is non-empty.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.ui.works.urine.UrineAddActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class KhUrineWwcListHolder extends IViewHolder {
    private String type;

    public KhUrineWwcListHolder(String type) {
        this.type = type;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_kh_jf_wwc;
    }


    public class ViewHolder extends XViewHolder<AppUserListEntity> {
        private RoundedImageView mIvHead;
        private TextView mTvName, mTvInfo;
        private TextView mTvGlry, mTvJssj, mTvKssj;
        private TextView mBtNo, mBtPost;

        public ViewHolder(@NonNull View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }


        @Override
        protected void initView(View view) {
            mIvHead = view.findViewById(R.id.iv_head);
            mTvName = view.findViewById(R.id.tv_name);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvKssj = view.findViewById(R.id.tv_kssj);
            mTvJssj = view.findViewById(R.id.tv_jssj);
            mBtNo = view.findViewById(R.id.bt_no);
            mBtPost = view.findViewById(R.id.bt_post);
            mTvGlry = view.findViewById(R.id.tv_glry);
        }

        @Override
        protected void onBindData(AppUserListEntity entity) {
            mTvName.setText(entity.getXyrxm());
            // Unlike the three-argument call in KhJfYwcListHolder, this call also passes
            // R.mipmap.ic_def_head to XImageUtils.load.
            XImageUtils.load(mContext, entity.getImg(), mIvHead, R.mipmap.ic_def_head);
            String yjzt = entity.getYjzt() != null ? entity.getYjzt().getName() : "";
            String sfxb = entity.getXb() != null ? entity.getXb().getName() : "";
            mTvInfo.setText(sfxb + "　" + yjzt);
            // In this holder each field matches its id: tv_glry shows the manager name, tv_kssj
            // the start time and tv_jssj the end time. The holders that show a ywsj line fill the
            // same ids differently.
            mTvGlry.setText("管理人员：" + entity.getGlryxm());
            mTvJssj.setText("结束时间：" + entity.getJssj());
            mTvKssj.setText("开始时间：" + entity.getKssj());

            mBtPost.setOnClickListener(v -> {
                // A null or empty glrydh shows the toast instead of the dialog.
                // XTelUtils.callPhone runs only from the dialog's callback.
                if (!TextUtils.isEmpty(entity.getGlrydh())) {
                    DialogUtils.showCallDialog(mContext, entity.getGlrydh(), (d, p) -> {
                        XTelUtils.callPhone(mContext, entity.getGlrydh());
                    });
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });
            // Follows the same flow as bt_post but uses xyrdh, including the toast when that
            // number is null or empty.
            mBtNo.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(entity.getXyrdh())) {
                    DialogUtils.showCallDialog(mContext, entity.getXyrdh(), (d, p) -> {
                        XTelUtils.callPhone(mContext, entity.getXyrdh());
                    });
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });

            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // xyrbh is put as is, not appended to "", so putString requires it to be a String
                // already and a null passes through as null. The fixed "tag" and "khl" extras
                // carry their own key names as values.
                bundle.putString("id", entity.getXyrbh());
                bundle.putString("tag", "tag");
                bundle.putString("khl", "khl");
                XIntentUtil.redirectToNextActivity(mContext, UrineAddActivity.class, bundle);
            });
        }
    }
}
