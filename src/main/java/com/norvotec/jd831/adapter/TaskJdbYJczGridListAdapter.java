/*
 * Adapter for the small grid inside a city card. Each cell shows the getYjlx name and getNum of
 * one entry. A tap opens TaskYjczListActivity with the xzqhdm and xzqhdj given to the constructor,
 * plus the entry's code when it has a getYjlx. The list is held by reference and never changed
 * here; the city card swaps in a whole new adapter instead.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskDataNewEntity;
import com.norvotec.jd831.ui.works.yujing.TaskYjczListActivity;

import java.util.List;

public class TaskJdbYJczGridListAdapter extends RecyclerView.Adapter<TaskJdbYJczGridListAdapter.Holder> {

    private Context context;
    private List<TaskDataNewEntity.FldxBean> list;
    private String xzqhdm;
    private String xzqhdj;

    public TaskJdbYJczGridListAdapter(Context context, List<TaskDataNewEntity.FldxBean> list, String xzqhdm, String xzqhdj) {
        this.context = context;
        this.list = list;
        this.xzqhdm = xzqhdm;
        this.xzqhdj = xzqhdj;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which calls list.get, is never reached
        // for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_jdb_city_grid, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        TaskDataNewEntity.FldxBean dataBean = list.get(position);
        if (dataBean.getYjlx() != null) {
            holder.mTvGTitle.setText(dataBean.getYjlx().getName());
        } else {
            // Clearing the title matters because holders are reused; without it, a recycled cell
            // would keep the previous entry's name.
            holder.mTvGTitle.setText("");
        }
        // Concatenating with "" turns the number into a String, so the CharSequence overload of
        // setText is used.
        holder.mTvGNum.setText("" + dataBean.getNum());

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("dwDms", xzqhdm);
            bundle.putString("xzqhdj", xzqhdj);
            // Without a getYjlx, the bundle carries no "lxid" key, and both branches open the same
            // screen.
            if (dataBean.getYjlx() != null) {
                bundle.putString("lxid", dataBean.getYjlx().getCode());
                XIntentUtil.redirectToNextActivity(context, TaskYjczListActivity.class, bundle);
            } else {
                XIntentUtil.redirectToNextActivity(context, TaskYjczListActivity.class, bundle);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvGTitle;
        TextView mTvGNum;

        Holder(View itemView) {
            super(itemView);
            mTvGTitle = itemView.findViewById(R.id.tv_g_title);
            mTvGNum = itemView.findViewById(R.id.tv_g_num);
        }
    }
}
