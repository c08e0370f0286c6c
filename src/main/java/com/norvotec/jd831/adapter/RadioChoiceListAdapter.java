/*
 * Shows a list of UnitEntity rows, each with a choice icon and the unit name, and marks the rows
 * picked by tap or given up front. Two sources of selection are kept: last, the position set
 * through setLast, and dwdmList, a copy of the preset codes, with dwdmArr holding their joined
 * string from StrUtils.listToString. A tap only reports the unit and its position to the
 * OnRecycleItemClickListener. The row is marked only after setLast is called with that position,
 * and setLast also turns off the preset codes for good.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.UnitEntity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.widget.OnRecycleItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能 单选列表数据适配器
 */

public class RadioChoiceListAdapter  extends RecyclerView.Adapter<RadioChoiceListAdapter.Holder> {


    private List<UnitEntity> list;

    private Context context;
    /**
     * -1 matches no position, so until setLast runs only the preset codes mark rows.
     */
    private int last=-1;
    private String dwdmArr;
    private List<String> dwdmList;

    /**
     * @param context 上下文
     * @param list    主数据
     * @param dwdms   已选中的单位代码
     */
    public RadioChoiceListAdapter(Context context, List<UnitEntity> list, List<String> dwdms) {
        this.context = context;
        this.list = list;
        this.dwdmArr = StrUtils.listToString(dwdms);
        // The codes are copied, so later changes to the caller's list do not change which rows are
        // marked.
        this.dwdmList = dwdms == null ? null : new ArrayList<>(dwdms);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_nul_choice_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UnitEntity data = list.get(position);
        holder.mTvTitle.setText(data.getDwmc());
        // A row is checked if it is the tapped position or its dwdm is one of the preset codes.
        // The test compares whole codes, so a code only inside another code does not count.
        if(last==position||(!TextUtils.isEmpty(dwdmArr)&&dwdmList!=null&&dwdmList.contains(data.getDwdm()))){
            holder.mIvChoice.setSelected(true);
        }else {
            holder.mIvChoice.setSelected(false);
        }
        // A tap does not change the selection by itself. The listener gets the unit and the
        // position it was bound at.
        holder.itemView.setOnClickListener(v -> {
            if(onRecycleItemClickListener!=null){
                onRecycleItemClickListener.onItemClick(data,position);
            }
        });
    }




    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        ImageView mIvChoice;
        TextView mTvTitle;


        public Holder(View itemView) {
            super(itemView);
            mIvChoice = itemView.findViewById(R.id.iv_choice);
            mTvTitle = itemView.findViewById(R.id.tv_title);

        }
    }

    private OnRecycleItemClickListener onRecycleItemClickListener;

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener) {
        this.onRecycleItemClickListener = onRecycleItemClickListener;
    }


    /**
     * Clearing dwdmArr makes the preset-code test in onBindViewHolder fail from now on, and
     * notifyDataSetChanged rebinds every row so old marks are redrawn. Example: preset codes mark
     * rows 1 and 3, and setLast(2) leaves only row 2 selected.
     */
    public void setLast(int last){
        this.last = last;
        this.dwdmArr = "";
        notifyDataSetChanged();
    }

}
