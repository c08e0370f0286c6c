/*
 * Lists ZHouQiEntity sign-in periods as one line of text per period in tv_time. onBindViewHolder
 * joins the start and end with " 至 " when the end is present, and shows the start alone otherwise.
 * The list given to the constructor is used directly, and a null list gives zero rows.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZHouQiEntity;

import java.util.List;

public class SignTimeListAdapter extends RecyclerView.Adapter<SignTimeListAdapter.Holder> {


    private List<ZHouQiEntity> list;
    private Context context;

    /**
     * @param context 上下文
     * @param list    主数据
     */
    public SignTimeListAdapter(Context context, List<ZHouQiEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sign_time_list, parent, false);
        return new Holder(v);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvTime;

        Holder(View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ZHouQiEntity mz = list.get(position);
        // Example: start "08:00" with end "10:00" shows "08:00 至 10:00", while an empty or null
        // end shows "08:00" only. TextUtils.isEmpty treats null and "" alike.
        if(!TextUtils.isEmpty(mz.getZqJssj())){
            holder.mTvTime.setText(mz.getZqKssj() + " 至 " + mz.getZqJssj());
        }else {
            holder.mTvTime.setText(mz.getZqKssj());
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }
}
