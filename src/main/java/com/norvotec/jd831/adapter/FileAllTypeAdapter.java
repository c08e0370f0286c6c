/*
 * Backs a ListView of SendFileEntity rows that use the item_xie_file layout. Each row shows getMc
 * as the name and an icon picked from the suffix of getLj. It reuses inflated rows through a
 * Holder stored as the view tag. Tapping an image path opens PhotoActivity and any other path
 * opens FileShowActivity, both with an "upload" extra. The constructor's context launches them,
 * and the parent's context inflates rows.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.SendFileEntity;
import com.norvotec.jd831.ui.common.FileShowActivity;
import com.norvotec.jd831.ui.common.PhotoActivity;

import java.util.List;

public class FileAllTypeAdapter extends BaseAdapter {

    /**
     * Only the click listeners use this context to start activities.
     */
    private Context context;

    /**
     * A null list yields a count of zero, yet getItem and getView still index it without a check.
     */
    private List<SendFileEntity> list;


    public FileAllTypeAdapter(Context context, List<SendFileEntity> data) {
        this.list = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SendFileEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever earlier items change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // The Holder is created once per inflated row and recovered from the tag when the row is
        // recycled.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xie_file, parent, false);
            holder.mImageAdd = convertView.findViewById(R.id.image_add);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        SendFileEntity entity = list.get(position);
        holder.mTvName.setText(entity.getMc());
        // Suffix tests are case-sensitive and run top to bottom, with the first hit deciding. A
        // path such as "b.Docx" matches nothing and gets ic_file_wz. getLj must be non-null.
        if (entity.getLj().endsWith(".pdf")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_pdf);
        } else if (entity.getLj().endsWith(".ppt") || entity.getLj().endsWith(".pptx")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_ppt);
        } else if (entity.getLj().endsWith(".txt")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_txt);
        } else if (entity.getLj().endsWith(".zip") || entity.getLj().endsWith(".z7") || entity.getLj().endsWith(".rar")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_zip);
        } else if (entity.getLj().endsWith(".xls") || entity.getLj().endsWith(".xlsx")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_exe);
        } else if (entity.getLj().endsWith(".img") || entity.getLj().endsWith(".png") || entity.getLj().endsWith(".jpg") || entity.getLj().endsWith(".jpeg")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_img);
        } else if (entity.getLj().endsWith(".mp4") || entity.getLj().endsWith(".wmv") || entity.getLj().endsWith(".avi") || entity.getLj().endsWith(".rm") || entity.getLj().endsWith(".ram")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_video);
        } else if (entity.getLj().endsWith(".mp3") || entity.getLj().endsWith(".wma") || entity.getLj().endsWith(".aac")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_mp3);
        } else if (entity.getLj().endsWith(".doc") || entity.getLj().endsWith(".docx")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_word);
        } else {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_wz);
        }
        // Set again on every bind so a recycled row opens its current entity rather than the one
        // it showed before.
        convertView.setOnClickListener(v -> {
            // Keep this list in step with the image branch above, or the icon and the opened
            // viewer will disagree.
            if (entity.getLj().endsWith(".img") || entity.getLj().endsWith(".png") || entity.getLj().endsWith(".jpg") || entity.getLj().endsWith(".jpeg")) {
                Bundle bundle = new Bundle();
                bundle.putString("upload", "upload");
                // Images receive getLj as "path"; other files receive it as "url" along with getMc
                // as "title".
                bundle.putString("path", entity.getLj());
                XIntentUtil.redirectToNextActivity(context, PhotoActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getMc());
                bundle.putString("url", entity.getLj());
                bundle.putString("upload", "upload");
                XIntentUtil.redirectToNextActivity(context, FileShowActivity.class, bundle);
            }
        });
        return convertView;
    }


    private class Holder {
        ImageView mImageAdd;
        TextView mTvName;
    }
}
