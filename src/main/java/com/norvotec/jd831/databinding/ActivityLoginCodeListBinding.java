/*
 * Wraps the activity_login_code_list layout, whose CoordinatorLayout root holds an included top
 * section, an XRecyclerView and an ImageView. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the three children in order and wraps the included section in its
 * own BaseTopGroundImgBinding. It then either constructs the binding or throws an exception naming
 * the first missing id.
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

/**
 * @noinspection ALL
 */
public final class ActivityLoginCodeListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Binding for the included layout found under R.id.base, which gives access to that layout's
     * views through the same typed-field pattern.
     */
    @NonNull
    public final BaseTopGroundImgBinding base;

    @NonNull
    public final XRecyclerView recycler;

    @NonNull
    public final ImageView tvNoData;

    private ActivityLoginCodeListBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityLoginCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root equal to this layout's
        // root. An attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its search, so a failed lookup leaves that id for the message.
        // For example, if base and recycler are found but tv_no_data is not, the block exits with
        // R.id.tv_no_data.
        missingId: {
            id = R.id.base;
            View base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }
            // The found view is wrapped right away, before recycler is looked up. The views inside
            // the included layout are resolved by BaseTopGroundImgBinding.bind, not here.
            BaseTopGroundImgBinding binding_base = BaseTopGroundImgBinding.bind(base);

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

            // Reached only after all three lookups succeed. The root must be a CoordinatorLayout,
            // or the cast throws ClassCastException.
            return new ActivityLoginCodeListBinding((CoordinatorLayout) rootView, binding_base,
                    recycler, tvNoData);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
