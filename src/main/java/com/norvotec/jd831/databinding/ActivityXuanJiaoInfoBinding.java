/*
 * Gives typed access to the views of the activity_xuan_jiao_info layout. Its LinearLayout root
 * holds a back image, a RelativeLayout, a TabLayout, a title text view and an XViewPager. bind
 * resolves these five in a fixed order and builds the instance only when all exist, naming the
 * first absent one in a NullPointerException. Both inflate overloads lead into bind, so every
 * instance passes the same checks.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lannelix.base.view.XViewPager;
import com.norvotec.jd831.R;

public final class ActivityXuanJiaoInfoBinding implements ViewBinding {
    public final ImageView ivBack;
    public final RelativeLayout re;
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvTopTitle;
    public final XViewPager viewPager;

    /**
     * Private, so instances come only from bind after each view has been checked as non-null.
     */
    private ActivityXuanJiaoInfoBinding(LinearLayout rootView, ImageView ivBack, RelativeLayout re, TabLayout tabLayout, TextView tvTopTitle, XViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.re = re;
        this.tabLayout = tabLayout;
        this.tvTopTitle = tvTopTitle;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXuanJiaoInfoBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ActivityXuanJiaoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the inflated root, not the parent, reaches bind.
        // addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_xuan_jiao_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityXuanJiaoInfoBinding bind(View rootView) {
        // id mirrors the view being looked up. If tabLayout is missing after iv_back and re are
        // found, the fall-through leaves id at R.id.tabLayout for the error.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.re;
            RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.re);
            if (re != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                if (tabLayout != null) {
                    id = R.id.tv_top_title;
                    TextView tvTopTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_top_title);
                    if (tvTopTitle != null) {
                        id = R.id.view_pager;
                        XViewPager viewPager = (XViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                        if (viewPager != null) {
                            // The root is cast to LinearLayout, so a layout rooted in another type
                            // fails here with a ClassCastException.
                            return new ActivityXuanJiaoInfoBinding((LinearLayout) rootView, ivBack, re, tabLayout, tvTopTitle, viewPager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
