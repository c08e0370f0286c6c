/*
 * Plain RecyclerView adapter for LeaveCodeBean rows in item_yu_jing_leave_list. Each row shows
 * three values of one bean, and the caller's list reference is kept as given. The adapter sets no
 * click handling, so the rows only display data.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LeaveCodeBean;

import java.util.List;

public class YjLeaveCodeListAdapter extends RecyclerView.Adapter<YjLeaveCodeListAdapter.Holder> {

    private Context context;
    private List<LeaveCodeBean> list;

    public YjLeaveCodeListAdapter(Context context, List<LeaveCodeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter is usable before data is loaded.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yu_jing_leave_list, parent,
                false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LeaveCodeBean entity = list.get(position);
        // Holder fields follow the view ids, not the data: tv_name shows getDwsj, tv_code shows
        // getAddress and tv_val shows getSsdq.
        holder.mTvName.setText(entity.getDwsj());
        holder.mTvCode.setText(entity.getAddress());
        holder.mTvVal.setText(entity.getSsdq());
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and change when rows shift.
        return position;
    }



    class Holder extends RecyclerView.ViewHolder {
        TextView mTvName, mTvCode, mTvVal;

        Holder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCode = itemView.findViewById(R.id.tv_code);
            mTvVal = itemView.findViewById(R.id.tv_val);
        }
    }
}
