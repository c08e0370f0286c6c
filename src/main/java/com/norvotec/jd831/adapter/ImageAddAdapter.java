/*
 * Shows picked OssFileEntity files as a grid of thumbnails, with delete buttons and one spare cell
 * when delete mode is on. setDel and setMax change how many cells getCount reports and how getView
 * draws them. A registered OnImageDeleteListener is told which position was tapped. Removing the
 * item and refreshing the grid are left to the caller, since this class only reports the position.
 */
package com.norvotec.jd831.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ImageAddAdapter extends BaseAdapter {
    private List<OssFileEntity> list;

    public ImageAddAdapter(List<OssFileEntity> list) {
        this.list = list;
    }

    private boolean isDel;
    /**
     * Caps the number of cells shown in delete mode; it is 8 unless setMax changes it.
     */
    private int max = 8;

    @Override
    public int getCount() {
        // In delete mode the count is one more than the list while the list is below max, and max
        // otherwise; with max 8, 3 files give 4 cells and 10 files give 8. Outside delete mode
        // every file gets a cell.
        return isDel ? (list.size() < max ? list.size() + 1 : max) : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public OssFileEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_add, null);


            holder.image = convertView.findViewById(R.id.image_add);
            holder.delete = convertView.findViewById(R.id.image_del);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Three cases: delete mode with room for the spare cell, delete mode at or over max, and
        // view-only mode.
        if (isDel) {
            if (list.size() < max) {
                // Positions before list.size() are real files; the one after them is the spare
                // cell.
                if (position < list.size()) {
                    holder.delete.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.VISIBLE);
                    // Paths from getSavePath ending in ".mp4" get a video thumbnail; others load
                    // through loadNoCache1.
                    if (!list.get(position).getSavePath().endsWith(".mp4")) {
                        XImageUtils.loadNoCache1(parent.getContext(), list.get(position).getSavePath(), holder.image);
                    } else {
                        XImageUtils.displayVideoThumbnailOld(parent.getContext(), list.get(position).getSavePath(), holder.image);
                    }
                    // The delete click is wired only when a listener is already registered, so
                    // register it before the grid is drawn.
                    if (onImageDeleteListener != null) {
                        holder.delete.setOnClickListener(v -> onImageDeleteListener.onDelete(position));
                    }
                } else {
                    holder.delete.setVisibility(View.GONE);
                    // INVISIBLE keeps the spare cell's space in the grid while hiding the image,
                    // unlike GONE on the delete icon.
                    holder.image.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.delete.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.VISIBLE);
                if (!list.get(position).getSavePath().endsWith(".mp4")) {
                    XImageUtils.loadNoCache1(parent.getContext(), list.get(position).getSavePath(), holder.image);
                } else {
                    XImageUtils.displayVideoThumbnailOld(parent.getContext(), list.get(position).getSavePath(), holder.image);
                }
                if (onImageDeleteListener != null) {
                    holder.delete.setOnClickListener(v -> onImageDeleteListener.onDelete(position));
                }
            }
        } else {
            // View-only mode hides the delete icon, so no delete callback can be triggered from
            // these cells.
            holder.delete.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            if (!list.get(position).getSavePath().endsWith(".mp4")) {
                XImageUtils.loadNoCache1(parent.getContext(), list.get(position).getSavePath(), holder.image);
            } else {
                XImageUtils.displayVideoThumbnailOld(parent.getContext(), list.get(position).getSavePath(), holder.image);
            }
        }

        return convertView;
    }

    /**
     * Changes only the flag; the caller must refresh the grid, e.g. with notifyDataSetChanged,
     * before getCount and getView pick it up.
     */
    public void setDel(boolean del) {
        isDel = del;
    }

    private class Holder {
        RoundedImageView image;
        ImageView delete;
    }

    public interface OnImageDeleteListener {
        void onDelete(int position);
    }

    private OnImageDeleteListener onImageDeleteListener;

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        onImageDeleteListener = listener;
    }

    /**
     * Like setDel, the new cap takes effect only on the next refresh of the grid.
     */
    public void setMax(int value) {
        max = value;
    }
}
