/*
 * Binds one row of a people list: name, ID number, an Xbdm-and-status line, a photo and up to two
 * status tags, and opens the person's detail screen on tap. The inner ViewHolder finds its views
 * in initView. onBindData then sets each field again from a PeoListEntity, so a recycled row does
 * not keep the previous person's text or tags.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeoListEntity;
import com.norvotec.jd831.ui.user.PeopleInfoActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 人员列表
 */
public class PeopleListHolder extends IViewHolder {


    @Override
    public int getLayout() {
        return R.layout.item_people_list;
    }

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    public class ViewHolder extends XViewHolder<PeoListEntity> {

        private RoundedImageView ivHead;
        private TextView tvName;
        private TextView tvInfo;
        private TextView tvOne;
        private TextView tvTwo;
        private TextView tvIdcard;

        public ViewHolder(View v, RecyclerView.Adapter adapter) {
            super(v, adapter);
        }

        @Override
        protected void initView(View view) {
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvInfo = view.findViewById(R.id.tv_info);
            tvOne = view.findViewById(R.id.tv_one);
            tvTwo = view.findViewById(R.id.tv_two);
            tvIdcard = view.findViewById(R.id.tv_id_card);
        }

        @Override
        protected void onBindData(PeoListEntity info) {
            tvName.setText(info.getXm());
            // The raw Zjhm is not set directly; it goes through StrUtils.hideIdCard first.
            tvIdcard.setText(StrUtils.hideIdCard(info.getZjhm()));
            // tvInfo is filled only when Xbdm is present and cleared otherwise. It then joins the Xbdm name and Ryyjzt
            // with two spaces.
            if (info.getXbdm()!=null){
                tvInfo.setText(info.getXbdm().getName()+"  "+StrUtils.getDev(info.getRyyjzt(),""));
            }else {
                tvInfo.setText("");
            }
            // Passes the photo reference Xp and R.mipmap.ic_def_head to XImageUtils.load for the
            // head image.
            XImageUtils.load(mContext, info.getXp(), ivHead, R.mipmap.ic_def_head);
            // Both tags are shown together whenever Ryejzt has any entry, and StrUtils.showPeoTYpe
            // decides what they hold. Otherwise both are hidden, which also removes tags left on a
            // recycled row.
            if (info.getRyejzt()!=null&&info.getRyejzt().size()>0){
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.VISIBLE);
                StrUtils.showPeoTYpe(info.getRyejzt(), tvOne, tvTwo);
            }else {
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
            }

            // Each bind sets the click handler again, so it captures this row's entity. "" + Xyrbh
            // turns the id into a string, and a null Xyrbh arrives as "null" under the "id" extra.
            itemView.setOnClickListener(v -> {
                XIntentUtil.redirectToNextActivity(mContext, PeopleInfoActivity.class, "id",
                        "" + info.getXyrbh());
            });
        }

    }

}
