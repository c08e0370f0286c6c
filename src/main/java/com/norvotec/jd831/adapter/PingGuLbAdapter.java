/*
 * Shows the answer choices of one assessment item and tracks which one is highlighted. Before any
 * pick, rows whose Bh appears in the passed ffxList are highlighted as preselected. After setLast
 * records a picked position, only that row is highlighted. A tap forwards the owning
 * LiangHuaEntity, the choice and its position to the OnItemClickListener; the adapter does not
 * move the highlight itself, so the caller must call setLast.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LiangHuaEntity;
import com.norvotec.jd831.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

public class PingGuLbAdapter extends RecyclerView.Adapter<PingGuLbAdapter.Holder> {
    /**
     * Picked position, or -1 while nothing has been picked; only -1 lets the preselection apply.
     */
    private int last=-1;
    private Context context;
    private List<LiangHuaEntity.LhpgXxListBean> list;
    private OnItemClickListener onItemClickListener;
    private String ffxListString;
    private List<String> ffxCodes;

    private LiangHuaEntity liangHuaEntity;

    public PingGuLbAdapter(Context context, LiangHuaEntity liangHuaEntity,List<LiangHuaEntity.LhpgXxListBean> list, List<String> ffxList) {
        this.context = context;
        this.list = list;
        this.liangHuaEntity = liangHuaEntity;
        ffxListString = StrUtils.listToString(ffxList);
        // Copies the codes into a new list, so later edits to the caller's list do not change the
        // preselection; a null list stays null.
        ffxCodes = ffxList == null ? null : new ArrayList<>(ffxList);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pglh_answer_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final LiangHuaEntity.LhpgXxListBean info = list.get(position);
        holder.mTitle.setText(info.getMs());

        // Example with ffxList ["A","C"] and rows with Bh A, B, C: while last is -1, rows 0 and 2
        // get the blue background and row 1 stays gray. After setLast(1), row 1 matches here, and
        // rows 0 and 2 fall to the last branch and turn gray.
        if (position==last){
            holder.mTitle.setBackgroundResource(R.drawable.bg_blue_gray_line_soild_five);
        }else if (!TextUtils.isEmpty(ffxListString)&&last==-1){
            if (ffxCodes != null && ffxCodes.contains(info.getBh())){
                holder.mTitle.setBackgroundResource(R.drawable.bg_blue_gray_line_soild_five);
            }else {
                holder.mTitle.setBackgroundResource(R.drawable.bg_gray_five);
            }
        }else {
            holder.mTitle.setBackgroundResource(R.drawable.bg_gray_five);
        }

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(liangHuaEntity, info,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, because the old and new highlighted rows and any
     * preselected ones may all change background.
     */
    public void setLast(int last) {
        this.last = last;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTitle;

        Holder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.tv_info);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LiangHuaEntity liangHuaEntity,LiangHuaEntity.LhpgXxListBean listBean,int i);
    }
}
