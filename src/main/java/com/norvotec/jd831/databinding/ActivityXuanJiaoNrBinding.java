/*
 * Gives typed access to the single WebView in the activity_xuan_jiao_nr layout, whose root is a
 * CoordinatorLayout; both inflate overloads hand the new tree to bind.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityXuanJiaoNrBinding implements ViewBinding {
    public final WebView mWebView;
    private final CoordinatorLayout rootView;

    private ActivityXuanJiaoNrBinding(CoordinatorLayout rootView, WebView mWebView) {
        this.rootView = rootView;
        this.mWebView = mWebView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXuanJiaoNrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityXuanJiaoNrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives this layout's root; a separate addView
        // attaches it when asked.
        View root = inflater.inflate(R.layout.activity_xuan_jiao_nr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityXuanJiaoNrBinding bind(View rootView) {
        // With only one required child, no id tracking is needed, and the missing-view error names
        // R.id.mWebView directly.
        WebView mWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.mWebView);
        if (mWebView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.mWebView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with a ClassCastException if the layout root is not a CoordinatorLayout.
        return new ActivityXuanJiaoNrBinding((CoordinatorLayout) rootView, mWebView);
    }
}
