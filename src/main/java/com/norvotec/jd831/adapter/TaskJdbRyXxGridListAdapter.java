/*
 * Fills a region card's grid with one tile per FldxBean and opens TaskRyXxListActivity when any
 * tile is tapped. The holder supplies the list and the region code. Tiles show the type name and
 * number. A tap carries the region code and, when the tile has a type, its code.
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
import com.norvotec.jd831.ui.works.task.TaskRyXxListActivity;

import java.util.List;

public class TaskJdbRyXxGridListAdapter extends RecyclerView.Adapter<TaskJdbRyXxGridListAdapter.Holder> {
    private Context context;
    private List<TaskDataNewEntity.FldxBean> list;
    private String xzqhdm;

    public TaskJdbRyXxGridListAdapter(Context context, List<TaskDataNewEntity.FldxBean> list,String xzqhdm) {
        this.context = context;
        this.list = list;
        this.xzqhdm = xzqhdm;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jdb_city_grid, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        TaskDataNewEntity.FldxBean fldxBean = list.get(i);
        // When getRwlx is null the title text is not set at all.
        if (fldxBean.getRwlx() != null) {
            holder.mTvGTitle.setText(fldxBean.getRwlx().getName());
        }
        // The concatenation passes text to setText, whatever type getNum returns, so it is never
        // taken as a resource id.
        holder.mTvGNum.setText("" + fldxBean.getNum());

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("dwDms", xzqhdm);
            // Both branches open the same activity; they differ only in whether lxid is in the
            // bundle.
            if (fldxBean.getRwlx() != null) {
                bundle.putString("lxid", fldxBean.getRwlx().getCode());
                XIntentUtil.redirectToNextActivity(context, TaskRyXxListActivity.class, bundle);
            } else {
                XIntentUtil.redirectToNextActivity(context, TaskRyXxListActivity.class, bundle);
            }
        });
    }

    @Override
    public long getItemId(int p) {
        // The id is just the position, so it is not tied to the tile's data.
        return p;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvGTitle;
        TextView mTvGNum;

        Holder(View itemView) {
            super(itemView);
            mTvGTitle = (TextView) itemView.findViewById(R.id.tv_g_title);
            mTvGNum = (TextView) itemView.findViewById(R.id.tv_g_num);
        }
    }
}
