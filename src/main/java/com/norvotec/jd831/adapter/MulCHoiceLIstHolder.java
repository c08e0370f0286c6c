/*
 * Binds rows of a multi-choice list of ZiDianEntity nodes, where each node's own choice flag is
 * the only selection state. onBindData sets the title and the check view from the node. A click
 * flips the flag and the check view together, so later rebinds of the same node show what the user
 * chose.
 */
package com.norvotec.jd831.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.utils.StrUtils;

public class MulCHoiceLIstHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View convertView, RecyclerView.Adapter adapter) {
        return new ViewHolder(convertView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_nul_choice_list;
    }


    class ViewHolder extends XViewHolder<ZiDianEntity> {

        ImageView mIvChoice;
        TextView mTvTitle;

        public ViewHolder(View convertView, RecyclerView.Adapter adapter) {
            super(convertView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvChoice = (ImageView) itemView.findViewById(R.id.iv_choice);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        protected void onBindData(ZiDianEntity node) {
            // When dwmc is null or empty the title falls back to the StrUtils.getDev result over
            // mc and bfCxMc.
            if (!TextUtils.isEmpty(node.getDwmc())) {
                mTvTitle.setText(node.getDwmc());
            } else {
                mTvTitle.setText(StrUtils.getDev(node.getMc(), node.getBfCxMc()));
            }
            mIvChoice.setSelected(node.isChoice());

            itemView.setOnClickListener(view -> {
                node.setChoice(!node.isChoice());
                mIvChoice.setSelected(node.isChoice());
            });

        }
    }
}
