/*
 * Shows the top-level assessment items, each row with a weight percentage, a rate and a name. A
 * tap passes that row's whole ListBean to KaoHeChildInfoActivity, where its children are listed.
 */
package com.norvotec.jd831.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.KaoHeLvEntity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeChildInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

import java.util.List;

public class KaoHelvListAdapter extends RecyclerView.Adapter<KaoHelvListAdapter.Holder> {

    private Context context;
    private List<KaoHeLvEntity.ListBean> list;

    public KaoHelvListAdapter(Context context, List<KaoHeLvEntity.ListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kaohelv_list, viewGroup, false);
        return new KaoHelvListAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        KaoHeLvEntity.ListBean bean = list.get(position);
        // getZwm is a fraction and is scaled to a percentage: 0.25 becomes 25.0. It is then passed
        // as text to StrUtils.getPoint, and "%" is added after the result.
        double d = bean.getZwm() * 100.0;

        holder.mTvQz.setText("权重" + StrUtils.getPoint("" + d) + "%");
        holder.mTvKhl.setText("" + bean.getKhv());
        holder.mTvKhName.setText("" + bean.getKhx());

        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The bean travels whole under "info" through putSerializable, so ListBean and the
            // types it holds must be Serializable.
            bundle.putSerializable("info", bean);
            XIntentUtil.redirectToNextActivity(context, KaoHeChildInfoActivity.class, bundle);
        });


    }


    @Override
    public long getItemId(int i) {
        // The item id is the position.
        return i;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView mTvQz, mTvKhl, mTvKhName;


        Holder(@NonNull View itemView) {
            super(itemView);
            mTvQz = itemView.findViewById(R.id.tv_qz);
            mTvKhl = itemView.findViewById(R.id.tv_khl);
            mTvKhName = itemView.findViewById(R.id.tv_kh_name);
        }
    }
}
