/*
 * Binds the dialog_ys_xy layout: a LinearLayout root with four TextView children, each kept in a
 * final field. inflate builds the tree and calls bind. bind looks up bt_cancel, bt_sure, tv_xy and
 * tv_yinsi in order and constructs the binding only when all are present. Otherwise it throws on
 * the first ID it cannot find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class DialogYsXyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    /**
     * tvXy and tvYinsi are plain TextViews found by ID. Any text, links or click handling on them
     * is not set up here.
     */
    @NonNull
    public final TextView tvXy;

    @NonNull
    public final TextView tvYinsi;

    private DialogYsXyBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull TextView tvXy, @NonNull TextView tvYinsi) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.tvXy = tvXy;
        this.tvYinsi = tvYinsi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent and false leave the root detached, with no LayoutParams from a container.
     */
    @NonNull
    public static DialogYsXyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYsXyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root while still letting the parent
        // supply LayoutParams. The following addView does the attaching, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ys_xy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYsXyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves the ID of the first view not found.
        // For example, with the buttons and tv_xy present but tv_yinsi absent, id holds
        // R.id.tv_yinsi.
        missingId: {
            id = R.id.bt_cancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_sure;
            TextView btSure = ViewBindings.findChildViewById(rootView, id);
            if (btSure == null) {
                break missingId;
            }

            id = R.id.tv_xy;
            TextView tvXy = ViewBindings.findChildViewById(rootView, id);
            if (tvXy == null) {
                break missingId;
            }

            // Reaching the return after this check means all four children exist under the root.
            id = R.id.tv_yinsi;
            TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
            if (tvYinsi == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if the layout's top element is
            // of another type.
            return new DialogYsXyBinding((LinearLayout) rootView, btCancel, btSure, tvXy, tvYinsi);
        }
        // This is reached only by a break. getResourceName gives the package:type/entry name of
        // the stored ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
