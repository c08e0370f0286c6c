/*
 * Binds each HxpGgIntBean in a list to one row showing a name, a capacity and a quantity, and
 * passes row taps to an optional listener. The constructor keeps the list reference, and every
 * count and bind reads it. Each click handler reads the listener field at tap time, so the
 * listener may be set before or after rows are bound.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgIntBean;

import java.util.List;

/**
 * 仓库历史记录中列表
 */
public class CangKuLsjlListAdapter extends RecyclerView.Adapter<CangKuLsjlListAdapter.Holder> {

    private Context context;
    private List<HxpGgIntBean> list;

    public CangKuLsjlListAdapter(Context context, List<HxpGgIntBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives and
        // onBindViewHolder is never asked for a row.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so two different beans that occupy the same index get the
        // same id.
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.itme_cang_lsjl_code_list, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HxpGgIntBean hxpGgIntBean = list.get(position);
        holder.mTvCrk.setText(hxpGgIntBean.getHxpMc());//危险品名称
        // The spec amount is joined directly to its unit with no space, e.g. ggSl 500 and ggDw ml
        // give 500ml.
        holder.mTvRl.setText(hxpGgIntBean.getGgSl() + hxpGgIntBean.getGgDw());//容量
        holder.mTvSl.setText(hxpGgIntBean.getSl()+hxpGgIntBean.getDw());//数量
        // The lambda captures this bind's bean and position, and each rebind replaces it, so a
        // recycled row reports only the item it now shows.
        holder.itemView.setOnClickListener(view -> {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(hxpGgIntBean,position);
                }
        });

    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvCrk, mTvRl, mTvSl;

        Holder(View itemView) {
            super(itemView);
            mTvCrk = itemView.findViewById(R.id.tv_crk);
            mTvRl = itemView.findViewById(R.id.tv_rl);
            mTvSl = itemView.findViewById(R.id.tv_sl);
        }
    }

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(HxpGgIntBean hxpGgInt, int position);
    }
}
