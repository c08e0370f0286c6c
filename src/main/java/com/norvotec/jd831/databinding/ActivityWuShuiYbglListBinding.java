/*
 * Gives typed access to the views of the activity_wu_shui_ybgl_list layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds six required children in a fixed order
 * and wraps the top child in a BaseSearchTopBinding. It calls the private constructor only once
 * all six are found; the first missing child ends the search with a NullPointerException naming
 * its resource ID.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityWuShuiYbglListBinding implements ViewBinding {
    public final Button btSubmit;
    public final ImageView ivNoData;
    public final XRecyclerView recycler;
    private final LinearLayout rootView;
    /**
     * A nested binding for the top child, built by passing that child view to
     * BaseSearchTopBinding.bind instead of being stored as a plain view.
     */
    public final BaseSearchTopBinding top;
    public final TextView tvArea;
    public final TextView tvNum;

    private ActivityWuShuiYbglListBinding(LinearLayout rootView, Button btSubmit, ImageView ivNoData, XRecyclerView recycler, BaseSearchTopBinding top, TextView tvArea, TextView tvNum) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.ivNoData = ivNoData;
        this.recycler = recycler;
        this.top = top;
        this.tvArea = tvArea;
        this.tvNum = tvNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWuShuiYbglListBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    public static ActivityWuShuiYbglListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent's LayoutParams still
        // apply and the view is added by addView below. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_wu_shui_ybgl_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWuShuiYbglListBinding bind(View rootView) {
        // id always holds the resource ID being searched for, so when a lookup returns null the
        // nested ifs fall through and the error names that view. For example, if bt_submit is
        // found but iv_no_data is not, id is R.id.iv_no_data.
        int id = R.id.bt_submit;
        Button btSubmit = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_submit);
        if (btSubmit != null) {
            id = R.id.iv_no_data;
            ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_no_data);
            if (ivNoData != null) {
                id = R.id.recycler;
                XRecyclerView recycler = (XRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
                if (recycler != null) {
                    id = R.id.top;
                    View top = ViewBindings.findChildViewById(rootView, R.id.top);
                    if (top != null) {
                        BaseSearchTopBinding binding_top = BaseSearchTopBinding.bind(top);
                        id = R.id.tv_area;
                        TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_area);
                        if (tvArea != null) {
                            id = R.id.tv_num;
                            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
                            if (tvNum != null) {
                                // The root is cast to LinearLayout, so a layout whose root element
                                // is another type fails here with a ClassCastException.
                                return new ActivityWuShuiYbglListBinding((LinearLayout) rootView, btSubmit, ivNoData, recycler, binding_top, tvArea, tvNum);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
