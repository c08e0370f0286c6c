/*
 * A RecyclerView adapter showing selectable tasks from a list of PlaceAreaTaskEntity, with single
 * selection held in the field last. onBindViewHolder fills the title, description and time, shows
 * the checked icon only on the row whose position equals last, and forwards taps on that icon to
 * the OnItemClickListener. A tap does not change last itself, so the mark moves only when setLast
 * is called. Tapping the info area opens PaiChaPlaceTaskInfoActivity with the task entity.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlaceAreaTaskEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceTaskInfoActivity;

import java.util.List;

public class PcCsTaskChoiceLIstAdapter extends RecyclerView.Adapter<PcCsTaskChoiceLIstAdapter.Holder> {
    private Context context;
    private List<PlaceAreaTaskEntity> list;
    private String infoHui;
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the selected row. Since -1 matches no position, every row shows the empty icon
     * until setLast is called.
     */
    private int last = -1;

    public PcCsTaskChoiceLIstAdapter(Context context, List<PlaceAreaTaskEntity> list, String info) {
        this.list = list;
        this.context = context;
        this.infoHui = info;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pccf_task, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        PlaceAreaTaskEntity data = list.get(i);
        holder.mTvTitle.setText(data.getRwmc());
        holder.mTvInfo.setText("任务描述：" + data.getRwms());
        // Example: a start of "S" and an end of "E" render as 任务时间：S-E.
        holder.mTvTime.setText("任务时间：" + data.getRwkssj() + "-" + data.getRwjssj());

        if (last == i) {
            holder.mIvChoice.setImageResource(R.mipmap.ic_choice);
        } else {
            holder.mIvChoice.setImageResource(R.mipmap.ic_kong);
        }
        // setOnItemClickListener must be called before any icon tap, because the listener is
        // invoked without a null check; i is the position captured when the row was last bound.
        holder.mIvChoice.setOnClickListener(v -> onItemClickListener.onItemClick(data, i));
        holder.mIvChoice.setOnClickListener(v -> onItemClickListener.onItemClick(data, i));
        holder.linInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // putSerializable needs PlaceAreaTaskEntity to be Serializable, and the whole task
            // travels under "rwms".
            bundle.putSerializable("rwms", data);
            XIntentUtil.redirectToNextActivity(context, PaiChaPlaceTaskInfoActivity.class, bundle);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        View view;
        ImageView mIvChoice;
        TextView mTvTitle;
        TextView mTvInfo;
        TextView mTvTime;
        private LinearLayout linInfo;

        Holder(View itemView) {
            super(itemView);
            this.view = itemView;
            mIvChoice = itemView.findViewById(R.id.iv_choice);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvTime = itemView.findViewById(R.id.tv_time);
            linInfo = itemView.findViewById(R.id.lin_info);

        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the previously marked row and the new one
     * swap icons; passing -1 clears the mark.
     */
    public void setLast(int last) {
        this.last = last;
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {
        void onItemClick(PlaceAreaTaskEntity value, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
