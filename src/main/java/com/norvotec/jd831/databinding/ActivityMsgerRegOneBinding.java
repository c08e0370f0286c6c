/*
 * Wraps the activity_msger_reg_one layout: a CoordinatorLayout root holding two TextViews, two
 * more TextViews, a Button, two plain Views and three included sections. Each included section is
 * wrapped in its own binding class. The inflate overloads inflate the layout and pass the root to
 * bind. bind performs nine lookups in a fixed order and binds each include as soon as it is found.
 * It either constructs the binding or throws with the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * @noinspection ALL
 */
public final class ActivityMsgerRegOneBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It must be a CoordinatorLayout because
     * bind casts it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView btAddCk;

    @NonNull
    public final Button btNext;

    /**
     * Binding for the include under R.id.one. The three include bindings are kept as separate
     * types, each resolving its own views.
     */
    @NonNull
    public final LayoutMsgerRegOneBinding one;

    @NonNull
    public final LayoutMsgerRegThreeBinding three;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final LayoutMsgerRegTwoBinding two;

    /**
     * Typed only as View, so any view type carrying this id passes the lookup.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * The parameters run in field order: one, three, tvThree, tvTwo, two. Arguments must follow
     * that order, not the numeric one.
     */
    private ActivityMsgerRegOneBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView btAddCk, @NonNull Button btNext, @NonNull LayoutMsgerRegOneBinding one,
            @NonNull LayoutMsgerRegThreeBinding three, @NonNull TextView tvThree,
            @NonNull TextView tvTwo, @NonNull LayoutMsgerRegTwoBinding two, @NonNull View viewOne,
            @NonNull View viewTwo) {
        this.rootView = rootView;
        this.btAddCk = btAddCk;
        this.btNext = btNext;
        this.one = one;
        this.three = three;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.two = two;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgerRegOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgerRegOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps root as this layout's root. An
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_msger_reg_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgerRegOneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its search, so a null result breaks out with that id. For
        // example, if everything up to view_one is found but view_two is missing, id ends as
        // R.id.view_two. The three include bindings already built are then dropped.
        missingId: {
            id = R.id.bt_add_ck;
            TextView btAddCk = ViewBindings.findChildViewById(rootView, id);
            if (btAddCk == null) {
                break missingId;
            }

            id = R.id.bt_next;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.one;
            View one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }
            // Bound right after its null check and before three is searched, so the include
            // bindings are built in the order one, three, two.
            LayoutMsgerRegOneBinding binding_one = LayoutMsgerRegOneBinding.bind(one);

            id = R.id.three;
            View three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }
            LayoutMsgerRegThreeBinding binding_three = LayoutMsgerRegThreeBinding.bind(three);

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.two;
            View two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }
            LayoutMsgerRegTwoBinding binding_two = LayoutMsgerRegTwoBinding.bind(two);

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. A root that is not a CoordinatorLayout
            // makes this cast throw ClassCastException.
            return new ActivityMsgerRegOneBinding((CoordinatorLayout) rootView, btAddCk, btNext,
                    binding_one, binding_three, tvThree, tvTwo, binding_two, viewOne, viewTwo);
        }
        // Resolves the id left by the failed lookup to its resource name, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
