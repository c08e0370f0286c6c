/*
 * Builds one page per list entry for a PagerAdapter and keeps each entry's video preload alive
 * only while its page exists. Creating a page fills its cover and title and queues a preload of
 * that entry's video under its position. Destroying the page removes that preload by the same
 * video address. A screen finds each page's container and cover logic through the page's tag.
 */
package com.norvotec.jd831.widget.video;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WxDyListEntity;
import com.norvotec.jd831.utils.XImageUtils;

import java.util.List;

/**
 * One full-screen page per video: a FrameLayout (the holder's container, where the screen puts its
 * player) over which item_video_pager shows the cover and the title. The cover hides while a
 * player is in the container. Each page's tag is its ViewHolder.
 */
public class Tiktok2Adapter extends PagerAdapter {

    private final List<WxDyListEntity> mVideoBeans;

    public Tiktok2Adapter(List<WxDyListEntity> videoBeans) {
        this.mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so no page is built from it.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(container.getContext());
        page.setBackgroundColor(Color.BLACK);
        // Inflated without attaching so its layout params come from page. It is added before the
        // ViewHolder sets its listener, so that add is never reported.
        View item = LayoutInflater.from(container.getContext()).inflate(R.layout.item_video_pager, page, false);
        page.addView(item);
        ViewHolder viewHolder = new ViewHolder(page, item);
        page.setTag(viewHolder);
        WxDyListEntity entity = mVideoBeans.get(position);
        viewHolder.mPosition = position;
        viewHolder.mTvContent.setText(entity.getArticleTitle());
        XImageUtils.load(container.getContext(), entity.getImgLinks(), viewHolder.mIvCover);
        // destroyItem removes this task by the same address, so each live page keeps exactly the
        // preloads it queued.
        PreloadManager.getInstance(container.getContext()).addPreloadTask(entity.getVideoStorageAddress(), position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The address is looked up again by position, so the list must still hold the same entry
        // there as when the page was built.
        container.removeView((View) object);
        PreloadManager.getInstance(container.getContext())
                .removePreloadTask(mVideoBeans.get(position).getVideoStorageAddress());
    }

    public static class ViewHolder {
        public int mPosition;
        public FrameLayout container;
        private final ImageView mIvCover;
        private final TextView mTvContent;

        ViewHolder(FrameLayout page, View item) {
            container = page;
            mIvCover = item.findViewById(R.id.ivCover);
            mTvContent = item.findViewById(R.id.tvContent);
            // The screen adds its player at index 0 and removes it when moving on.
            container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // Any child other than the inflated item counts as a player. Adding one hides
                    // the cover, and removing it shows the cover again.
                    if (child != item) {
                        mIvCover.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if (child != item) {
                        mIvCover.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
