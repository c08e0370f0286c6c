/*
 * A RecyclerView adapter listing person-type entries; each row shows a PeoTypeListEntity's status
 * name, its first character as a badge, and the option chosen for it. Tapping a row with a
 * non-empty option list opens a CodeNameDialog over those options. On confirmation the choice is
 * stored on the entity, reported through OnItemDataListener, and the row's position becomes last.
 * Every bind re-reads last to decide which rows are enabled and how they are styled, so each
 * change is followed by notifyDataSetChanged. The Context must be an Activity, because it is cast
 * to one for the dialog.
 */
package com.norvotec.jd831.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.widget.CodeNameDialog;

import java.util.ArrayList;
import java.util.List;

public class PeoAllTypeListAdapter extends RecyclerView.Adapter<PeoAllTypeListAdapter.BaseHolder> {
    private Context mContext;
    private List<PeoTypeListEntity> data;
    private OnItemDataListener onItemDataListener;
    /**
     * Position of the latest chosen row, or -1 for none; values of 0 or below leave the enabled
     * state and style of every row untouched in onBindViewHolder.
     */
    private int last = -1;

    public PeoAllTypeListAdapter(Context context, List<PeoTypeListEntity> list) {
        this.mContext = context;
        this.data = list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = new BaseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_people_type_all, parent, false));
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        PeoTypeListEntity info = data.get(position);
        holder.mTvTitle.setText(info.getRydjzt().getName());
        // substring(0, 1) needs a non-null getRydjzt() with a non-empty name; an empty name throws
        // StringIndexOutOfBoundsException.
        holder.mTvLeftTitle.setText(info.getRydjzt().getName().substring(0, 1));
        // choiceName lives on the entity, so the chosen option survives recycling; the else branch
        // clears text left over from a recycled row.
        if (!TextUtils.isEmpty(info.getChoiceName())) {
            holder.mTvCenInfo.setText(info.getChoiceName());
        } else {
            holder.mTvCenInfo.setText("");

        }

        // Only a positive last changes row states, so a choice on row 0 leaves every row as it
        // was. Example with 4 rows: last = 3 enables rows 0 and 3 and disables rows 1 and 2, while
        // last = 1 enables rows 0 to 2 and disables row 3.
        if (last > 0) {
            if (last == data.size() - 1) {
                if (position == 0 || position == data.size() - 1){ //第一个和最后一个可以操作，中间不可操作
                    holder.itemView.setEnabled(true);
                    holder.linearLayout.setBackgroundResource(R.drawable.bg_gray_five);
                    holder.mTvLeftTitle.setTextColor(mContext.getResources().getColor(R.color.color_main));
                }else {
                    holder.itemView.setEnabled(false);
                    holder.linearLayout.setBackgroundResource(R.drawable.bg_gray_shen_five);
                    holder.mTvLeftTitle.setTextColor(mContext.getResources().getColor(R.color.color_1a));
                }
            } else {
                if (position == data.size() - 1) {
                    holder.itemView.setEnabled(false);
                    holder.linearLayout.setBackgroundResource(R.drawable.bg_gray_shen_five);
                    holder.mTvLeftTitle.setTextColor(mContext.getResources().getColor(R.color.color_1a));
                } else {
                    holder.itemView.setEnabled(true);
                    holder.linearLayout.setBackgroundResource(R.drawable.bg_gray_five);
                    holder.mTvLeftTitle.setTextColor(mContext.getResources().getColor(R.color.color_main));
                }
            }

        }

        // A view disabled with setEnabled(false) does not fire its click listener, which is how
        // the greyed rows refuse a new choice.
        holder.itemView.setOnClickListener(v -> {
            // A row whose option list is null or empty ignores the tap.
            if (info.getRyyjzt() != null && info.getRyyjzt().size() > 0) {
                CodeNameDialog codeNameDialog = new CodeNameDialog((Activity) mContext, (ArrayList) info.getRyyjzt());
                codeNameDialog.setOnClickDataListener(() -> {
                    // onItemDataListener must be set before a choice is confirmed, since it is
                    // called without a null check; position is the value captured when this row
                    // was bound.
                    onItemDataListener.onData(position, codeNameDialog.getCode());
                    holder.mTvCenInfo.setText(codeNameDialog.getCode().getName());
                    info.setChoiceName(codeNameDialog.getCode().getName());
                    // The badge colour is set here at once, but notifyDataSetChanged then rebinds
                    // the row, and when last is positive the styling branches above set the colour
                    // again.
                    int color = Color.parseColor("#0053E2");
                    holder.mTvLeftTitle.setTextColor(color);
                    last = position;
                    notifyDataSetChanged();
                });
                codeNameDialog.show();
            }


        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvLeftTitle;
        TextView mTvCenInfo;
        LinearLayout linearLayout;

        public BaseHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvLeftTitle = itemView.findViewById(R.id.tv_left_title);
            mTvCenInfo = itemView.findViewById(R.id.tv_cen_info);
            linearLayout = itemView.findViewById(R.id.lin);
        }
    }

    public interface OnItemDataListener {
        void onData(int position, CodeNameEntity data);


    }

    public void setOnItemDataListener(OnItemDataListener onItemDataListener) {
        this.onItemDataListener = onItemDataListener;
    }

    /**
     * Sets the chosen position directly and restyles every row through the same branches used
     * after a dialog choice.
     */
    public void setLast(int last) {
        this.last = last;
        notifyDataSetChanged();

    }
}
