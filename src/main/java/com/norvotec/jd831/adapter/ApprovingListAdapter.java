/*
 * Adapter for a detailed approval trail built from TaskLiuListEntity rows, the same entity type
 * that ApprovalNameListAdapter shows in condensed form. Each row shows the full name, an optional
 * remark, a time line, a status text with icon and colour, and a connector hidden on the last row.
 * The status text, icon and colours are all chosen from getResult().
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
import com.norvotec.jd831.utils.StrUtils;

import java.util.List;

public class ApprovingListAdapter extends RecyclerView.Adapter<ApprovingListAdapter.Holder> {
    private Context context;
    private List<TaskLiuListEntity> list;

    public ApprovingListAdapter(Context context, List<TaskLiuListEntity> datas) {
        this.context = context;
        this.list = datas;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the unchecked list.get in onBindViewHolder is only
        // reached with a non-null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_approvaling_list, parent, false);
        Holder viewHolder = new Holder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        TaskLiuListEntity bean = list.get(position);
        holder.mTvName.setText(bean.getName());
        // The remark view is hidden when the remark is empty, and both refilled and shown
        // otherwise. A recycled row therefore never displays a stale remark.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.mTvBz.setText(bean.getRemark());
            holder.mTvBz.setVisibility(View.VISIBLE);
        } else {
            holder.mTvBz.setVisibility(View.GONE);

        }
        // Without a person type, the raw date is shown. With one, the line is the type, a space,
        // then the date passed through StrUtils.getDev with "" as second argument. For example,
        // type "X" gives "X " followed by that result.
        if (TextUtils.isEmpty(bean.getPersonType())) {
            holder.mTvTime.setText(bean.getDate());
        } else {
            holder.mTvTime.setText(bean.getPersonType() + " " + StrUtils.getDev(bean.getDate(), ""));
        }
        // The last row keeps its layout space but hides the connector, and every other row
        // re-shows it since views are recycled.
        if (position == list.size() - 1) {
            holder.mViewTwo.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewTwo.setVisibility(View.VISIBLE);
        }
        // "-1" (approval started) and "0" (approved) are green with ic_task_fin. "1" (rejected) is
        // red and "2" (waiting) is orange. All of these use a blue connector. An empty result gets
        // a grey connector and ic_task_ing and clears mTvZt. Unknown codes
        // change nothing.
        if (!TextUtils.isEmpty(bean.getResult())) {
            // Each branch sets the text, icon, connector and text colour together, so a recycled
            // row switching between these four codes is fully repainted.
            if (bean.getResult().equals("-1")) {
                holder.mTvZt.setText("发起审批");
                holder.mIvTag.setImageResource(R.mipmap.ic_task_fin);
                holder.mViewTwo.setBackgroundColor(Color.parseColor("#0053E2"));
                holder.mTvZt.setTextColor(Color.parseColor("#1CBA49"));
            } else if (bean.getResult().equals("0")) {//审批通过：绿色
                holder.mTvZt.setText("审批通过");
                holder.mIvTag.setImageResource(R.mipmap.ic_task_fin);
                holder.mViewTwo.setBackgroundColor(Color.parseColor("#0053E2"));
                holder.mTvZt.setTextColor(Color.parseColor("#1CBA49"));
            } else if (bean.getResult().equals("1")) {//审批未通过：红色
                holder.mTvZt.setText("审批未通过");
                holder.mIvTag.setImageResource(R.mipmap.ic_task_jj);
                holder.mViewTwo.setBackgroundColor(Color.parseColor("#0053E2"));
                holder.mTvZt.setTextColor(Color.parseColor("#DD392F"));
            } else if (bean.getResult().equals("2")) {//等待审批：黄色
                holder.mTvZt.setText("等待审批");
                holder.mIvTag.setImageResource(R.mipmap.ic_task_jx);
                holder.mViewTwo.setBackgroundColor(Color.parseColor("#0053E2"));
                holder.mTvZt.setTextColor(Color.parseColor("#FF9315"));
            }
        } else {
            holder.mViewTwo.setBackgroundColor(Color.parseColor("#D9D9D9"));
            holder.mIvTag.setImageResource(R.mipmap.ic_task_ing);
            holder.mTvZt.setText("");
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    /**
     * Holds the six views looked up once per inflated row, so binding makes no findViewById calls.
     */
    class Holder extends RecyclerView.ViewHolder {

        ImageView mIvTag;
        TextView mTvName;
        TextView mTvTime;
        TextView mTvZt;
        View mViewTwo;
        TextView mTvBz;


        Holder(View itemView) {
            super(itemView);
            mIvTag = (ImageView) itemView.findViewById(R.id.iv_tag);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvZt = (TextView) itemView.findViewById(R.id.tv_zt);
            mViewTwo = itemView.findViewById(R.id.view_two);
            mTvBz = (TextView) itemView.findViewById(R.id.tv_bz);
        }
    }
}
