/*
 * Plugs a storehouse row into the base recycle framework. getLayout supplies
 * item_cang_ku_list_one, and create wraps each inflated view in ViewHolder. onBindData fills the
 * row's nested RecyclerView with a CangKuChildListAdapter, built from the entity's YzdKcHxpList
 * and its Mc as the storehouse name.
 */
package com.norvotec.jd831.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CanKuAllMsgEntity;

public class CangKuListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter recycler) {
        return new ViewHolder(root, recycler);
    }

    @Override
    public int getLayout() {
        return R.layout.item_cang_ku_list_one;
    }

    public class ViewHolder extends XViewHolder<CanKuAllMsgEntity> {

        private RecyclerView mRecycle;
        public ViewHolder(View root, RecyclerView.Adapter recycler) {
            super(root, recycler);
        }

        @Override
        protected void initView(View root) {
             mRecycle = root.findViewById(R.id.recycle);
            // Set once in initView, using the mContext that comes from XViewHolder, so each bind
            // only has to swap adapters.
            mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        }

        @Override
        protected void onBindData(CanKuAllMsgEntity entity) {
            // A new child adapter is made on every bind, so a recycled row never shows the
            // previous entity's chemicals.
            CangKuChildListAdapter cangKuChildListAdapter = new CangKuChildListAdapter(mContext,entity.getYzdKcHxpList(),entity.getMc());
            mRecycle.setAdapter(cangKuChildListAdapter);
        }
    }
}
