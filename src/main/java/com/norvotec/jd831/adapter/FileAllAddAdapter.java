/*
 * Drives a grid of file tiles backed by a list of OssFileEntity, with an optional delete mode.
 * getCount and getView both read isDel and max. In delete mode, a list shorter than max gets one
 * extra empty tile after the files, and the count never exceeds max. Outside delete mode, every
 * file gets a tile with no delete button. Each file tile picks an icon, image or video thumbnail
 * from the suffix of its save path. Delete clicks are reported by position through
 * OnImageDeleteListener, and changing the list is left to the caller.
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

/**
 * 图片添加的适配器
 */

public class FileAllAddAdapter extends BaseAdapter {
    /**
     * Held by reference, so entries the caller adds or removes show once the view refreshes.
     */
    private List<OssFileEntity> list;
    /**
     * Defaults to 8 and caps the tile count in delete mode only.
     */
    private int max = 8;


    public FileAllAddAdapter(List<OssFileEntity> list) {
        this.list = list;
    }

    /**
     * False until setDel is called, so the adapter starts with no delete buttons and no empty
     * tile.
     */
    private boolean isDel;

    @Override
    public int getCount() {
        // With max 8 in delete mode, 3 files give 4 tiles (index 3 is the empty one), 8 files give
        // 8, and 10 files give 8, so files past index 7 are not shown. Outside delete mode the
        // count is list.size().
        if (isDel) {
            if (list.size() < max) {
                return list.size() + 1;
            } else {
                return max;
            }
        } else {
            return list.size();
        }
    }

