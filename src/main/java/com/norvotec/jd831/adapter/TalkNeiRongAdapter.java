/*
 * Lists the NrBean entries of a talk template's content, with each row showing bthrnr in tv_name
 * and thrnr in tv_info. A row tap passes only its position to the OnItemClickListener, not the
 * entry itself, so a listener that needs the entry has to look it up by that position. The list
 * given to the constructor is used as it is, and a null list gives no rows.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.NrBean;

import java.util.List;

//谈访模版内容列表适配器
public class TalkNeiRongAdapter extends RecyclerView.Adapter<TalkNeiRongAdapter.Holder> {


    private List<NrBean> list;
    private Context context;

    public TalkNeiRongAdapter(Context context, List<NrBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_talk_nei_rong_list, parent, false);
        return new Holder(v);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvInfo;
        TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NrBean resultBean = list.get(position);
        holder.tvInfo.setText(resultBean.getThrnr());
        holder.tvName.setText(resultBean.getBthrnr());

        // The click handler is set again on every bind, replacing the one from the row's earlier
        // binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * This single callback is reached only when a listener has been set.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so it changes when rows shift.
        return position;
    }

}
