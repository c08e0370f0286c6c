/*
 * Toolbar subclass that adds no behavior; it gives layouts a distinct type that XBase2Activity
 * casts the R.id.toolbar view to.
 */
package com.lannelix.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * 标题栏，XBaseActivity 以 R.id.toolbar 找到后设为 ActionBar
 */
public class XToolbar extends Toolbar {

    public XToolbar(@NonNull Context context) {
        super(context);
    }

    public XToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
