/*
 * Fills an AppUserListEntity row in the item_kh_jf_wwc layout. It shows start, end and ywsj times,
 * marks the row when rwzt is 2, and opens UrineInfoActivity when tapped. initView looks up the
 * views and, once per created view, shows view and hides lin_bo. onBindData fills the texts and
 * sets a click listener that passes ywbbh and xyrbh as strings. The type given to the constructor
 * only picks the label of the ywsj line.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.ui.works.urine.UrineInfoActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class KhUrineYwcListHolder extends IViewHolder {
    /**
     * onBindData calls equals on this value, so it must be non-null. "nj" selects one label, and
     * any other value selects the other.
     */
    private String type;

    public KhUrineYwcListHolder(String type) {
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
        private ImageView ivYq;
        private View mView;
        private LinearLayout mLinBo;

        public ViewHolder(@NonNull View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvHead = view.findViewById(R.id.iv_head);
            mTvName = view.findViewById(R.id.tv_name);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvGlry = view.findViewById(R.id.tv_glry);
            mTvKssj = view.findViewById(R.id.tv_kssj);
            mTvJssj = view.findViewById(R.id.tv_jssj);
            mView = view.findViewById(R.id.view);
            mLinBo = view.findViewById(R.id.lin_bo);
            ivYq = view.findViewById(R.id.iv_yq);
            // These visibilities are set once at creation and never changed by onBindData, so
            // every recycled row keeps the same layout.
            mView.setVisibility(View.VISIBLE);
            mLinBo.setVisibility(View.GONE);
        }

        @Override
        protected void onBindData(AppUserListEntity entity) {
            mTvName.setText(entity.getXyrxm());
            XImageUtils.load(mContext, entity.getImg(), mIvHead, R.mipmap.ic_def_head);
            String yjzt = entity.getYjzt() != null ? entity.getYjzt().getName() : "";
            String sfxb = entity.getXb() != null ? entity.getXb().getName() : "";
            mTvInfo.setText(sfxb + "　" + yjzt);
            // As in KhJfYwcListHolder, tv_glry shows the start time and tv_kssj the end time,
            // while tv_jssj takes the ywsj line below.
            mTvGlry.setText("开始时间：" + entity.getKssj());
            mTvKssj.setText("结束时间：" + entity.getJssj());
            if (type.equals("nj")){
                mTvJssj.setText("尿检时间：" + StrUtils.getDev(entity.getYwsj(), "无"));
            }else {
                mTvJssj.setText("发检时间：" + StrUtils.getDev(entity.getYwsj(), "无"));
            }


            // Both branches are needed because a recycled row may still show iv_yq from an earlier
            // item whose rwzt was 2.
            if (entity.getRwzt() == 2) {
                ivYq.setVisibility(View.VISIBLE);
            } else {
                ivYq.setVisibility(View.GONE);
            }

            // Here the target screen does not depend on type. Both ids are appended to "", so a
            // null id object arrives as the text "null".
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getYwbbh() + "");
                bundle.putString("pid", entity.getXyrbh() + "");
                XIntentUtil.redirectToNextActivity(mContext, UrineInfoActivity.class, bundle);
            });
        }
    }
}
