/*
 * A RecyclerView adapter that shows CodeNameEntity items as single text labels with no click
 * handling. onBindViewHolder picks one of two styles: a grey background with dark text for an item
 * whose name is exactly "死亡", and a light blue background with blue text for every other case.
 * That other case includes a null item or an empty name, where the text is also cleared.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CodeNameEntity;

import java.util.List;

public class PeoStatusInfoListAdapter extends RecyclerView.Adapter<PeoStatusInfoListAdapter.BaseHolder> {
    private Context mContext;
    private List<CodeNameEntity> data;

    public PeoStatusInfoListAdapter(Context context, List<CodeNameEntity> list) {
        this.mContext = context;
        this.data = list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = new BaseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_people_type, parent, false));
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Every branch sets text, background and colour together, so a recycled label never keeps
        // the style of the item it showed before.
        if (data.get(position) != null) {
            if (!TextUtils.isEmpty(data.get(position).getName())) {
                holder.mTvTitle.setText(data.get(position).getName());
                // equals is an exact match, so a name with extra spaces or other characters gets
                // the blue style.
                if (data.get(position).getName().equals("死亡")) {
                    holder.mTvTitle.setBackgroundResource(R.drawable.bg_gray_five);
                    holder.mTvTitle.setTextColor(Color.parseColor("#262626"));
                } else {
                    holder.mTvTitle.setBackgroundResource(R.drawable.bg_blue_low_five);
                    holder.mTvTitle.setTextColor(Color.parseColor("#0053E2"));
                }
            } else {
                holder.mTvTitle.setText("");
                holder.mTvTitle.setBackgroundResource(R.drawable.bg_blue_low_five);
                holder.mTvTitle.setTextColor(Color.parseColor("#0053E2"));
            }
        } else {
            holder.mTvTitle.setText("");
            holder.mTvTitle.setBackgroundResource(R.drawable.bg_blue_low_five);
            holder.mTvTitle.setTextColor(Color.parseColor("#0053E2"));
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;

        public BaseHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);

        }
    }
}
