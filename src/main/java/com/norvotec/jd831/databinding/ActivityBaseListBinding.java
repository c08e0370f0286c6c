/*
 * Binds the activity_base_list layout to typed fields: a CoordinatorLayout root, an included top
 * section wrapped in BaseTopGroundImgBinding, an XRecyclerView and an ImageView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id in a
 * fixed order and either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

public final class ActivityBaseListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BaseTopGroundImgBinding base;

    @NonNull
    public final XRecyclerView recycler;

    @NonNull
    public final ImageView tvNoData;

    private ActivityBaseListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BaseTopGroundImgBinding base, @NonNull XRecyclerView recycler,
            @NonNull ImageView tvNoData) {
        this.rootView = rootView;
        this.base = base;
        this.recycler = recycler;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the root is added below instead, so bind
        // always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_base_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing view.
        // For example, if recycler is absent, the block exits with id equal to R.id.recycler and
        // tv_no_data is never searched.
        missingId: {
            id = R.id.base;
            View base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }
            BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

            id = R.id.recycler;
            XRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new ActivityBaseListBinding((CoordinatorLayout) rootView, baseBinding, recycler,
                    tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
