/*
 * Shows each package size of an item with its remaining amount, with no editing. setData replaces
 * the list and refreshes all rows. Each bind builds the title from the size and unit fields and
 * the result from getJy, falling back to the stock figure.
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

public class HxpJyNumListAdapter extends RecyclerView.Adapter<HxpJyNumListAdapter.Holder> {
    private Context context;
    private List<HxpGgIntBean> list;

    public HxpJyNumListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData is called, gives zero rows.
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
        // getJy goes through StrUtils.getDev with getSl as the fallback, so a row with no
        // remainder set shows its stock; the getDw unit is then appended, e.g. "6" and "box" give
        // "6box".
        holder.mTvResult.setText(StrUtils.getDev(mBwEntity.getJy(), mBwEntity.getSl() + "") + mBwEntity.getDw());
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
