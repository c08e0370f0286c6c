/*
 * Shows a list of file path strings as a grid of thumbnails and opens each one in a full-screen
 * viewer on tap. getView reuses convertView with a Holder kept in its tag. A path ending in ".mp4"
 * is treated as video and any other path as an image, and the play icon and click target are set
 * to match.
 */
package com.norvotec.jd831.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.common.PhotoActivity;
import com.norvotec.jd831.ui.common.VideoActivity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 图片、视频 显示适配器
 */
public class ImaVideoShowStringAdapter extends BaseAdapter {
    private List<String> list;

    public ImaVideoShowStringAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells.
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
        // Only a new cell inflates the layout and looks up its views; reused cells read the Holder
        // back from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_show, parent, false);


            holder.image = convertView.findViewById(R.id.image_add);
            holder.imagePlay = convertView.findViewById(R.id.iv_play);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // endsWith is case-sensitive, so only a lower-case ".mp4" ending selects the video branch.
        if (!list.get(position).endsWith(".mp4")) {
            XImageUtils.load(parent.getContext(), list.get(position), holder.image);
            // The play icon is set in both branches because a reused cell may still show it from
            // an earlier video.
            holder.imagePlay.setVisibility(View.GONE);
            // Listeners are replaced on each call so a reused cell opens its current path, passed
            // under "path" to PhotoActivity or VideoActivity.
            convertView.setOnClickListener(view -> {
                XIntentUtil.redirectToNextActivity(parent.getContext(), PhotoActivity.class, "path", list.get(position));
            });
        } else {
            XImageUtils.displayVideoThumbnailOld(parent.getContext(), list.get(position), holder.image);
            holder.imagePlay.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(view -> {
                XIntentUtil.redirectToNextActivity(parent.getContext(), VideoActivity.class, "path", list.get(position));
            });
        }

        return convertView;
    }

    private class Holder {
        RoundedImageView image;
        ImageView imagePlay;
    }
}
