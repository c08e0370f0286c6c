/*
 * Lists dictionary entries as rows that toggle on tap. A tap flips the entry's choice flag in
 * place and sets the check image's selected state from it. Binding reads the same flag, so a
 * recycled row shows its new entry's state and the caller reads the choices from the list it
 * passed in.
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

public class PingGuLvlChildListAdapter extends RecyclerView.Adapter<PingGuLvlChildListAdapter.Holder> {

    private Context context;
    private List<ZiDianEntity> list;

    public PingGuLvlChildListAdapter(Context context, List<ZiDianEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinggu_child_lvl, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ZiDianEntity bean = list.get(position);
        holder.mTvTitle.setText(bean.getMc());
        holder.mIvChoice.setSelected(bean.isChoice());
        holder.itemView.setOnClickListener(v -> {
            // The bean is changed first and the image then reads it back, so view and flag cannot
            // disagree.
            bean.setChoice(!bean.isChoice());
            holder.mIvChoice.setSelected(bean.isChoice());
        });
    }

    @Override
    public int getItemCount() {
        if(list == null) {
            return 0;
        }else {
            return list.size();
        }
    }

    class Holder extends RecyclerView.ViewHolder {

        ImageView mIvChoice;
        TextView mTvBz,mTvTitle;

        Holder(View view) {
            super(view);
            mIvChoice = view.findViewById(R.id.iv_choice);
            mTvBz = view.findViewById(R.id.tv_bz);
            mTvTitle = view.findViewById(R.id.tv_title);
            // The note view is hidden once per holder and no bind shows it again, so no row in
            // this list displays it.
            mTvBz.setVisibility(View.GONE);
        }
    }
}
