/*
 * Shows TaskDataNewEntity.FldxBean items as grid cells, each with a title taken from its getRwlx
 * name and its count. Tapping a cell opens TaskRygkListActivity with the item's rwlx code and the
 * xzqhdm value given to the constructor, which is shared by every cell in the grid.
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
import com.norvotec.jd831.ui.works.task.TaskRygkListActivity;

import java.util.List;

public class TaskJdbGridListAdapter extends RecyclerView.Adapter<TaskJdbGridListAdapter.Holder> {
    private List<TaskDataNewEntity.FldxBean> list;
    private Context context;
    /**
     * One region code for the whole adapter. Every cell's click sends it unchanged.
     */
    private String xzqhdm;

    public TaskJdbGridListAdapter(Context context,  List<TaskDataNewEntity.FldxBean> list,String xzqhdm){
        this.context = context;
        this.list = list;
        this.xzqhdm = xzqhdm;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of an error.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jdb_city_grid, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final TaskDataNewEntity.FldxBean model = list.get(position);
        // When getRwlx is null, the title is not set and keeps whatever text the view already has.
        if (model.getRwlx() != null) {
            holder.mTvGTitle.setText(model.getRwlx().getName());
        }
        // Concatenating makes the count a String, so setText shows it as text instead of treating
        // a number as a resource id.
        holder.mTvGNum.setText(model.getNum()+"");

        holder.itemView.setOnClickListener(view -> {
            Bundle b = new Bundle();
            if (model.getRwlx() != null) {
                // "rwlx" is added only when getRwlx is not null, while "xzqhdm" is always added,
                // even when it is null.
                b.putString("rwlx", model.getRwlx().getCode());
            }
            b.putString("xzqhdm", xzqhdm);
            XIntentUtil.redirectToNextActivity(context, TaskRygkListActivity.class,b);
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvGTitle,mTvGNum;

        Holder(View itemView) {
            super(itemView);
            mTvGTitle = itemView.findViewById(R.id.tv_g_title);
            mTvGNum = itemView.findViewById(R.id.tv_g_num);
        }
    }
}
