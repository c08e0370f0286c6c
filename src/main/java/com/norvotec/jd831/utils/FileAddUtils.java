package com.norvotec.jd831.utils;

import android.content.Context;
import android.os.Bundle;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.adapter.FileAllAddAdapter;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.ui.common.FileShowActivity;
import com.norvotec.jd831.ui.common.PhotoActivity;
import com.norvotec.jd831.widget.XGridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Attachment grid of a form (any file type): the files with delete buttons and, while fewer than
 * max are there, a trailing add cell whose tap calls the OnImageAddListener. Tapping a file opens
 * it: images in PhotoActivity, anything else in FileShowActivity.
 */
public class FileAddUtils {
    private final Context context;
    private final XGridViewForScrollView gridView;
    private List<OssFileEntity> paths = new ArrayList<>();
    private FileAllAddAdapter adapter;
    private int max = 8;
    private OnImageAddListener onImageAddListener;

    public FileAddUtils(Context context, XGridViewForScrollView gridView) {
        this.context = context;
        this.gridView = gridView;
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position >= paths.size()) {
                if (onImageAddListener != null) {
                    onImageAddListener.onImageAdd();
                }
            } else {
                openFile(paths.get(position));
            }
        });
        showList();
    }

    private void showList() {
        adapter = new FileAllAddAdapter(paths);
        adapter.setDel(true);
        adapter.setMax(max);
        adapter.setOnImageDeleteListener(position -> {
            paths.remove(position);
            notifyData();
        });
        gridView.setAdapter(adapter);
    }

    private void openFile(OssFileEntity entity) {
        String path = entity.getSavePath();
        if (path.endsWith(".img") || path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            XIntentUtil.redirectToNextActivity(context, PhotoActivity.class, "path", path);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", entity.getOriginName());
            bundle.putString("url", path);
            XIntentUtil.redirectToNextActivity(context, FileShowActivity.class, bundle);
        }
    }

    public void setMax(int max) {
        this.max = max;
        adapter.setMax(max);
        notifyData();
    }

    public void addImage(OssFileEntity entity) {
        paths.add(entity);
    }

    /**
     * Shows the given list itself (not a copy), so deleting in the grid also removes the file from
     * the caller's list.
     */
    public void addImages(List<OssFileEntity> list) {
        paths = list;
        showList();
    }

    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    public List<OssFileEntity> getPaths() {
        return paths;
    }

    public void setOnImageAddListener(OnImageAddListener listener) {
        onImageAddListener = listener;
    }

    public interface OnImageAddListener {
        void onImageAdd();
    }
}
