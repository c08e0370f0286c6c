/*
 * Plain RecyclerView adapter that shows a numbered list of begin/end date ranges from the
 * TimeKsJsEntity list it is given. It keeps the caller's list reference, so changes to that list
 * appear once the caller notifies the adapter.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TimeKsJsEntity;

import java.util.List;

public class YanQiPzTimeListAdapter extends RecyclerView.Adapter<YanQiPzTimeListAdapter.Holder> {

    private Context context;
    private List<TimeKsJsEntity> list;

    public YanQiPzTimeListAdapter(Context context, List<TimeKsJsEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives and
        // onBindViewHolder is then never called.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yanqi_pz_list, parent,
                false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TimeKsJsEntity bean = list.get(position);
        // Numbering is 1-based from the adapter position: the third row (position 2) begins with
        // "3. ", followed by the begin date, the separator and the end date.
        holder.tvTime.setText((position + 1) + ". " + bean.getBeginDate() + " 至 " + bean.getEndDate());
    }

    @Override
    public long getItemId(int position) {
        // Ids simply equal positions, so they change whenever rows shift.
        return position;
    }


    class Holder extends RecyclerView.ViewHolder {
        TextView tvTime;

        Holder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
