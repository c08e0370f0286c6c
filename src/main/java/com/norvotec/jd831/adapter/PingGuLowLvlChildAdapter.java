/*
 * Shows sub-items, each with a title and a No/Yes pair, and writes each tap's answer into the
 * item's own bean so the caller reads answers back from the list it passed in. Each holder records
 * the layout's default background and text colours when it is built. Binding either repaints a row
 * red or green from the stored choice code or puts those defaults back, so a recycled row never
 * shows another item's answer.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PgLowLvlEntity;

import java.util.List;

/**
 * 评估适配器
 */
public class PingGuLowLvlChildAdapter extends RecyclerView.Adapter<PingGuLowLvlChildAdapter.Holder> {

    private Context context;
    /**
     * Held without copying: the click listeners change these beans in place.
     */
    private List<PgLowLvlEntity.SubItemListBean> list;

    public PingGuLowLvlChildAdapter(Context context, List<PgLowLvlEntity.SubItemListBean> list) {
        this.context = context;
        this.list = list;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        TextView mTitle,mTvNo,mTvYes;
        LinearLayout mLin;
        Drawable mDefBg;
        ColorStateList mDefNoColor, mDefYesColor;

        Holder(View view) {
            super(view);
            mTvNo = view.findViewById(R.id.tv_no);
            mTvYes = view.findViewById(R.id.tv_yes);
            mLin = view.findViewById(R.id.lin);
            mTitle = view.findViewById(R.id.tv_title);
            // Read before any bind has recoloured the views, so these are the layout's own
            // defaults that the unanswered branch restores.
            mDefBg = mLin.getBackground();
            mDefNoColor = mTvNo.getTextColors();
            mDefYesColor = mTvYes.getTextColors();
        }
    }

    @NonNull
    @Override
    public PingGuLowLvlChildAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinggu_low_lvl_child, parent, false);
        PingGuLowLvlChildAdapter.Holder holder = new PingGuLowLvlChildAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PingGuLowLvlChildAdapter.Holder holder, int position) {
        // Bind sets the title and restores the row colours from the stored answer.
        PgLowLvlEntity.SubItemListBean bean = list.get(position);
        holder.mTitle.setText(bean.getMc());
        if ("1".equals(bean.getChoiceSFtg())) {
            holder.mLin.setBackgroundResource(R.drawable.bg_red_gen);
            holder.mTvNo.setTextColor(Color.parseColor("#DD392F"));
            holder.mTvYes.setTextColor(Color.parseColor("#8C8C8C"));
        } else if ("2".equals(bean.getChoiceSFtg())) {
            holder.mLin.setBackgroundResource(R.drawable.bg_green_gen);
            holder.mTvYes.setTextColor(Color.parseColor("#1CBA49"));
            holder.mTvNo.setTextColor(Color.parseColor("#8C8C8C"));
        } else {
            // Any code other than "1" or "2", including null, lands here; without this reset a
            // recycled row would keep the red or green of the item it showed before.
            holder.mLin.setBackground(holder.mDefBg);
            holder.mTvNo.setTextColor(holder.mDefNoColor);
            holder.mTvYes.setTextColor(holder.mDefYesColor);
        }

        // "No" marks the item as answered and stores 1 in both sfTg and the choice code. The row
        // turns red.
        holder.mTvNo.setOnClickListener(v -> {
            bean.setChoice(true);
            bean.setSfTg(1);
            bean.setChoiceSFtg("1");
            holder.mLin.setBackgroundResource(R.drawable.bg_red_gen);
            holder.mTvNo.setTextColor(Color.parseColor("#DD392F"));
            holder.mTvYes.setTextColor(Color.parseColor("#8C8C8C"));
        });
        // Mirrors the No listener with code 2 and green; both listeners are set again on every
        // bind so they always hold the bean now at this position.
        holder.mTvYes.setOnClickListener(v -> {
            bean.setChoice(true);
            bean.setSfTg(2);
            bean.setChoiceSFtg("2");
            holder.mLin.setBackgroundResource(R.drawable.bg_green_gen);
            holder.mTvYes.setTextColor(Color.parseColor("#1CBA49"));
            holder.mTvNo.setTextColor(Color.parseColor("#8C8C8C"));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if(list == null) {
            return 0;
        }else {
            return list.size();
        }
    }
}
