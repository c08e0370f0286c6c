/*
 * Shows each package size of an item with a total built from the entered amount and the stock,
 * with no editing. It reuses the item_hxp_jy_num row layout, and setData replaces the list and
 * refreshes all rows.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.utils.StrUtils;

import java.util.List;

public class HxpRkJyNumListAdapter extends RecyclerView.Adapter<HxpRkJyNumListAdapter.Holder> {
    private Context context;
    /**
     * Stays null until setData is called, which makes getItemCount report zero rows.
     */
    private List<HxpGgIntBean> list;

    public HxpRkJyNumListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hxp_jy_num, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        HxpGgIntBean mBwEntity = list.get(position);

        holder.mTvTitle.setText(mBwEntity.getGgSl() + mBwEntity.getGgDw() + "/" + mBwEntity.getDw());
        // The entry from getHxpMc, with "0" as its getDev fallback, and getSl as a string are
        // passed to StrUtils.add, and the getDw unit is appended; an entry of "3" with stock 10
        // calls add with "3" and "10".
        holder.mTvResult.setText(StrUtils.add(StrUtils.getDev(mBwEntity.getHxpMc(), "0"), mBwEntity.getSl() + "") + mBwEntity.getDw());
    }

    public void setData(List<HxpGgIntBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvResult;

        Holder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvResult = itemView.findViewById(R.id.tv_result);
        }
    }

}
