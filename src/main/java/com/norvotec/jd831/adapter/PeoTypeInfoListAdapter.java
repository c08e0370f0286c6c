/*
 * Lists a person's status entries, one row each, with a short label taken from the entry's SjName
 * and the full name beside it. The caller passes a Context for inflating rows and the list. The
 * adapter keeps that list reference, so later changes to it show after a notify call.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.YjztbhListBean;

import java.util.List;

/**
 * 管理人员状态
 */
public class PeoTypeInfoListAdapter extends RecyclerView.Adapter<PeoTypeInfoListAdapter.BaseHolder> {
    private Context mContext;
    private List<YjztbhListBean> data;

    public PeoTypeInfoListAdapter(Context mContext, List<YjztbhListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_people_type_info, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        YjztbhListBean lvEntity = data.get(position);
        // Labels longer than two characters are cut to the first two, e.g. "ABCD" becomes "AB";
        // shorter ones, including an empty string, show whole. Ryyjzt and its SjName must both be
        // non-null here.
        if (lvEntity.getRyyjzt().getSjName().length()>2){
            holder.mTvDjTitle.setText(lvEntity.getRyyjzt().getSjName().substring(0,2));
        }else {
            holder.mTvDjTitle.setText(lvEntity.getRyyjzt().getSjName());
        }
        holder.mTvInfo.setText(lvEntity.getRyyjzt().getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the recycler asks for no rows instead of reaching
        // data.get.
        return data == null ? 0 : data.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {
        TextView mTvDjTitle;
        TextView mTvInfo;

        public BaseHolder(View v) {
            super(v);
            mTvDjTitle = v.findViewById(R.id.tv_dj_title);
            mTvInfo = v.findViewById(R.id.tv_info);
        }
    }

}
