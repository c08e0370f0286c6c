/*
 * Adapter that shows each HxpGgIntBean as one line of text in the item_cang_jieyu_list layout, the
 * same layout CangJieYuListAdapter uses. The two adapters differ only in which quantity starts the
 * line.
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

import java.util.List;

public class CangDangQianListAdapter extends RecyclerView.Adapter<CangDangQianListAdapter.Holder> {
    private Context context;
    private List<HxpGgIntBean> list;

    public CangDangQianListAdapter(Context context, List<HxpGgIntBean> datas) {
        this.context = context;
        this.list = datas;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_cang_jieyu_list, parent, false);
        Holder viewHolder = new Holder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        HxpGgIntBean bean = list.get(position);
        holder.mTvCkName.setText(bean.getSl() + bean.getDw() + "　　" + bean.getGgSl() + bean.getGgDw() + "/" + bean.getDw());


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView mTvCkName;

        Holder(View itemView) {
            super(itemView);
            mTvCkName = (TextView) itemView.findViewById(R.id.tv_ck_name);
        }
    }
}
