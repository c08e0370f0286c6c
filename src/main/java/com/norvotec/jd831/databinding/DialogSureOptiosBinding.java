/*
 * Holds the LinearLayout root of the dialog_sure_optios layout and its four TextView children, so
 * callers reach them through final fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by ID and only then calls the
 * private constructor. bind can also be called directly on a tree that was inflated elsewhere.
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

/**
 * 确认选择弹框
 */
public final class DialogSureOptiosBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, so the ViewBinding contract always
     * returns the same instance that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    private DialogSureOptiosBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container and is not attached, so the
     * caller, such as a dialog, must place it.
     */
    @NonNull
    public static DialogSureOptiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so the parent only supplies LayoutParams and the returned
     * view is the layout root, not the parent. The addView call then does the attaching. If
     * attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static DialogSureOptiosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sure_optios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSureOptiosBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before the null check, so breaking out at the first
        // missing view leaves the right ID for the message below. For example, if bt_cancel and
        // bt_sure are found but tv_info is not, id holds R.id.tv_info.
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

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast assumes the layout's root is a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new DialogSureOptiosBinding((LinearLayout) rootView, btCancel, btSure, tvInfo,
                    tvTitle);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the exception names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
