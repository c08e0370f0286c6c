package com.lannelix.base.view.recycle;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表一种行的工厂：布局与 ViewHolder。XSectionAdapter.bindHolder 时给出 mContext 和 adapter
 */
public abstract class IViewHolder {

    protected Context mContext;
    protected RecyclerView.Adapter adapter;

    /**
     * 行布局
     */
    public abstract int getLayout();

    /**
     * 用 getLayout 加载出的 view 创建 ViewHolder
     */
    protected abstract XViewHolder create(View view, RecyclerView.Adapter adapter);
}
