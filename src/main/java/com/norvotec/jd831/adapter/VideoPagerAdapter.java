/*
 * RecyclerView adapter that inflates one item_video_pager row for each WxDyListEntity in its list.
 * Each ViewHolder looks up a cover image and a content text view once, when it is created. The
 * list and a current position are set together, either in the constructor or through setVideoList,
 * which redraws every row.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WxDyListEntity;

import java.util.List;

public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.ViewHolder> {

    private Context mContext;
    private int mCurrentPosition = 0;
    private List<WxDyListEntity> videoList;

    public VideoPagerAdapter(Context context, List<WxDyListEntity> videoList) {
        this.mContext = context;
        this.videoList = videoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the view; RecyclerView attaches it later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_pager, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this get stays within the
        // list.
        WxDyListEntity entity = videoList.get(position);


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return videoList == null ? 0 : videoList.size();
    }

    /**
     * 更新数据
     */
    public void setVideoList(List<WxDyListEntity> videoList, int currentPosition) {
        this.mCurrentPosition = currentPosition;
        this.videoList = videoList;
        // Swapping the reference alone would leave the old rows on screen. No per-item diff is
        // computed, so every row is redrawn.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
