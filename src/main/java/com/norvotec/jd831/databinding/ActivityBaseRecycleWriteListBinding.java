/*
 * Binds the activity_base_recycle_write_list layout to a CoordinatorLayout root, an included top
 * section bound through BaseTopGroundImgBinding, a RecyclerView and an ImageView. Inflating goes
 * through the three-argument inflate, which inflates detached, adds the root to the parent only on
 * request, and then passes it to bind. bind either returns a binding whose fields are all non-null
 * or throws, naming the missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityBaseRecycleWriteListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BaseTopGroundImgBinding base;

    @NonNull
    public final RecyclerView mRecycle;

    @NonNull
    public final ImageView tvNoData;

    private ActivityBaseRecycleWriteListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BaseTopGroundImgBinding base, @NonNull RecyclerView mRecycle,
            @NonNull ImageView tvNoData) {
        this.rootView = rootView;
        this.base = base;
        this.mRecycle = mRecycle;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseRecycleWriteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseRecycleWriteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attach set to false so the inflater can give the root
        // layout params from it. Attaching happens only afterwards, through addView.
        View root = inflater.inflate(R.layout.activity_base_recycle_write_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseRecycleWriteListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: base, mRecycle, tv_no_data. If base is absent, the break
        // happens before any other search, and the error names R.id.base.
        missingId: {
            id = R.id.base;
            View base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }
            BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

            id = R.id.mRecycle;
            RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
            if (mRecycle == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new ActivityBaseRecycleWriteListBinding((CoordinatorLayout) rootView, baseBinding,
                    mRecycle, tvNoData);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message shows a readable identifier instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
