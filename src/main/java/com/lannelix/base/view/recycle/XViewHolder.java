/*
 * Base row for XSectionAdapter, typed by its data T. The adapter calls initView once after
 * creating the row and onBindData on every bind.
 */
package com.lannelix.base.view.recycle;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行
 *
 * @param <T> 行数据
 */
public abstract class XViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    public XViewHolder(@NonNull View itemView, RecyclerView.Adapter adapter) {
        super(itemView);
        // Taken from the item view, so it is the context the row was inflated with.
        mContext = itemView.getContext();
    }

    /**
     * 找控件，创建后由适配器调用一次（子类字段已初始化）
     */
    protected abstract void initView(View view);

    /**
     * 绑定数据
     */
    protected abstract void onBindData(T t);
}
