/*
 * Shows each SjsjNrBean as a read-only row: a title padded with full-width spaces so that titles
 * line up, and a grid of the bean's files. The grid is filled by a FileAllType1Adapter built from
 * getUrls.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.SjsjNrBean;
import com.norvotec.jd831.widget.XGridViewForScrollView;

import java.util.List;

public class TaskMuBiaoInfoImgListAdapter extends RecyclerView.Adapter<TaskMuBiaoInfoImgListAdapter.Holder> {

    private Context context;
    private List<SjsjNrBean> list;

    public TaskMuBiaoInfoImgListAdapter(Context context, List<SjsjNrBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_mbrw_zl_img_show, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        SjsjNrBean bean = list.get(position);
        // Padding example: a 3-character title gets 7 - 3 = 4 full-width spaces, which makes 7
        // characters in all. A 7-character title gets none, and titles of 8 or more characters get
        // exactly one.
        if(!TextUtils.isEmpty(bean.getZlmc())){
            if(bean.getZlmc().length()<8){
                int len=7-bean.getZlmc().length();
                String ban="";
                for (int i = 0; i < len; i++) {
                    ban=ban+"　";
                }
                holder.tvTitle.setText(bean.getZlmc()+ban);
            }else{
                holder.tvTitle.setText(bean.getZlmc()+"　");
            }

        }else{
            // A null or empty title is passed through unchanged, with no padding.
            holder.tvTitle.setText(bean.getZlmc());
        }

        // A new grid adapter is made on every bind, so a recycled row shows only the current
        // bean's files.
        holder.gridImg.setAdapter(new FileAllType1Adapter(context, bean.getUrls()));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    /**
     * Looks up the title view and the image grid once for each inflated row.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        XGridViewForScrollView gridImg;

        Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            gridImg = itemView.findViewById(R.id.grid_xx_img);

        }

    }

}
