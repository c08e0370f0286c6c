/*
 * Supplies the row view holder for a list of PeoRLListEntity records, using the
 * item_place_min_jing layout. initView caches three text views, and onBindData shows the name, the
 * ID number passed through StrUtils.hideIdCard, and the getHjdzDzmc value. Tapping a row opens
 * PeoClaimInfoActivity.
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
import com.norvotec.jd831.bean.PeoRLListEntity;
import com.norvotec.jd831.ui.user.PeoClaimInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class PeoRenLingHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_place_min_jing;
    }

    public class ViewHolder extends XViewHolder<PeoRLListEntity> {

        private TextView tvName;
        private TextView tvInfo;
        private TextView tvIdCard;


        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            tvName = itemView.findViewById(R.id.tv_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvIdCard = itemView.findViewById(R.id.tv_id_card);
        }

        @Override
        protected void onBindData(PeoRLListEntity data) {
            tvName.setText(data.getXm());
            // The raw number from getZjhm is never shown; only the result of StrUtils.hideIdCard
            // appears, after the fixed 身份证号： label.
            tvIdCard.setText("身份证号：" + StrUtils.hideIdCard(data.getZjhm()));
            tvInfo.setText(data.getHjdzDzmc());
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The whole entity is passed under "info" through putSerializable, so
                // PeoRLListEntity must stay Serializable.
                bundle.putSerializable("info", data);
                XIntentUtil.redirectToNextActivity(mContext, PeoClaimInfoActivity.class, bundle);
            });
        }
    }
}
