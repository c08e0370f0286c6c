/*
 * Gives typed access to the views of the activity_xuan_jiao_list layout under a CoordinatorLayout
 * root. bind first resolves the base child and wraps it in a BaseTopGroundImgBinding. It then
 * finds the et_search EditText, a FloatingActionButton, an XRecyclerView and an ImageView in that
 * order. The private constructor is called only when all five exist; otherwise the first missing
 * one is named in a NullPointerException.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityXuanJiaoListBinding implements ViewBinding {
    public final BaseTopGroundImgBinding base;
    public final EditText etSearch;
    public final FloatingActionButton fab;
    public final XRecyclerView recycler;
    private final CoordinatorLayout rootView;
    /**
     * Typed as ImageView; bind casts the tv_no_data child to ImageView, so that child must be one.
     */
    public final ImageView tvNoData;

    private ActivityXuanJiaoListBinding(CoordinatorLayout rootView, BaseTopGroundImgBinding base, EditText etSearch, FloatingActionButton fab, XRecyclerView recycler, ImageView tvNoData) {
        this.rootView = rootView;
        this.base = base;
        this.etSearch = etSearch;
        this.fab = fab;
        this.recycler = recycler;
        this.tvNoData = tvNoData;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXuanJiaoListBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static ActivityXuanJiaoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root rather than the parent.
        // addView attaches it afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_xuan_jiao_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityXuanJiaoListBinding bind(View rootView) {
        // The search starts with the base view, whose nested binding is built before the other
        // children are checked. id tracks the current lookup, so a missing fab, for example,
        // leaves id at R.id.fab for the error.
        int id = R.id.base;
        View base = ViewBindings.findChildViewById(rootView, R.id.base);
        if (base != null) {
            BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
            if (etSearch != null) {
                id = R.id.fab;
                FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab);
                if (fab != null) {
                    id = R.id.recycler;
                    XRecyclerView recycler = (XRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
                    if (recycler != null) {
                        id = R.id.tv_no_data;
                        ImageView tvNoData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
                        if (tvNoData != null) {
                            return new ActivityXuanJiaoListBinding((CoordinatorLayout) rootView, binding_base, etSearch, fab, recycler, tvNoData);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the tracked ID into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