    @Override
    public OssFileEntity getItem(int i) {
        // Valid only for indices below list.size(); the empty tile's index has no entry.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // A view is inflated and its two child views cached in a Holder tag only when none is
        // offered for reuse.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_add, null);
            holder.image = (RoundedImageView) view.findViewById(R.id.image_add);
            holder.delete = (ImageView) view.findViewById(R.id.image_del);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        if (isDel) {
            // Below max files, files fill the first positions. The position equal to list.size() is
            // the empty tile.
            if (list.size() < max) {
                if (i < list.size()) {
                    holder.delete.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.VISIBLE);
                    // Suffix checks use endsWith, which is case-sensitive, so "scan.PDF" or
                    // "photo.JPG" fall through to the generic ic_file_wz icon. The first matching
                    // branch wins.
                    if (list.get(i).getSavePath().endsWith(".pdf")) {
                        holder.image.setImageResource(R.mipmap.ic_pdf);
                    } else if (list.get(i).getSavePath().endsWith(".ppt") ||
                            list.get(i).getSavePath().endsWith(".pptx")) {
                        holder.image.setImageResource(R.mipmap.ic_file_ppt);
                    } else if (list.get(i).getSavePath().endsWith(".txt")) {
                        holder.image.setImageResource(R.mipmap.ic_file_txt);
                    } else if (list.get(i).getSavePath().endsWith(".zip") ||
                            list.get(i).getSavePath().endsWith(".z7") ||
                            list.get(i).getSavePath().endsWith(".rar")) {
                        holder.image.setImageResource(R.mipmap.ic_file_zip);
                    } else if (list.get(i).getSavePath().endsWith(".xls") ||
                            list.get(i).getSavePath().endsWith(".xlsx")) {
                        holder.image.setImageResource(R.mipmap.ic_file_exe);
                    } else if (list.get(i).getSavePath().endsWith(".img") ||
                            list.get(i).getSavePath().endsWith(".png") ||
                            list.get(i).getSavePath().endsWith(".jpg") ||
                            list.get(i).getSavePath().endsWith(".jpeg")) {
                        // For image suffixes, the file at savePath itself is loaded into the tile.
                        XImageUtils.loadNoCache1(viewGroup.getContext(), list.get(i).getSavePath(), holder.image);
                    } else if (list.get(i).getSavePath().endsWith(".mp4") ||
                            list.get(i).getSavePath().endsWith(".wmv") ||
                            list.get(i).getSavePath().endsWith(".avi") ||
                            list.get(i).getSavePath().endsWith(".rm") ||
                            list.get(i).getSavePath().endsWith(".ram")) {
                        // For video suffixes, the tile shows a thumbnail taken from the file at
                        // savePath.
                        XImageUtils.displayVideoThumbnailOld(viewGroup.getContext(), list.get(i).getSavePath(), holder.image);

                    } else if (list.get(i).getSavePath().endsWith(".mp3") ||
                            list.get(i).getSavePath().endsWith(".wma") ||
                            list.get(i).getSavePath().endsWith(".aac")) {
                        holder.image.setImageResource(R.mipmap.ic_file_mp3);
                    } else if (list.get(i).getSavePath().endsWith(".doc") ||
                            list.get(i).getSavePath().endsWith(".docx")) {
                        holder.image.setImageResource(R.mipmap.ic_file_word);
                    } else {
                        holder.image.setImageResource(R.mipmap.ic_file_wz);
                    }

                    // The callback gets the tile index, which equals the list index for file
                    // tiles. Removing the entry and refreshing are left to the listener.
                    if (onImageDeleteListener != null) {
                        holder.delete.setOnClickListener(view1 -> onImageDeleteListener.onDelete(i));
                    }
                } else {
                    // The empty tile removes the delete button entirely. Its image is only
                    // INVISIBLE, so the tile still takes its space in the grid.
                    holder.delete.setVisibility(View.GONE);
                    holder.image.setVisibility(View.INVISIBLE);
                }
            } else {
                // max or more files: every tile is a file with a delete button, and there is no
                // empty tile.
                holder.delete.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.VISIBLE);
                // Same suffix-to-icon mapping as above, used when the list has reached max and no
                // empty tile is shown.
                if (list.get(i).getSavePath().endsWith(".pdf")) {
                    holder.image.setImageResource(R.mipmap.ic_pdf);
                } else if (list.get(i).getSavePath().endsWith(".ppt") ||
                        list.get(i).getSavePath().endsWith(".pptx")) {
                    holder.image.setImageResource(R.mipmap.ic_file_ppt);
                } else if (list.get(i).getSavePath().endsWith(".txt")) {
                    holder.image.setImageResource(R.mipmap.ic_file_txt);
                } else if (list.get(i).getSavePath().endsWith(".zip") ||
                        list.get(i).getSavePath().endsWith(".z7") ||
                        list.get(i).getSavePath().endsWith(".rar")) {
                    holder.image.setImageResource(R.mipmap.ic_file_zip);
                } else if (list.get(i).getSavePath().endsWith(".xls") ||
                        list.get(i).getSavePath().endsWith(".xlsx")) {
                    holder.image.setImageResource(R.mipmap.ic_file_exe);
                } else if (list.get(i).getSavePath().endsWith(".img") ||
                        list.get(i).getSavePath().endsWith(".png") ||
                        list.get(i).getSavePath().endsWith(".jpg") ||
                        list.get(i).getSavePath().endsWith(".jpeg")) {
                    XImageUtils.loadNoCache1(viewGroup.getContext(), list.get(i).getSavePath(), holder.image);
                } else if (list.get(i).getSavePath().endsWith(".mp4") ||
                        list.get(i).getSavePath().endsWith(".wmv") ||
                        list.get(i).getSavePath().endsWith(".avi") ||
                        list.get(i).getSavePath().endsWith(".rm") ||
                        list.get(i).getSavePath().endsWith(".ram")) {
                    XImageUtils.displayVideoThumbnailOld(viewGroup.getContext(), list.get(i).getSavePath(), holder.image);

                } else if (list.get(i).getSavePath().endsWith(".mp3") ||
                        list.get(i).getSavePath().endsWith(".wma") ||
                        list.get(i).getSavePath().endsWith(".aac")) {
                    holder.image.setImageResource(R.mipmap.ic_file_mp3);
                } else if (list.get(i).getSavePath().endsWith(".doc") ||
                        list.get(i).getSavePath().endsWith(".docx")) {
                    holder.image.setImageResource(R.mipmap.ic_file_word);
                } else {
                    holder.image.setImageResource(R.mipmap.ic_file_wz);
                }

                // As in the branch above, the index passed is the file's position in the list.
                if (onImageDeleteListener != null) {
                    holder.delete.setOnClickListener(view1 -> onImageDeleteListener.onDelete(i));
                }
            }
        } else {
            // Outside delete mode the delete button is hidden and no delete listener is set on
            // these tiles.
            holder.delete.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            if (list.get(i).getSavePath().endsWith(".pdf")) {
                holder.image.setImageResource(R.mipmap.ic_pdf);
            } else if (list.get(i).getSavePath().endsWith(".ppt") ||
                    list.get(i).getSavePath().endsWith(".pptx")) {
                holder.image.setImageResource(R.mipmap.ic_file_ppt);
            } else if (list.get(i).getSavePath().endsWith(".txt")) {
                holder.image.setImageResource(R.mipmap.ic_file_txt);
            } else if (list.get(i).getSavePath().endsWith(".zip") ||
                    list.get(i).getSavePath().endsWith(".z7") ||
                    list.get(i).getSavePath().endsWith(".rar")) {
                holder.image.setImageResource(R.mipmap.ic_file_zip);
            } else if (list.get(i).getSavePath().endsWith(".xls") ||
                    list.get(i).getSavePath().endsWith(".xlsx")) {
                holder.image.setImageResource(R.mipmap.ic_file_exe);
            } else if (list.get(i).getSavePath().endsWith(".img") ||
                    list.get(i).getSavePath().endsWith(".png") ||
                    list.get(i).getSavePath().endsWith(".jpg") ||
                    list.get(i).getSavePath().endsWith(".jpeg")) {
                XImageUtils.loadNoCache1(viewGroup.getContext(), list.get(i).getSavePath(), holder.image);
            } else if (list.get(i).getSavePath().endsWith(".mp4") ||
                    list.get(i).getSavePath().endsWith(".wmv") ||
                    list.get(i).getSavePath().endsWith(".avi") ||
                    list.get(i).getSavePath().endsWith(".rm") ||
                    list.get(i).getSavePath().endsWith(".ram")) {
                XImageUtils.displayVideoThumbnailOld(viewGroup.getContext(), list.get(i).getSavePath(), holder.image);

            } else if (list.get(i).getSavePath().endsWith(".mp3") ||
                    list.get(i).getSavePath().endsWith(".wma") ||
                    list.get(i).getSavePath().endsWith(".aac")) {
                holder.image.setImageResource(R.mipmap.ic_file_mp3);
            } else if (list.get(i).getSavePath().endsWith(".doc") ||
                    list.get(i).getSavePath().endsWith(".docx")) {
                holder.image.setImageResource(R.mipmap.ic_file_word);
            } else {
                holder.image.setImageResource(R.mipmap.ic_file_wz);
            }
        }
        return view;
    }

    private class Holder {
        RoundedImageView image;
        ImageView delete;
    }

    /**
     * The new mode takes effect only when the list view asks again for the count and views, for
     * example after notifyDataSetChanged.
     */
    public void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    private OnImageDeleteListener onImageDeleteListener;

    /**
     * Read on each getView, so views built while the listener is still null get no delete handler.
     */
    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        onImageDeleteListener = listener;
    }

    /**
     * Read by getCount and getView.
     */
    public void setMax(int max) {
        // Lowering max below the list size trims delete-mode tiles to max, while outside delete
        // mode every file still shows.
        this.max = max;
    }

    public interface OnImageDeleteListener {
        /**
         * i is the position of the tile whose delete button was clicked.
         */
        void onDelete(int i);
    }

}
