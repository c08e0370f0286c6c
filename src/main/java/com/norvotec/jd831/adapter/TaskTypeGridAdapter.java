/*
 * Grid with single selection. The row whose position equals last is drawn with the blue background
 * and the ivBs image shown. Clicks are only reported to the listener; the adapter does not change
 * the selection itself. The caller must call setLast to move the highlight, which then redraws
 * every row.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZiDianEntity;

import java.util.List;

public class TaskTypeGridAdapter extends RecyclerView.Adapter<TaskTypeGridAdapter.Holder> {

    private Context context;
    private List<ZiDianEntity> list;
    /**
     * -1 matches no position, because positions start at 0, so no cell is highlighted until
     * setLast is called.
     */
    private int last=-1;

    public TaskTypeGridAdapter(Context context, List<ZiDianEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_grid_xu, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ZiDianEntity bean = list.get(position);
        holder.mTvName.setText(bean.getMc());
        // Both branches set the background and visibility because recycled rows keep the state of
        // the cell they showed before.
        if(position==last){
            holder.mTvName.setBackgroundResource(R.drawable.bg_blue_xu);
            holder.ivBs.setVisibility(View.VISIBLE);
        }else{
            holder.mTvName.setBackgroundResource(R.drawable.bg_gray_xu);
            holder.ivBs.setVisibility(View.GONE);
        }

        // The position is the one captured at bind time. Nothing happens on a click when no
        // listener is set.
        holder.itemView.setOnClickListener(v -> {
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(bean,position);
            }
        });
    }

    /**
     * Optional; when it is null, clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ZiDianEntity bean,int position);
    }

    /**
     * Example: setLast(2) followed by a full redraw turns cell 2 blue and resets the previously
     * highlighted cell to gray. Passing -1 clears the highlight.
     */
    public void setLast(int last) {
        this.last = last;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable if the list changes.
        return position;
    }

    /**
     * Looks up the name text and the ivBs image once for each inflated cell.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView mTvName;
        private ImageView ivBs;

        Holder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_zt);
            ivBs = itemView.findViewById(R.id.iv_bs);
        }

    }

}
