/*
 * Binds the activity_cang_ku_hxp_gg_add layout: a CoordinatorLayout root, an included top section
 * bound through BaseTopGroundImgBinding, a Button, two EditTexts and two TextViews. Both inflate
 * overloads end in bind. bind searches for each of the six required children by id, in the same
 * order as the constructor parameters. Only when all six are found does it build the binding;
 * otherwise it throws NullPointerException naming the first absent id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ActivityCangKuHxpGgAddBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BaseTopGroundImgBinding base;

    @NonNull
    public final Button btAddHxp;

    @NonNull
    public final EditText etGg;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final TextView tvGgDw;

    @NonNull
    public final TextView tvUnit;

    private ActivityCangKuHxpGgAddBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BaseTopGroundImgBinding base, @NonNull Button btAddHxp, @NonNull EditText etGg,
            @NonNull EditText etNum, @NonNull TextView tvGgDw, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.base = base;
        this.btAddHxp = btAddHxp;
        this.etGg = etGg;
        this.etNum = etNum;
        this.tvGgDw = tvGgDw;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCangKuHxpGgAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCangKuHxpGgAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value equal to the new root; the
        // optional attach follows as a separate step.
        View root = inflater.inflate(R.layout.activity_cang_ku_hxp_gg_add, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCangKuHxpGgAddBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so a break reports exactly the view that failed. For
        // example, if et_num is missing, base, bt_add_hxp and et_gg are found, id becomes
        // R.id.et_num, the block exits, and tv_gg_dw and tv_unit are never searched.
        missingId: {
            id = R.id.base;
            View base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }
            // The included top section is bound through its own binding class, and that nested
            // binding is kept on the base field.
            BaseTopGroundImgBinding baseBinding = BaseTopGroundImgBinding.bind(base);

            id = R.id.bt_add_hxp;
            Button btAddHxp = ViewBindings.findChildViewById(rootView, id);
            if (btAddHxp == null) {
                break missingId;
            }

            id = R.id.et_gg;
            EditText etGg = ViewBindings.findChildViewById(rootView, id);
            if (etGg == null) {
                break missingId;
            }

            id = R.id.et_num;
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.tv_gg_dw;
            TextView tvGgDw = ViewBindings.findChildViewById(rootView, id);
            if (tvGgDw == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Casting assumes the layout root is a CoordinatorLayout; any other root type passed
            // to bind fails here with ClassCastException.
            return new ActivityCangKuHxpGgAddBinding((CoordinatorLayout) rootView, baseBinding,
                    btAddHxp, etGg, etNum, tvGgDw, tvUnit);
        }
        // The message is built from the resolved resource name of the last id tried, which is the
        // one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
