/*
 * Shows WsJcProBean rows read-only, with the item name and its two values. Tapping any row opens
 * JianCeProAddActivity with the whole list, not just that row. The list travels in a Bundle under
 * "info", so the edit screen starts from all current entries.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsJcProBean;
import com.norvotec.jd831.ui.works.sewage.JianCeProAddActivity;

import java.io.Serializable;
import java.util.List;

public class WsJcProInfoAdapter extends RecyclerView.Adapter<WsJcProInfoAdapter.BaseHolder> {

    private Context mContext;
    private List<WsJcProBean> data;

    public WsJcProInfoAdapter(Context context, List<WsJcProBean> list) {
        this.mContext = context;
        this.data = list;

    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder vh = new BaseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ws_jc_pro_info, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {

        // The getters' values go to the TextViews as they are, with no empty-text fallback.
        WsJcProBean bean = data.get(position);

        holder.mTvJcxm.setText(bean.getMbwMc());
        holder.mTvNd.setText(bean.getNdz());
        holder.mTvXfl.setText(bean.getQrjxfl());


        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The cast needs the passed List to be Serializable at runtime, such as an ArrayList.
            // The WsJcProBean objects must also be Serializable for the Bundle to hold them.
            bundle.putSerializable("info", (Serializable) data);
            XIntentUtil.redirectToNextActivity(mContext, JianCeProAddActivity.class, bundle);
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {
        TextView mTvJcxm;
        TextView mTvNd;
        TextView mTvXfl;

        public BaseHolder(View view) {
            super(view);
            mTvJcxm = view.findViewById(R.id.tv_jcxm);
            mTvNd = view.findViewById(R.id.tv_nd);
            mTvXfl = view.findViewById(R.id.tv_xfl);
        }
    }
}
