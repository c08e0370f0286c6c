/*
 * Wraps the activity_menu_works layout: a CoordinatorLayout root with ten TextViews and an
 * included top section. Both inflate overloads inflate the layout and hand its root to bind. bind
 * makes eleven lookups in a fixed order and wraps the included section in a
 * BaseTopGroundImgBinding. It then either constructs the binding or throws an exception naming the
 * first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ActivityMenuWorksBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the root to CoordinatorLayout,
     * so the layout must use that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public TextView field is assigned once in the constructor, after bind has confirmed the
     * view exists.
     */
    @NonNull
    public final TextView btAddPeo;

    @NonNull
    public final TextView btJiaFang;

    @NonNull
    public final TextView btKaoca;

    @NonNull
    public final TextView btLeave;

    @NonNull
    public final TextView btMaofa;

    @NonNull
    public final TextView btPinggu;

    @NonNull
    public final TextView btTalk;

    @NonNull
    public final TextView btUnie;

    @NonNull
    public final TextView btWfxy;

    @NonNull
    public final TextView btYan;

    /**
     * Binding for the layout included under R.id.top. It is created from the included root inside
     * bind, so its own views are resolved by BaseTopGroundImgBinding.
     */
    @NonNull
    public final BaseTopGroundImgBinding top;

    /**
     * The constructor is private, which makes bind the only way to create an instance, after all
     * eleven views are found.
     */
    private ActivityMenuWorksBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView btAddPeo, @NonNull TextView btJiaFang, @NonNull TextView btKaoca,
            @NonNull TextView btLeave, @NonNull TextView btMaofa, @NonNull TextView btPinggu,
            @NonNull TextView btTalk, @NonNull TextView btUnie, @NonNull TextView btWfxy,
            @NonNull TextView btYan, @NonNull BaseTopGroundImgBinding top) {
        this.rootView = rootView;
        this.btAddPeo = btAddPeo;
        this.btJiaFang = btJiaFang;
        this.btKaoca = btKaoca;
        this.btLeave = btLeave;
        this.btMaofa = btMaofa;
        this.btPinggu = btPinggu;
        this.btTalk = btTalk;
        this.btUnie = btUnie;
        this.btWfxy = btWfxy;
        this.btYan = btYan;
        this.top = top;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without layout params from a
     * container.
     */
    @NonNull
    public static ActivityMenuWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenuWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params that match the parent without
        // attaching it. The later addView attaches it only on request, so root stays this layout's
        // own root. An attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_menu_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuWorksBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its search, so a null result breaks out with that id. For
        // example, if all ten text views are found but the top section is missing, the block exits
        // with id equal to R.id.top.
        missingId: {
            id = R.id.bt_add_peo;
            // findChildViewById looks below rootView and returns null if no view carries the id.
            TextView btAddPeo = ViewBindings.findChildViewById(rootView, id);
            if (btAddPeo == null) {
                break missingId;
            }

            id = R.id.bt_jia_fang;
            TextView btJiaFang = ViewBindings.findChildViewById(rootView, id);
            if (btJiaFang == null) {
                break missingId;
            }

            id = R.id.bt_kaoca;
            TextView btKaoca = ViewBindings.findChildViewById(rootView, id);
            if (btKaoca == null) {
                break missingId;
            }

            id = R.id.bt_leave;
            TextView btLeave = ViewBindings.findChildViewById(rootView, id);
            if (btLeave == null) {
                break missingId;
            }

            id = R.id.bt_maofa;
            TextView btMaofa = ViewBindings.findChildViewById(rootView, id);
            if (btMaofa == null) {
                break missingId;
            }

            id = R.id.bt_pinggu;
            TextView btPinggu = ViewBindings.findChildViewById(rootView, id);
            if (btPinggu == null) {
                break missingId;
            }

            id = R.id.bt_talk;
            TextView btTalk = ViewBindings.findChildViewById(rootView, id);
            if (btTalk == null) {
                break missingId;
            }

            id = R.id.bt_unie;
            TextView btUnie = ViewBindings.findChildViewById(rootView, id);
            if (btUnie == null) {
                break missingId;
            }

            id = R.id.bt_wfxy;
            TextView btWfxy = ViewBindings.findChildViewById(rootView, id);
            if (btWfxy == null) {
                break missingId;
            }

            id = R.id.bt_yan;
            TextView btYan = ViewBindings.findChildViewById(rootView, id);
            if (btYan == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            // The include is wrapped only after it is found, because the null check above must run
            // first.
            BaseTopGroundImgBinding binding_top = BaseTopGroundImgBinding.bind(top);

            // Reached only after all eleven lookups succeed. A root that is not a
            // CoordinatorLayout makes this cast throw ClassCastException.
            return new ActivityMenuWorksBinding((CoordinatorLayout) rootView, btAddPeo, btJiaFang,
                    btKaoca, btLeave, btMaofa, btPinggu, btTalk, btUnie, btWfxy, btYan,
                    binding_top);
        }
        // Converts the id left by the failed lookup into its resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
