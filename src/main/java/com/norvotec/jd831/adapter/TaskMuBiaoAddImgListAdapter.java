/*
 * Lists upload slots, each titled by getZlmc, with a one-image grid run by a FileAddUtils helper
 * and filled from getUrls. When the helper reports an add request, the row's bean and position go
 * to the listener set through setOnItemClickListener. The caller can then replace the data through
 * setList, which redraws every row.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.SjsjNrBean;
import com.norvotec.jd831.utils.FileAddUtils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.widget.XGridViewForScrollView;

import java.util.List;

public class TaskMuBiaoAddImgListAdapter extends RecyclerView.Adapter<TaskMuBiaoAddImgListAdapter.Holder> {

    private Context context;
    private List<SjsjNrBean> list;

    public TaskMuBiaoAddImgListAdapter(Context context, List<SjsjNrBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_task_mbrw_zl_img, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SjsjNrBean sjsjNrBean = list.get(position);
        holder.tvTitle.setText(sjsjNrBean.getZlmc());

        // A new helper is built on every bind for this row's grid, and setMax(1) caps the slot at
        // one image.
        FileAddUtils fileAddUtils = new FileAddUtils(context, holder.gridImg);
        fileAddUtils.setMax(1);
        fileAddUtils.setOnImageAddListener(() -> {
            // The listener is checked at tap time, so one set after binding still gets the call;
            // with none set, the tap is ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(sjsjNrBean, position);
            }
        });
        fileAddUtils.addImages(sjsjNrBean.getUrls());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvInfo;
        XGridViewForScrollView gridImg;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvInfo = itemView.findViewById(R.id.tv_xx_img_info);
            gridImg = itemView.findViewById(R.id.grid_xx_img);

            // Applied once when the holder is created, not on every bind, so it does not depend on
            // the row's data.
            StrUtils.getPhotoText4(tvInfo);
        }
    }

    public List<SjsjNrBean> getList() {
        return list;
    }

    public void setList(List<SjsjNrBean> list) {
        // The new list is kept by reference and the whole adapter redraws, since no item-level
        // change is known.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(SjsjNrBean sjsjNrBean, int pos);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
