/*
 * Shows MenuEntity titles in grid cells and highlights one chosen cell. The field last holds the
 * highlighted position. A tap does not change last; it only goes to the listener. The host passes
 * the chosen index to setLast, which redraws every row, so the old highlight clears and the new
 * one appears.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MenuEntity;

import java.util.List;

public class WorkMenuAllChoiceAdapter extends RecyclerView.Adapter<WorkMenuAllChoiceAdapter.Holder>{

    private Context context;
    private List<MenuEntity> menuEntityList;
    /**
     * Position of the highlighted row. -1 matches no position, so nothing is highlighted until
     * setLast is called.
     */
    private int last=-1;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WorkMenuAllChoiceAdapter(Context contexts, List<MenuEntity> menuEntitys){
        context=contexts;
        menuEntityList=menuEntitys;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_text_grid_choice,parent,false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        MenuEntity menuEntity=menuEntityList.get(position);
        if(!TextUtils.isEmpty(menuEntity.getGnmc())){
            holder.textView.setText(menuEntity.getGnmc());
        }
        // Both branches set a background, so a recycled view never keeps another row's highlight.
        // For example, after setLast(2), row 2 gets the selected drawable and rows 0, 1 and 3 get
        // the gray one.
        if(position==last){
            holder.textView.setBackgroundResource(R.drawable.bg_blue_gray_line_soild_big);
        }else{
            holder.textView.setBackgroundResource(R.drawable.bg_gray_big);
        }
        // The entity and bind-time position go to the listener unchecked, so the listener must be
        // set before any tap.
        holder.itemView.setOnClickListener(view->{
            onItemClickListener.onItemClick(menuEntity,position);
        });
    }

    public void setLast(int last) {
        this.last = last;
        // A full rebind is used because two rows change at once: the one losing the highlight and
        // the one gaining it.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return menuEntityList==null? 0:menuEntityList.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        TextView textView;

        Holder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tv_ztw);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(MenuEntity item , int position);
    }
}
