/*
 * Shows one row per YzdKcHxpListBean of a single storehouse. The tv_time view shows the chemical
 * name, and tv_people shows the storehouse name passed to the constructor, which is the same on
 * every row. A nested RecyclerView in each row lists that chemical's getYzdKcHxpGgList() through a
 * CangKuThreeListAdapter. CangKuListHolder builds one of these adapters per storehouse row.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CanKuAllMsgEntity;

import java.util.List;

/**
 * 仓库分区
 */
public class CangKuChildListAdapter extends RecyclerView.Adapter<CangKuChildListAdapter.ViewHolder> {
    private Context context;
    private List<CanKuAllMsgEntity.YzdKcHxpListBean> list;
    /**
     * Storehouse name, fixed for the adapter's lifetime and repeated on each row.
     */
    private String ckmc;
    public CangKuChildListAdapter(Context contex, List<CanKuAllMsgEntity.YzdKcHxpListBean> list,String ckmc) {
        this.context = contex;
        this.list = list;
        this.ckmc = ckmc;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cang_ku_list_zx, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final CanKuAllMsgEntity.YzdKcHxpListBean hxpBean = list.get(position);
        holder.mTvTime.setText(hxpBean.getHxpMc());
        holder.mTvPeople.setText(ckmc);
        // A fresh nested adapter is made on every bind, so a recycled row never keeps the previous
        // item's spec list.
        CangKuThreeListAdapter cangKuThreeListAdapter = new CangKuThreeListAdapter(context, hxpBean.getYzdKcHxpGgList());
        holder.mRecycleJy.setAdapter(cangKuThreeListAdapter);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvPeople;
        TextView mTvTime;
        RecyclerView mRecycleJy;

        ViewHolder(View view) {
            super(view);
            mTvPeople = (TextView) view.findViewById(R.id.tv_people);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mRecycleJy = (RecyclerView) view.findViewById(R.id.recycle_jy);
            // Set once per holder, because a RecyclerView cannot lay out items without a layout
            // manager. The inner (non-static) class reads the outer adapter's context.
            mRecycleJy.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
