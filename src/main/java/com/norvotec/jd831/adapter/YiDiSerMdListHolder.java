/*
 * Binds summary rows of YiDiSerSureListEntity into item_yidi_sure_md_list. Each row shows the name
 * as its title, the id number after StrUtils.hideIdCard and the getGklxStr text. No click handler
 * is set, so these rows only display data.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.YiDiSerSureListEntity;
import com.norvotec.jd831.utils.StrUtils;

public class YiDiSerMdListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter mAdapter) {
        return new ViewHolder(root, mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_yidi_sure_md_list;
    }

    public class ViewHolder extends XViewHolder<YiDiSerSureListEntity> {

        private TextView mTvTitle;
        private TextView mTvName;
        private TextView mTvKsTime;

        public ViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
            super(itemView, mAdapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvName = view.findViewById(R.id.tv_name);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
        }

        @Override
        protected void onBindData(YiDiSerSureListEntity entity) {
            mTvTitle.setText(entity.getXm());
            // The raw getZjhm value always goes through StrUtils.hideIdCard before display. The
            // label ends in a full-width space, keeping it aligned with the line below.
            mTvName.setText("身份证号：　" + StrUtils.hideIdCard(entity.getZjhm()));
            mTvKsTime.setText("管控类型：　" + entity.getGklxStr());
        }
    }
}
