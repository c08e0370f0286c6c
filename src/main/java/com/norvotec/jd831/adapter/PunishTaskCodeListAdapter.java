/*
 * Shows a list of PunishCodeBean entries, with each row giving the cjsj text in tv_time and the cs
 * text in tv_info. onCreateViewHolder inflates item_punish_code_list, and the Holder looks up both
 * text views once, so onBindViewHolder only copies the two strings. The list passed to the
 * constructor is kept as the same reference, not copied, and a null list yields zero rows.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PunishCodeBean;

import java.util.List;

public class PunishTaskCodeListAdapter extends RecyclerView.Adapter<PunishTaskCodeListAdapter.Holder> {


    private List<PunishCodeBean> list;
    private Context context;

    /**
     * @param context 上下文
     * @param list    主数据
     */
    public PunishTaskCodeListAdapter(Context context, List<PunishCodeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();

    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_punish_code_list, parent, false);
        return new Holder(v);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView  tvTime;
        TextView tvInfo;

        Holder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position always lies within getItemCount, so the list cannot be null when this runs.
        PunishCodeBean taskCodeBean = list.get(position);

        holder.tvTime.setText(taskCodeBean.getCjsj());
        holder.tvInfo.setText(taskCodeBean.getCs());

    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes when rows shift.
        return position;
    }




}
