/*
 * Lists the executors of a task, one row each, showing a labelled name, a labelled unit and the
 * phone number with no label.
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
import com.norvotec.jd831.bean.TaskSpListEntity;

import java.util.List;

public class TaskSpingZxrListAdapter extends RecyclerView.Adapter<TaskSpingZxrListAdapter.Holder> {

    private Context context;
    private List<TaskSpListEntity.ExecutorsBean> list;

    public TaskSpingZxrListAdapter(Context context, List<TaskSpListEntity.ExecutorsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_sping_zxr_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // All three fields are set on every bind, so a recycled row keeps nothing from its
        // previous item.
        TaskSpListEntity.ExecutorsBean bean=list.get(position);
        holder.tvName.setText("姓名："+bean.getYhXm());
        holder.tvUnit.setText("单位："+bean.getYhShdw());
        holder.tvMobile.setText(bean.getYhBrdhhm());

    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across list changes.
        return position;
    }

    /**
     * Non-static inner class that looks up the name, unit and phone views once for each inflated
     * row.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvUnit;
        TextView tvMobile;

        Holder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvMobile = itemView.findViewById(R.id.tv_mobile);

        }

    }

}
