/*
 * Shows MenuEntity items as text rows and highlights the one whose position equals last. A tap
 * does not change the highlight itself; it only passes the model and its position to the
 * registered OnItemClickListener. The caller moves the highlight by calling setLast, which rebinds
 * every row.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MenuEntity;

import java.util.List;

public class TaskChoiceMenuListAdapter extends RecyclerView.Adapter<TaskChoiceMenuListAdapter.Holder> {
    private List<MenuEntity> list;
    private Context context;

    public TaskChoiceMenuListAdapter(Context context, List<MenuEntity> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_choice_menu_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MenuEntity model = list.get(position);
        holder.tvMenu.setText(model.getGnmc());

        // Only the row at last gets the blue underline background and blue text, and every other
        // row is reset to gray so reused views lose an old highlight. While last is -1, no row is
        // highlighted.
        if (last == position){
            holder.tvMenu.setBackgroundResource(R.drawable.bg_blue_low_line_big);
            holder.tvMenu.setTextColor(Color.parseColor("#0053E2"));
        }else{
            holder.tvMenu.setBackgroundResource(R.drawable.bg_gray_big);
            holder.tvMenu.setTextColor(Color.parseColor("#262626"));
        }

        holder.itemView.setOnClickListener(view -> {
            // Taps are ignored until a listener is set. The position passed along is the one
            // captured when the row was bound.
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(model,position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(MenuEntity model,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The position of the highlighted row, with -1 meaning none. It starts at -1, so nothing is
     * highlighted until setLast is called.
     */
    private int last = -1;
    public void setLast(int last) {
        this.last = last;
        // A full refresh rebinds both the old and the new highlighted rows, so exactly one row
        // changes to the highlighted style.
        notifyDataSetChanged();
    }

    private boolean isShowPaiCha = false;
    public void setIsShowPaiCha(boolean isShowPaiCha) {
        this.isShowPaiCha = isShowPaiCha;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvMenu;
        Holder(View itemView) {
            super(itemView);
            tvMenu = itemView.findViewById(R.id.tv_menu);
        }
    }
}
