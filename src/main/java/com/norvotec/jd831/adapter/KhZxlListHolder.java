/*
 * Binds AppUserListEntity rows into the shared item_kh_jf_wwc layout, reading a different set of
 * getters from the other two holders. The status and sex fields are code objects whose display
 * text comes from getName. Two buttons each open a call dialog for a phone number, falling back to
 * a toast when the number is empty, and a row tap opens PeopleInfoActivity with getXyrbh as the
 * id. No constructor argument is taken, unlike its siblings.
 */
package com.norvotec.jd831.adapter;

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
import com.norvotec.jd831.ui.user.PeopleInfoActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class KhZxlListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new KhZxlListHolder.ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_kh_jf_wwc;
    }

    public class ViewHolder extends XViewHolder<AppUserListEntity> {

        private TextView mTvName;
        private TextView mTvInfo;
        private TextView mTvKssj;
        private TextView mTvJssj;
        private TextView mBtNo;
        private TextView mBtPost;
        private RoundedImageView mIvHead;

        public ViewHolder(View itemView, RecyclerView.Adapter baseAdapter) {
            super(itemView, baseAdapter);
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
        }

        @Override
        protected void onBindData(AppUserListEntity model) {
            mTvName.setText(model.getXyrxm());
            XImageUtils.load(mContext, model.getImg(), mIvHead, R.mipmap.ic_def_head);

            String yjzt = "";
            String sex = "";
            if (model.getYjzt() != null) {
                yjzt = model.getYjzt().getName();
            }
            if (model.getXb() != null) {
                sex = model.getXb().getName();
            }
            mTvInfo.setText(sex + "　" + yjzt);
            // glryxm is concatenated with no fallback, so a null value shows as "null".
            mTvKssj.setText("管理人员：" + model.getGlryxm());
            // The ryejzt text is set as-is, with no label prefix, unlike the other holders.
            mTvJssj.setText(model.getRyejzt());
            mBtPost.setOnClickListener(view -> {
                // The glrydh number is checked for null or empty; the dialog callback is the only
                // place callPhone runs.
                if (!TextUtils.isEmpty(model.getGlrydh())) {
                    DialogUtils.showCallDialog(mContext, model.getGlrydh(), (content, extra) -> XTelUtils.callPhone(mContext, model.getGlrydh()));
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });
            mBtNo.setOnClickListener(view -> {
                // Same pattern for the xyrdh number on the bt_no button.
                if (!TextUtils.isEmpty(model.getXyrdh())) {
                    DialogUtils.showCallDialog(mContext, model.getXyrdh(), (content, extra) -> XTelUtils.callPhone(mContext, model.getXyrdh()));
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });
            itemView.setOnClickListener(view -> {
                // The id is passed through the key/value overload, and the "" prefix makes it a
                // String.
                XIntentUtil.redirectToNextActivity(mContext, PeopleInfoActivity.class,
                                "id",""+model.getXyrbh());
            });
        }
    }
}
