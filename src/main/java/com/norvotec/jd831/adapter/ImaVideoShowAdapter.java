/*
 * Shows a list of SendFileEntity files as a grid of thumbnails and opens each one in a full-screen
 * viewer on tap. getView reuses convertView with a Holder stored in its tag. It picks image or
 * video by the path from getLj, then sets the play icon and the click target to match.
 */
package com.norvotec.jd831.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.SendFileEntity;
import com.norvotec.jd831.ui.common.PhotoActivity;
import com.norvotec.jd831.ui.common.VideoActivity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 图片、视频 显示适配器
 */
public class ImaVideoShowAdapter extends BaseAdapter {
    /**
     * The list is used as given; a null list gives zero cells.
     */
    private List<SendFileEntity> list;

    public ImaVideoShowAdapter(List<SendFileEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a new cell inflates the layout and stores its views in a Holder tag, so a recycled
        // cell skips findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_show, parent, false);


            holder.image = convertView.findViewById(R.id.image_add);
            holder.imagePlay = convertView.findViewById(R.id.iv_play);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Only a path ending in exactly ".mp4" is treated as video, since endsWith is
        // case-sensitive; any other path loads as an image.
        if (!list.get(position).getLj().endsWith(".mp4")) {
            XImageUtils.load(parent.getContext(), list.get(position).getLj(), holder.image);
            holder.imagePlay.setVisibility(View.GONE);
            // The click listener is set on every call, so a reused cell opens the file it shows
            // now; the path is passed under the "path" key.
            convertView.setOnClickListener(view -> {
                XIntentUtil.redirectToNextActivity(parent.getContext(), PhotoActivity.class, "path", list.get(position).getLj());
            });
        } else {
            // Videos get a thumbnail from displayVideoThumbnailOld and a visible play icon; the
            // image branch above hides the icon again when a cell is reused.
            XImageUtils.displayVideoThumbnailOld(parent.getContext(), list.get(position).getLj(), holder.image);
            holder.imagePlay.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(view -> {
                XIntentUtil.redirectToNextActivity(parent.getContext(), VideoActivity.class, "path", list.get(position).getLj());
            });
        }

        return convertView;
    }

    private class Holder {
        RoundedImageView image;
        ImageView imagePlay;
    }
}
