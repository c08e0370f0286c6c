/*
 * Shows a person header, built from a PeopleInfoEntity, in the item_leave_top layout: photo, name,
 * sex text and a grid of status entries. initView caches the views and gives the nested
 * RecyclerView a three-column grid once. onBindData fills the header and gives the grid a new
 * PeoStatusInfoListAdapter built from the entity's ryejzt data.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class LeaveTopHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_leave_top;
    }

    public class ViewHolder extends XViewHolder<PeopleInfoEntity> {

        private RoundedImageView ivHead;
        private TextView tvName;
        private TextView tvInfo;
        private RecyclerView recycler;

        public ViewHolder(View itemView, RecyclerView.Adapter baseAdapter) {
            super(itemView, baseAdapter);
        }

        @Override
        protected void initView(View itemView) {
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
            recycler = itemView.findViewById(R.id.recycler);
            // The layout manager is set once per holder; only the adapter changes from bind to
            // bind.
            recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        }

        @Override
        protected void onBindData(PeopleInfoEntity model) {
            tvName.setText(model.getXm());
            // If xbdm is null, tvInfo is cleared.
            if (model.getXbdm() != null) {
                tvInfo.setText(model.getXbdm().getName());
            } else {
                tvInfo.setText("");
            }

            // This overload is called with no placeholder image, unlike the list holders that pass
            // ic_def_head.
            XImageUtils.load(mContext, model.getXp(), ivHead);
            // A new adapter is created on every bind, so the grid always reflects the entity bound
            // last.
            PeoStatusInfoListAdapter adapter = new PeoStatusInfoListAdapter(mContext, model.getRyejzt());
            recycler.setAdapter(adapter);
        }
    }
}
