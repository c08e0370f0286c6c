/*
 * Gives typed access to the views of the activity_xuan_jiao_add layout: a button, an edit text and
 * five text views under a CoordinatorLayout root. bind searches for the seven children in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names it.
 * Otherwise it passes all seven to the private constructor. The two inflate overloads only create
 * the tree and defer to bind.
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

public final class ActivityXuanJiaoAddBinding implements ViewBinding {
    public final Button btSure;
    public final EditText etZhuTi;
    /**
     * Kept private and exposed through getRoot, which returns the same CoordinatorLayout that bind
     * was given.
     */
    private final CoordinatorLayout rootView;
    public final TextView tvHdFang;
    public final TextView tvHdType;
    public final TextView tvInfo;
    public final TextView tvJsTime;
    public final TextView tvKsTime;

    private ActivityXuanJiaoAddBinding(CoordinatorLayout rootView, Button btSure, EditText etZhuTi, TextView tvHdFang, TextView tvHdType, TextView tvInfo, TextView tvJsTime, TextView tvKsTime) {
        this.rootView = rootView;
        this.btSure = btSure;
        this.etZhuTi = etZhuTi;
        this.tvHdFang = tvHdFang;
        this.tvHdType = tvHdType;
        this.tvInfo = tvInfo;
        this.tvJsTime = tvJsTime;
        this.tvKsTime = tvKsTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXuanJiaoAddBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so no container applies the layout params
        // declared on the root element.
        return inflate(inflater, null, false);
    }

    public static ActivityXuanJiaoAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned View is the layout root. With
        // attachToRoot true the inflater would return the parent, which is not this layout's root.
        View root = inflater.inflate(R.layout.activity_xuan_jiao_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityXuanJiaoAddBinding bind(View rootView) {
        // Lookups run in the order bt_sure, et_zhu_ti, tv_hd_fang, tv_hd_type, tv_info,
        // tv_js_time, tv_ks_time, and id is updated before each one. So if tv_info is absent, the
        // nested checks end with id equal to R.id.tv_info.
        int id = R.id.bt_sure;
        Button btSure = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_sure);
        if (btSure != null) {
            id = R.id.et_zhu_ti;
            EditText etZhuTi = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_zhu_ti);
            if (etZhuTi != null) {
                id = R.id.tv_hd_fang;
                TextView tvHdFang = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hd_fang);
                if (tvHdFang != null) {
                    id = R.id.tv_hd_type;
                    TextView tvHdType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hd_type);
                    if (tvHdType != null) {
                        id = R.id.tv_info;
                        TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info);
                        if (tvInfo != null) {
                            id = R.id.tv_js_time;
                            TextView tvJsTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_js_time);
                            if (tvJsTime != null) {
                                id = R.id.tv_ks_time;
                                TextView tvKsTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ks_time);
                                if (tvKsTime != null) {
                                    // Casting the root to CoordinatorLayout fails with a
                                    // ClassCastException if the layout's root element is another
                                    // type.
                                    return new ActivityXuanJiaoAddBinding((CoordinatorLayout) rootView, btSure, etZhuTi, tvHdFang, tvHdType, tvInfo, tvJsTime, tvKsTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name from
        // getResourceName, for example one ending in id/tv_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
