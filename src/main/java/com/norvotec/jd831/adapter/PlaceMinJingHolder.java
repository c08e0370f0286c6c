/*
 * IViewHolder for XSectionAdapter sections whose rows use R.layout.item_place_min_jing. create
 * builds the inner ViewHolder. That holder's initView looks up three text views once, and its
 * onBindData fills them from a ZiDianEntity and installs the tap handler.
 */
package com.norvotec.jd831.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZiDianEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * One police officer row of the joint-officer search: name, account and unit. A tap posts the
 * ZiDianEntity on EventBus for the place-check form and closes the search.
 */
public class PlaceMinJingHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_place_min_jing;
    }

    /**
     * Inner non-static class, so each instance keeps a reference to its enclosing
     * PlaceMinJingHolder.
     */
    public class ViewHolder extends XViewHolder<ZiDianEntity> {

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
        protected void onBindData(ZiDianEntity data) {
            tvName.setText(data.getYhXm());
            // tv_id_card shows getUsername, and tv_info shows getYhShdw.
            tvIdCard.setText(data.getUsername());
            tvInfo.setText(data.getYhShdw());
            // Replaced on every bind so that a recycled row posts its current entity and not one
            // it showed before.
            itemView.setOnClickListener(v -> {
                // The event is posted first. The cast that follows requires the row's context to
                // be an Activity, or it throws ClassCastException.
                EventBus.getDefault().post(data);
                ((Activity) mContext).finish();
            });
        }
    }
}
