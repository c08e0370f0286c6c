/*
 * Binds the activity_base_recycle_list layout: a CoordinatorLayout root, an included top section
 * bound through BaseTopGroundImgBinding, a plain RecyclerView and an ImageView. The
 * single-argument inflate delegates with no parent. The three-argument form inflates without
 * attaching, optionally adds the root to the parent, and then calls bind. bind resolves every
 * child in order and throws on the first one missing.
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

public final class ActivityBaseRecycleListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BaseTopGroundImgBinding base;

    @NonNull
    public final RecyclerView mRecycle;

    @NonNull
    public final ImageView tvNoData;

    private ActivityBaseRecycleListBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityBaseRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive the root's layout params
        // from, so the root is inflated without any.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseRecycleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the new root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_base_recycle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseRecycleListBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this block with id still holding that view's
        // resource id, which is then used to build the error message.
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

            // The cast requires the layout root to be a CoordinatorLayout. A root of any other
            // type passed to bind throws ClassCastException here.
            return new ActivityBaseRecycleListBinding((CoordinatorLayout) rootView, baseBinding,
                    mRecycle, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
