/*
 * Fills a region card's grid with one tile per FldxBean, showing the type name and number, and
 * opens a list screen when a tile is tapped. The holder class passes either a short or a full list
 * plus the region code. The adapter keeps the list reference it is given and reads it on each
 * bind. The tapped tile's type code decides which activity is launched.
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
import com.norvotec.jd831.ui.works.task.TaskCareListActivity;
import com.norvotec.jd831.ui.works.task.TaskJdxjListActivity;

import java.util.List;

public class TaskJdbJdxjGridListAdapter extends RecyclerView.Adapter<TaskJdbJdxjGridListAdapter.Holder> {
    private Context context;
    private List<TaskDataNewEntity.FldxBean> list;
    private String xzqhdm;

    public TaskJdbJdxjGridListAdapter(Context context, List<TaskDataNewEntity.FldxBean> list,String xzqhdm) {
        this.context = context;
        this.list = list;
        this.xzqhdm = xzqhdm;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid rather than an exception.
        return list == null?0:list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jdb_city_grid, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        final TaskDataNewEntity.FldxBean fldxBean = list.get(i);
        // When getRwlx is null the title text is not set at all.
        if(fldxBean.getRwlx()!=null){
            holder.mTvGTitle.setText(fldxBean.getRwlx().getName());
        }
        // Concatenating with an empty string hands setText text, whatever type getNum returns,
        // instead of an int that TextView would read as a resource id.
        holder.mTvGNum.setText("" + fldxBean.getNum());

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The region code travels under the key "dwDms".
            bundle.putString("dwDms",xzqhdm);
            if(fldxBean.getRwlx()!=null){
                bundle.putString("lxid",fldxBean.getRwlx().getCode());
                // Type code "3" opens TaskCareListActivity; any other code opens
                // TaskJdxjListActivity, and both receive the region code and lxid.
                if(fldxBean.getRwlx().getCode().equals("3")){
                    XIntentUtil.redirectToNextActivity(context, TaskCareListActivity.class,bundle);
                }else{
                    XIntentUtil.redirectToNextActivity(context, TaskJdxjListActivity.class,bundle);
                }
            }else{
                // Without a type, only the region code is sent and lxid is absent from the bundle,
                // so the receiving screen must cope with it missing.
                XIntentUtil.redirectToNextActivity(context, TaskJdxjListActivity.class,bundle);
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
