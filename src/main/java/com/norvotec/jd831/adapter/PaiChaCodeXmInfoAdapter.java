/*
 * Shows check items read-only. Each row has the item's pcxm as title and its pcnr list joined into
 * one text by StrUtils.listToString. There is no selection or click handling, and a null list
 * shows no rows.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlaceCodeInfoEntity;
import com.norvotec.jd831.utils.StrUtils;

import java.util.List;

/**
 * 排查码 列表
 **/
public class PaiChaCodeXmInfoAdapter extends RecyclerView.Adapter<PaiChaCodeXmInfoAdapter.Holder> {
    private List<PlaceCodeInfoEntity.PcxmVOsBean> list;
    /**
     * The context is stored, but the inflater takes its context from the parent view.
     */
    private Context context;

    public PaiChaCodeXmInfoAdapter(Context context, List<PlaceCodeInfoEntity.PcxmVOsBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_code_xm_info_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlaceCodeInfoEntity.PcxmVOsBean bean = this.list.get(position);
        holder.tvTitle.setText(bean.getPcxm());
        // pcnr is a list, so StrUtils.listToString turns it into the single text this one TextView
        // can show.
        holder.tvInfo.setText(StrUtils.listToString(bean.getPcnr()));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        View view;
        protected TextView tvTitle;
        protected TextView tvInfo;

        Holder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tv_title);
            tvInfo = view.findViewById(R.id.tv_info);

        }
    }

}
