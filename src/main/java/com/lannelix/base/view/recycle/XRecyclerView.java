/*
 * Vertical layout that stacks a hidden refresh header, an XRefreshLayout holding a RecyclerView
 * with an XSectionAdapter, and a hidden load-more footer. setOnPullLoadMoreListener wraps the
 * caller's listener, so the header and footer text and visibility change before the caller is
 * told. setPullLoadMoreCompleted stops the gesture and hides both strips again, and callers invoke
 * it once each refresh or load request finishes.
 */
package com.lannelix.base.view.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.databinding.FooterLoadmoreLoadingBinding;
import com.lannelix.base.databinding.HeaderRefreshBinding;

/**
 * 带下拉刷新和加载更多的列表：刷新头 header_refresh、XRefreshLayout 包着的 RecyclerView、
 * 加载更多脚 footer_loadmore_loading。数据由 getAdapter() 的分段适配器管理。
 */
public class XRecyclerView extends LinearLayout {

    private final HeaderRefreshBinding header;
    private final FooterLoadmoreLoadingBinding footer;
    private final XRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final XSectionAdapter adapter;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached immediately, so inflation order sets the layout order and the header sits on
        // top.
        header = HeaderRefreshBinding.inflate(inflater, this, true);
        header.getRoot().setVisibility(GONE);
        refreshLayout = new XRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the list the space that the header and footer leave.
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footer = FooterLoadmoreLoadingBinding.inflate(inflater, this, true);
        footer.getRoot().setVisibility(GONE);
        // Created once and never replaced; callers put data in through getAdapter().
        adapter = new XSectionAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public XSectionAdapter getAdapter() {
        return adapter;
    }

    public void setOnPullLoadMoreListener(XRefreshLayout.PullLoadMoreListener listener) {
        refreshLayout.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                header.tvNormalRefreshHeaderStatus.setText("正在刷新...");
                header.getRoot().setVisibility(VISIBLE);
                // A refresh hides any leftover footer, including a no-more-data message.
                footer.getRoot().setVisibility(GONE);
                listener.onRefresh();
            }

            @Override
            public boolean onLoadMore() {
                footer.tvNormalRefreshFooterStatus.setText("正在加载...");
                footer.getRoot().setVisibility(VISIBLE);
                // When the caller returns false, only the text changes; the footer stays visible
                // until setPullLoadMoreCompleted or the next refresh hides it.
                boolean loading = listener.onLoadMore();
                if (!loading) {
                    // 没有更多，提示留到下次刷新
                    footer.tvNormalRefreshFooterStatus.setText("没有更多数据了");
                }
                // Returned unchanged, so XRefreshLayout acts on the caller's answer.
                return loading;
            }
        });
    }

    /**
     * 一次刷新或加载结束（请求的 onFinished 中调用）
     */
    public void setPullLoadMoreCompleted() {
        // Both strips are hidden whichever gesture was running, since one call ends either refresh
        // or load-more.
        refreshLayout.setPullLoadMoreCompleted();
        header.getRoot().setVisibility(GONE);
        footer.getRoot().setVisibility(GONE);
    }
}
