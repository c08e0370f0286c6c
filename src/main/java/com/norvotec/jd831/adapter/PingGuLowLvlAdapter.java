/*
 * Shows assessment sub-items as a two-level list: each row has a title and its own nested
 * RecyclerView, which PingGuLowLvlChildAdapter fills from that item's sub-list. The adapter keeps
 * the passed list by reference, and getList hands that same list back to the caller.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PgLowLvlEntity;

import java.util.List;

public class PingGuLowLvlAdapter extends RecyclerView.Adapter<PingGuLowLvlAdapter.Holder> {

    private Context context;
    private List<PgLowLvlEntity> list;

    public PingGuLowLvlAdapter(Context context, List<PgLowLvlEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_care_xuqiu_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PgLowLvlEntity info = list.get(position);
        holder.mTitle.setText(info.getSubItemName());
        // A new child adapter is built on every bind, so a recycled row shows the current item's
        // sub-list rather than the previous one.
        PingGuLowLvlChildAdapter pingGuLowLvlChildAdapter = new PingGuLowLvlChildAdapter(context, info.getSubItemList());
        holder.mMrecycle.setAdapter(pingGuLowLvlChildAdapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<PgLowLvlEntity> getList() {
        return list;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTitle;
        RecyclerView mMrecycle;

        Holder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.tv_title);
            mMrecycle=v.findViewById(R.id.mRecycle);
            // The layout manager is set once per holder here and not on each bind, since the
            // nested RecyclerView keeps it when its adapter is swapped. Holder is an inner class,
            // so it uses the outer adapter's context.
            mMrecycle.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
