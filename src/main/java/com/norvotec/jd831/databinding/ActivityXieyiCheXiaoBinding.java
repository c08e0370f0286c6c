/*
 * Gives typed access to the views of the activity_xieyi_che_xiao layout, whose root is a
 * CoordinatorLayout. Inflation goes through bind, which first resolves the base_top child and
 * wraps it in a BaseTopGroundImgBinding. It then finds a button, an edit text, an
 * XGridViewForScrollView and a text view in that order. The constructor runs only when all five
 * are found; otherwise a NullPointerException reports the first missing one by resource ID.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class ActivityXieyiCheXiaoBinding implements ViewBinding {
    /**
     * A nested binding built from the base_top child; its bind call runs before any later child is
     * searched for.
     */
    public final BaseTopGroundImgBinding baseTop;
    public final Button btSure;
    public final EditText etCase;
    public final XGridViewForScrollView gridImg;
    private final CoordinatorLayout rootView;
    public final TextView tvImgInfo;

    private ActivityXieyiCheXiaoBinding(CoordinatorLayout rootView, BaseTopGroundImgBinding baseTop, Button btSure, EditText etCase, XGridViewForScrollView gridImg, TextView tvImgInfo) {
        this.rootView = rootView;
        this.baseTop = baseTop;
        this.btSure = btSure;
        this.etCase = etCase;
        this.gridImg = gridImg;
        this.tvImgInfo = tvImgInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXieyiCheXiaoBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the caller to place the
        // returned root.
        return inflate(inflater, null, false);
    }

    public static ActivityXieyiCheXiaoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attaching is done separately by addView.
        // This way bind always receives the inflated root rather than the parent that the inflater
        // returns when attachToRoot is true.
        View root = inflater.inflate(R.layout.activity_xieyi_che_xiao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityXieyiCheXiaoBinding bind(View rootView) {
        // Each step overwrites id before its lookup, so the final throw names the first view not
        // found. For example, it names R.id.et_case when base_top and bt_sure exist but the edit
        // text does not.
        int id = R.id.base_top;
        View baseTop = ViewBindings.findChildViewById(rootView, R.id.base_top);
        if (baseTop != null) {
            BaseTopGroundImgBinding binding_baseTop = BaseTopGroundImgBinding.bind(baseTop);
            id = R.id.bt_sure;
            Button btSure = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_sure);
            if (btSure != null) {
                id = R.id.et_case;
                EditText etCase = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_case);
                if (etCase != null) {
                    id = R.id.grid_img;
                    XGridViewForScrollView gridImg = (XGridViewForScrollView) ViewBindings.findChildViewById(rootView, R.id.grid_img);
                    if (gridImg != null) {
                        id = R.id.tv_img_info;
                        TextView tvImgInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_info);
                        if (tvImgInfo != null) {
                            return new ActivityXieyiCheXiaoBinding((CoordinatorLayout) rootView, binding_baseTop, btSure, etCase, gridImg, tvImgInfo);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
