/*
 * Fills a region card's grid with one tile per WsRwBean, showing its type text and task count. Any
 * tap opens TaskWSJdbListActivity for the card's region. The holder supplies either a short or a
 * full list together with the region code.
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
import com.norvotec.jd831.ui.works.sewage.TaskWSJdbListActivity;

import java.util.List;

/**
 * 污水
 */
public class TaskJdbWsGridListAdapter extends RecyclerView.Adapter<TaskJdbWsGridListAdapter.Holder> {
    private Context context;
    private List<TaskDataNewEntity.WsRwBean> list;
    private String xzqhdm;

    public TaskJdbWsGridListAdapter(Context context, List<TaskDataNewEntity.WsRwBean> list, String xzqhdm) {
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
        TaskDataNewEntity.WsRwBean wsRwBean = list.get(i);
        // Here getRwlx is passed straight to setText, whereas FldxBean's getRwlx holds a separate
        // name and code.
        holder.mTvGTitle.setText(wsRwBean.getRwlx());
        // The concatenation passes text to setText, whatever type getRwsl returns, so it is never
        // read as a resource id.
        holder.mTvGNum.setText("" + wsRwBean.getRwsl());

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Every tile sends the same bundle, the region code plus from=city, so all tiles of
            // one card open the same list.
            bundle.putString("xzqhdm",xzqhdm);
            bundle.putString("from","city");
            XIntentUtil.redirectToNextActivity(context, TaskWSJdbListActivity.class,bundle);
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
