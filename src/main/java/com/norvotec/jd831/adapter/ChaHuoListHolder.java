/*
 * Shows one ChaHuoListEntity as a row of the item_cha_huo_list layout and opens its detail screen
 * on tap. IViewHolder returns the layout id and builds the inner ViewHolder through create. That
 * holder's initView looks up the four TextViews, and onBindData then fills them from the entity.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ChaHuoListEntity;
import com.norvotec.jd831.ui.works.report.ChaHuoInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class ChaHuoListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_cha_huo_list;
    }

    public class ViewHolder extends XViewHolder<ChaHuoListEntity> {

        private TextView tvName;
        private TextView tvInfo;
        private TextView tvIdCard;
        private TextView tvChtime;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvInfo = (TextView) view.findViewById(R.id.tv_info);
            tvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
            tvChtime = (TextView) view.findViewById(R.id.tv_ch_time);
        }

        @Override
        protected void onBindData(ChaHuoListEntity bean) {
            tvName.setText(bean.getXm());
            // The ID number passes through StrUtils.hideIdCard before it is shown after the fixed
            // label, while the entity passed on tap keeps the original value.
            tvIdCard.setText("身份证号："+StrUtils.hideIdCard(bean.getZjhm()));
            tvInfo.setText(bean.getHjd());
            tvChtime.setText("查获时间：" + bean.getChsj());

            // The listener is set again on every bind, so a recycled row always opens the entity
            // it currently shows.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The whole entity travels to ChaHuoInfoActivity under key "info" as a
                // Serializable.
                bundle.putSerializable("info", bean);
                XIntentUtil.redirectToNextActivity(mContext, ChaHuoInfoActivity.class, bundle);
            });
        }

    }


}
