/*
 * Shows a list of MenuEntity items as RecyclerView rows, each with a title and an icon, and
 * reports taps to a listener. The host builds the adapter from a context and a list, then calls
 * setOnItemClickListener before any row can be tapped. onCreateViewHolder inflates item_menu_list
 * into a Holder, and onBindViewHolder fills that Holder from the entity at the bound position and
 * attaches the tap handler. The adapter keeps the list reference it was given, so changes the host
 * makes to that list appear once the adapter is notified.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.utils.MenuUtil;

import java.util.List;

public class WorkMenuAllAdapter extends RecyclerView.Adapter<WorkMenuAllAdapter.Holder>{

    private Context context;
    private List<MenuEntity> menuEntityList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WorkMenuAllAdapter(Context contexts, List<MenuEntity> menuEntitys){
        context=contexts;
        menuEntityList=menuEntitys;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_menu_list,parent,false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        MenuEntity menuEntity=menuEntityList.get(position);
        // Only a non-empty title is written; otherwise the TextView keeps whatever text it already
        // had.
        if(!TextUtils.isEmpty(menuEntity.getGnmc())){
            holder.textView.setText(menuEntity.getGnmc());
        }
        // MenuUtil.getIcon maps the entity's getGnbsf value to a drawable resource id.
        holder.ivMenu.setImageResource(MenuUtil.getIcon(menuEntity.getGnbsf()));
        // The lambda captures this row's entity and its bind-time position and passes both on. The
        // listener is called directly, so it must be set before any tap.
        holder.itemView.setOnClickListener(view->{
            onItemClickListener.onItemClick(menuEntity,position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return menuEntityList==null? 0:menuEntityList.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        TextView textView;
        private ImageView ivMenu;

        Holder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tv_title);
            ivMenu = itemView.findViewById(R.id.iv_menu);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(MenuEntity item , int position);
    }
}
