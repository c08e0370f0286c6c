/*
 * Wraps SwipeRefreshLayout so one PullLoadMoreListener receives both the pull-down refresh and a
 * load-more request when a child RecyclerView is scrolled to its end. The constructor routes the
 * platform refresh callback to the listener, and onViewAdded hooks a scroll listener onto
 * RecyclerView children. isRefreshing() and isLoadingMore together gate load-more, and
 * setPullLoadMoreCompleted has to be called after either operation ends so that the next one can
 * start.
 */
package com.lannelix.base.view.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新、滑到底部加载更多。子控件是 RecyclerView。
 */
public class XRefreshLayout extends SwipeRefreshLayout {

    private PullLoadMoreListener listener;
    /**
     * onLoadMore 返回 true 后为 true，直到 setPullLoadMoreCompleted
     */
    private boolean isLoadingMore;

    public XRefreshLayout(@NonNull Context context) {
        // Chains to the two-argument constructor with null attributes, so the refresh wiring lives
        // in one place.
        this(context, null);
    }

    public XRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The lambda reads the field when it fires, so a listener set later still gets refreshes.
        // With none set, nothing is called. A pull-down is not blocked while a load-more is
        // pending.
        setOnRefreshListener(() -> {
            if (null != listener) {
                listener.onRefresh();
            }
        });
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * 一次刷新或加载结束
     */
    public void setPullLoadMoreCompleted() {
        setRefreshing(false);
        isLoadingMore = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only RecyclerView children get the scroll hook, and each time one is added it gets
        // another listener.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // 向上滑到底部，且不在刷新或加载中
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && !isRefreshing() && !isLoadingMore && null != listener) {
                        // Reached only when the content moved forward (dy > 0),
                        // canScrollVertically(1) reports no room toward the end, no refresh is
                        // running and no load is pending. The flag is set before the callback so
                        // that scroll events arriving meanwhile do not ask again.
                        isLoadingMore = true;
                        // A false return means nothing more to load, so the flag is cleared at
                        // once and a later scroll at the bottom asks again.
                        if (!listener.onLoadMore()) {
                            isLoadingMore = false;
                        }
                    }
                }
            });
        }
    }

    public interface PullLoadMoreListener {
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 加载下一页
         *
         * @return true 已开始加载；false 没有更多
         */
        boolean onLoadMore();
    }
}
