/*
 * Shows each HxpGgIntBean as a single text line giving its quantity and its per-unit spec, with no
 * click handling. Rows come straight from the list given to the constructor, which is read on
 * every count and bind.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgIntBean;

import java.util.List;

/**
 * 仓库危险品数量列表
 */
public class CangKuThreeListAdapter extends RecyclerView.Adapter<CangKuThreeListAdapter.Holder> {

    private Context context;
    private List<HxpGgIntBean> list;

    public CangKuThreeListAdapter(Context context, List<HxpGgIntBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reaches list.get.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_cang_jieyu_list, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HxpGgIntBean hxpGgIntBean = list.get(position);
        holder.mTvCkName.setText(hxpGgIntBean.getSl()+hxpGgIntBean.getDw()+"　　"+hxpGgIntBean.getGgSl()+hxpGgIntBean.getGgDw()+"/"+hxpGgIntBean.getDw());
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvCkName;

        Holder(View itemView) {
            super(itemView);
            mTvCkName = itemView.findViewById(R.id.tv_ck_name);
        }
    }
}
