/*
 * Gives typed access to the views of the activity_xuan_jiao_task_info layout under a
 * CoordinatorLayout root. bind resolves the base child into a nested BaseTopGroundImgBinding. It
 * then finds a TextView under bt_add, a Button under bt_submit and five more text views, always in
 * that order. Only when all eight are present does it call the private constructor; the first
 * missing child stops the search and is named in a NullPointerException.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityXuanJiaoTaskInfoBinding implements ViewBinding {
    public final BaseTopGroundImgBinding base;
    /**
     * Typed as TextView, not Button; bind casts the bt_add child to TextView, so any TextView
     * subclass works there.
     */
    public final TextView btAdd;
    public final Button btSubmit;
    private final CoordinatorLayout rootView;
    public final TextView tvGlHd;
    public final TextView tvName;
    public final TextView tvRwNr;
    public final TextView tvRwZq;
    public final TextView tvUnit;

    /**
     * Private, so instances come only from bind once every child has been checked as non-null.
     */
    private ActivityXuanJiaoTaskInfoBinding(CoordinatorLayout rootView, BaseTopGroundImgBinding base, TextView btAdd, Button btSubmit, TextView tvGlHd, TextView tvName, TextView tvRwNr, TextView tvRwZq, TextView tvUnit) {
        this.rootView = rootView;
        this.base = base;
        this.btAdd = btAdd;
        this.btSubmit = btSubmit;
        this.tvGlHd = tvGlHd;
        this.tvName = tvName;
        this.tvRwNr = tvRwNr;
        this.tvRwZq = tvRwZq;
        this.tvUnit = tvUnit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityXuanJiaoTaskInfoBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static ActivityXuanJiaoTaskInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root rather than the parent.
        // addView attaches it afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_xuan_jiao_task_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityXuanJiaoTaskInfoBinding bind(View rootView) {
        // id is reassigned before each of the eight lookups. For example, with base, bt_add and
        // bt_submit found but tv_gl_hd absent, the nested ifs fall through with id equal to
        // R.id.tv_gl_hd, which the throw below reports.
        int id = R.id.base;
        View base = ViewBindings.findChildViewById(rootView, R.id.base);
        if (base != null) {
            BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);
            id = R.id.bt_add;
            TextView btAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.bt_add);
            if (btAdd != null) {
                id = R.id.bt_submit;
                Button btSubmit = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_submit);
                if (btSubmit != null) {
                    id = R.id.tv_gl_hd;
                    TextView tvGlHd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gl_hd);
                    if (tvGlHd != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                        if (tvName != null) {
                            id = R.id.tv_rw_nr;
                            TextView tvRwNr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rw_nr);
                            if (tvRwNr != null) {
                                id = R.id.tv_rw_zq;
                                TextView tvRwZq = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rw_zq);
                                if (tvRwZq != null) {
                                    id = R.id.tv_unit;
                                    TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unit);
                                    if (tvUnit != null) {
                                        // Casting the root to CoordinatorLayout fails with a
                                        // ClassCastException if the layout root is another type.
                                        return new ActivityXuanJiaoTaskInfoBinding((CoordinatorLayout) rootView, binding_base, btAdd, btSubmit, tvGlHd, tvName, tvRwNr, tvRwZq, tvUnit);
                                    }
                                }
                            }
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
