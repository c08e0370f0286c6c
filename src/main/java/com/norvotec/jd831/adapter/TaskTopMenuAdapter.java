/*
 * Draws the approval steps as a chain. Each TaskLiuListEntity gets its name, a status icon chosen
 * from getResult, a marker shown when it has a remark, and a connector view, mViewTwo, that leads
 * to the next step. The connector's color follows the same result value, and the connector is
 * hidden on the last step.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskLiuListEntity;

import java.util.List;

public class TaskTopMenuAdapter extends RecyclerView.Adapter<TaskTopMenuAdapter.Holder> {

    private Context context;
    private List<TaskLiuListEntity> list;

    public TaskTopMenuAdapter(Context context, List<TaskLiuListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_approval_name_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        TaskLiuListEntity bean = list.get(position);
        holder.tvName.setText(bean.getName());
        // The remark marker only shows whether a remark exists; the remark text is not displayed
        // here.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.mViewRemark.setVisibility(View.VISIBLE);
        } else {
            holder.mViewRemark.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the last row's layout space but hides its trailing connector. With 3
        // steps, this applies at position 2.
        if (position == list.size() - 1) {
            holder.mViewTwo.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewTwo.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getResult())) {
            // "-1" and "0" share one icon. "-1", "0", "1" and "2" all give the connector the first
            // color, and each value picks its own icon. Any other non-empty value sets neither, so
            // the row keeps the icon and color it had before.
            if (bean.getResult().equals("-1") || bean.getResult().equals("0")) {
                holder.mIvTag.setImageResource(R.mipmap.ic_task_fin);
                holder.mViewTwo.setBackgroundColor(Color.parseColor("#0053E2"));
            } else if (bean.getResult().equals("1")) {
                holder.mIvTag.setImageResource(R.mipmap.ic_task_jj);
                holder.mViewTwo.setBackgroundColor(Color.parseColor("#0053E2"));
            } else if (bean.getResult().equals("2")) {
                holder.mIvTag.setImageResource(R.mipmap.ic_task_jx);
                holder.mViewTwo.setBackgroundColor(Color.parseColor("#0053E2"));
            }
        } else {
            // An empty or null result marks a step not yet decided: the connector gets the second
            // color and the icon is the in-progress one.
            holder.mViewTwo.setBackgroundColor(Color.parseColor("#D9D9D9"));
            holder.mIvTag.setImageResource(R.mipmap.ic_task_ing);
        }


    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is only valid while the list is unchanged.
        return position;
    }

    /**
     * Looks up the icon, connector, name and remark marker once for each inflated row.
     */
    class Holder extends RecyclerView.ViewHolder {

        ImageView mIvTag;
        View mViewTwo;
        TextView tvName;
        View mViewRemark;

        Holder(@NonNull View itemView) {
            super(itemView);
            mIvTag = itemView.findViewById(R.id.iv_tag);
            mViewTwo = itemView.findViewById(R.id.view_two);
            tvName = itemView.findViewById(R.id.tv_name);
            mViewRemark = itemView.findViewById(R.id.view_remark);

        }

    }

}
