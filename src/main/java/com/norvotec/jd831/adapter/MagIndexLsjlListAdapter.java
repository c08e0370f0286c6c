/*
 * Adapter for the nested item list inside a parent row. It shows each HxpGgIntBean's name and two
 * amounts with their units, and puts the one ValueNameEntity name from the parent on every row.
 * Row taps are passed with the bean and position to an optional OnItemClickListener. The list is
 * kept as the reference passed in, and nothing here changes it.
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
import com.norvotec.jd831.bean.ValueNameEntity;

import java.util.List;

public class MagIndexLsjlListAdapter extends RecyclerView.Adapter<MagIndexLsjlListAdapter.Holder> {

    private Context context;
    private List<HxpGgIntBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * May be null; onBindViewHolder then leaves tv_crk unset.
     */
    private ValueNameEntity valueName; //当前数据的出入库类型

    public MagIndexLsjlListAdapter(Context context, List<HxpGgIntBean> list,ValueNameEntity valueName) {
        this.context = context;
        this.list = list;
        this.valueName=valueName;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.itme_cang_lsjl_code_index_list, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(MagIndexLsjlListAdapter.Holder holder, int position) {
        HxpGgIntBean bean = list.get(position);
        if(valueName!=null) {
            holder.mTvCrk.setText(valueName.getName());
        }

        holder.mTvHxp.setText(bean.getHxpMc());
        holder.mTvRl.setText(bean.getGgSl() + bean.getGgDw());
        holder.mTvSl.setText(bean.getSl() + bean.getDw());

        // The listener is set again on every bind so it carries the current bean and position.
        // When no listener has been registered, the tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean,position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(HxpGgIntBean bean,int position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions. RecyclerView reads them only when stable ids are enabled, and this
        // class does not enable them.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView mTvCrk,mTvHxp,mTvRl,mTvSl;

        Holder(View itemView) {
            super(itemView);
            mTvCrk = itemView.findViewById(R.id.tv_crk);
            mTvRl = itemView.findViewById(R.id.tv_rl);
            mTvSl = itemView.findViewById(R.id.tv_sl);
            mTvHxp = itemView.findViewById(R.id.tv_hxp);
            // Forces tv_hxp visible whatever its visibility in the layout.
            mTvHxp.setVisibility(View.VISIBLE);
        }
    }
}
