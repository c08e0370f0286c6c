/*
 * Fills one list row from an AppUserListEntity and sends taps on the row to a detail screen. The
 * outer holder keeps a type string given at construction, supplies the item_kh_jf_wwc layout and
 * creates the inner ViewHolder. initView looks up the views once for each created view. onBindData
 * then fills them for each item and sets a new click listener. The type decides the label of the
 * third time line and the target screen: "jf" goes to HomeVisitInfoActivity and any other value
 * goes to TalkInfoActivity.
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
import com.norvotec.jd831.ui.works.talk.TalkInfoActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitInfoActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class KhJfYwcListHolder extends IViewHolder {
    /**
     * onBindData and the click listener both call equals on this value, so it must not be null or
     * binding throws.
     */
    private String type;

    public KhJfYwcListHolder(String type) {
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
            // These visibilities are set once per created view, not on each bind, and onBindData
            // never changes them. Every recycled row therefore keeps view shown and lin_bo hidden.
            mView.setVisibility(View.VISIBLE);
            mLinBo.setVisibility(View.GONE);
            ivYq = view.findViewById(R.id.iv_yq);
        }

        @Override
        protected void onBindData(AppUserListEntity entity) {
            mTvName.setText(entity.getXyrxm());
            XImageUtils.load(mContext, entity.getImg(), mIvHead);
            // A null yjzt or xb object becomes an empty string. A row with neither shows only the
            // full-width space between the two parts.
            String yjzt = entity.getYjzt() != null ? entity.getYjzt().getName() : "";
            String sfxb = entity.getXb() != null ? entity.getXb().getName() : "";
            mTvInfo.setText(sfxb + "　" + yjzt);
            // tv_glry receives the start time and tv_kssj the end time. tv_jssj takes the ywsj
            // line set below.
            mTvGlry.setText("开始时间：" + entity.getKssj());
            mTvKssj.setText("结束时间：" + entity.getJssj());

            if (type.equals("jf")){
                // Only the label depends on type. The value passes through StrUtils.getDev, with
                // "无" as the fallback argument.
                mTvJssj.setText("家访时间：" + StrUtils.getDev(entity.getYwsj(), "无"));
            }else {
                mTvJssj.setText("谈话时间：" + StrUtils.getDev(entity.getYwsj(), "无"));
            }


            // The else branch matters because a recycled row may still show iv_yq from an earlier
            // item whose rwzt was 2.
            if (entity.getRwzt() == 2) {
                ivYq.setVisibility(View.VISIBLE);
            } else {
                ivYq.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Appending "" turns the ids into strings. If either getter returns a null object,
                // the extra holds the text "null" rather than being absent.
                bundle.putString("id", entity.getYwbbh() + "");
                bundle.putString("pid", entity.getXyrbh() + "");
                if (type.equals("jf")){
                    XIntentUtil.redirectToNextActivity(mContext, HomeVisitInfoActivity.class, bundle);
                }else {
                    XIntentUtil.redirectToNextActivity(mContext, TalkInfoActivity.class, bundle);
                }
            });
        }
    }
}
