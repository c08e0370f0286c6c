package com.norvotec.jd831.utils;

import android.app.Activity;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.adapter.ImageAddAdapter;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.ui.common.PhotoActivity;
import com.norvotec.jd831.ui.common.VideoActivity;
import com.norvotec.jd831.widget.XGridViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo/video grid of a form: the uploaded files with delete buttons and, while fewer than max are
 * there, a trailing add cell whose tap calls the OnImageAddListener. Tapping a file shows it.
 */
public class ImageAddUtil {
    private final List<OssFileEntity> paths = new ArrayList<>();
    private final ImageAddAdapter adapter = new ImageAddAdapter(paths);
    private OnImageAddListener onImageAddListener;

    public ImageAddUtil(Activity activity, XGridViewForScrollView gridView) {
        adapter.setDel(true);
        // The removed file goes on the bus, so a screen that checks its grids (as YiDiSerSureInfo
        // does on OssFileEntity) sees the deletion.
        adapter.setOnImageDeleteListener(position -> {
            EventBus.getDefault().post(paths.remove(position));
            notifyData();
        });
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position >= paths.size()) {
                if (onImageAddListener != null) {
                    onImageAddListener.onImageAdd();
                }
            } else {
                String path = paths.get(position).getSavePath();
                XIntentUtil.redirectToNextActivity(activity, path.endsWith(".mp4") ? VideoActivity.class : PhotoActivity.class, "path", path);
            }
        });
    }

    public void setMax(int max) {
        adapter.setMax(max);
        notifyData();
    }

    public void addImage(OssFileEntity entity) {
        paths.add(entity);
    }

    /**
     * Replaces the files in the grid with those of the list and redraws it.
     */
    public void setPaths(List<OssFileEntity> list) {
        paths.clear();
        paths.addAll(list);
        notifyData();
    }

    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The files in the grid, in order; the list stays owned by this helper.
     */
    public List<OssFileEntity> getPaths() {
        return paths;
    }

    public int getSize() {
        return paths.size();
    }

    public void setOnImageAddListener(OnImageAddListener listener) {
        onImageAddListener = listener;
    }

    public interface OnImageAddListener {
        void onImageAdd();
    }
}
