/*
 * Adapter for a compact approval trail. Each TaskLiuListEntity becomes one row with a shortened
 * name, a remark marker, a status icon and a connector view that is hidden on the last row. The
 * icon and connector colour are chosen from getResult(), and item ids are simply positions.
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

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskLiuListEntity;

import java.util.List;

public class ApprovalNameListAdapter extends RecyclerView.Adapter<ApprovalNameListAdapter.Holder> {
    private Context context;
    private List<TaskLiuListEntity> list;

    public ApprovalNameListAdapter(Context context, List<TaskLiuListEntity> datas) {
        this.context = context;
        this.list = datas;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing, so onBindViewHolder is never called
        // while the list is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_approval_name_list, parent, false);
        Holder viewHolder = new Holder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        TaskLiuListEntity bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getName())) {
            // Names longer than three characters are cut to their first three, so "ABCDE" shows
            // "ABC". A null or empty name clears the text so a recycled row does not keep the
            // previous name.
            if (bean.getName().length() > 3) {
                holder.tvName.setText(bean.getName().substring(0, 3));
            } else {
                holder.tvName.setText(bean.getName());
            }

        } else {
            holder.tvName.setText("");
        }

        // Only the presence of a remark is shown, as a marker view; the remark text itself is not
        // displayed in this row.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.mViewRemark.setVisibility(View.VISIBLE);
        } else {
            holder.mViewRemark.setVisibility(View.GONE);
        }


        // INVISIBLE rather than GONE keeps the last row's layout space while hiding its connector.
        // Every other row sets it back to VISIBLE, as rows get recycled.
        if (position == list.size() - 1) {
            holder.mViewTwo.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewTwo.setVisibility(View.VISIBLE);
        }
        // Results "-1" and "0" share ic_task_fin, "1" uses ic_task_jj and "2" uses ic_task_jx, all
        // with the blue connector. Any other non-empty code leaves the icon and colour from the
        // row's previous binding. An empty or null result gives the grey connector and
        // ic_task_ing.
        if (!TextUtils.isEmpty(bean.getResult())) {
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
            holder.mViewTwo.setBackgroundColor(Color.parseColor("#D9D9D9"));
            holder.mIvTag.setImageResource(R.mipmap.ic_task_ing);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {

        ImageView mIvTag;
        View mViewTwo;
        TextView tvName;
        View mViewRemark;


        Holder(View itemView) {
            super(itemView);
            mIvTag = (ImageView) itemView.findViewById(R.id.iv_tag);
            mViewTwo = itemView.findViewById(R.id.view_two);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            mViewRemark = itemView.findViewById(R.id.view_remark);
        }
    }
}
