/*
 * Backs a ListView of OssFileEntity rows that use the item_xie_file layout. Each row shows the
 * entity's getMc text and an icon chosen from the extension at the end of getSavePath. Inflated
 * rows are reused through a Holder kept in the view tag. A tap opens PhotoActivity for image
 * extensions and FileShowActivity for every other path, and both carry an "upload" extra. The
 * constructor's context starts those activities, while inflation uses the parent's context.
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
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.ui.common.FileShowActivity;
import com.norvotec.jd831.ui.common.PhotoActivity;

import java.util.List;

public class FileAllType1Adapter extends BaseAdapter {

    /**
     * Used only to start the viewer activities from a click listener; row inflation uses the
     * parent view's context instead.
     */
    private Context context;

    /**
     * Kept by reference from the constructor. A null list gives zero rows in getCount, but getItem
     * and getView index it directly.
     */
    private List<OssFileEntity> list;


    public FileAllType1Adapter(Context context, List<OssFileEntity> data) {
        this.list = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public OssFileEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same entity gets a different id after items are
        // inserted or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A freshly inflated row stores its Holder as the view tag, so a recycled convertView can
        // read the tag back and skip the findViewById lookups.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xie_file, parent, false);
            holder.mImageAdd = convertView.findViewById(R.id.image_add);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        OssFileEntity entity = list.get(position);
        holder.mTvName.setText(entity.getMc());
        // Each branch is a case-sensitive suffix test, checked in this order, and the first match
        // wins. For example, "a.PDF", or a path with text after the extension, falls through to
        // ic_file_wz. getSavePath must not return null here.
        if (entity.getSavePath().endsWith(".pdf")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_pdf);
        } else if (entity.getSavePath().endsWith(".ppt") || entity.getSavePath().endsWith(".pptx")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_ppt);
        } else if (entity.getSavePath().endsWith(".txt")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_txt);
        } else if (entity.getSavePath().endsWith(".zip") || entity.getSavePath().endsWith(".z7") || entity.getSavePath().endsWith(".rar")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_zip);
        } else if (entity.getSavePath().endsWith(".xls") || entity.getSavePath().endsWith(".xlsx")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_exe);
        } else if (entity.getSavePath().endsWith(".img") || entity.getSavePath().endsWith(".png") || entity.getSavePath().endsWith(".jpg") || entity.getSavePath().endsWith(".jpeg")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_img);
        } else if (entity.getSavePath().endsWith(".mp4") || entity.getSavePath().endsWith(".wmv") || entity.getSavePath().endsWith(".avi") || entity.getSavePath().endsWith(".rm") || entity.getSavePath().endsWith(".ram")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_video);
        } else if (entity.getSavePath().endsWith(".mp3") || entity.getSavePath().endsWith(".wma") || entity.getSavePath().endsWith(".aac")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_mp3);
        } else if (entity.getSavePath().endsWith(".doc") || entity.getSavePath().endsWith(".docx")) {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_word);
        } else {
            holder.mImageAdd.setImageResource(R.mipmap.ic_file_wz);
        }
        // A new listener replaces the recycled row's old one on every bind, and entity is captured
        // so a tap acts on the item bound now.
        convertView.setOnClickListener(v -> {
            // This test repeats the image list from the icon branch, so changing only one of them
            // makes the icon and the opened viewer disagree.
            if (entity.getSavePath().endsWith(".img") || entity.getSavePath().endsWith(".png") || entity.getSavePath().endsWith(".jpg") || entity.getSavePath().endsWith(".jpeg")) {
                Bundle bundle = new Bundle();
                bundle.putString("upload", "upload");
                // The image viewer gets the save path under "path", while the file viewer below
                // gets it under "url" with getMc as "title".
                bundle.putString("path", entity.getSavePath());
                XIntentUtil.redirectToNextActivity(context, PhotoActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getMc());
                bundle.putString("url", entity.getSavePath());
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
