/*
 * Binds the dialog_wushui_fp layout: a LinearLayout root with five TextView children, each exposed
 * as a final field. inflate builds the tree and passes it to bind. bind resolves bt_cancel,
 * bt_sure, tv_title, tv_xz_xq and tv_zxr in that order and builds the binding only when all five
 * exist. The first missing ID ends bind with a NullPointerException that names it.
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
 * 污水分配
 */
public final class DialogWushuiFpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * All five children share the TextView type, so swapping tvXzXq and tvZxr would compile. Only
     * the IDs used in bind tie each field to its view.
     */
    @NonNull
    public final TextView tvXzXq;

    @NonNull
    public final TextView tvZxr;

    private DialogWushuiFpBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull TextView tvTitle, @NonNull TextView tvXzXq,
            @NonNull TextView tvZxr) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.tvTitle = tvTitle;
        this.tvXzXq = tvXzXq;
        this.tvZxr = tvZxr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated without a parent, so it is neither attached nor given container
     * LayoutParams.
     */
    @NonNull
    public static DialogWushuiFpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with false, so it returns the layout root, not the parent. The
     * parent supplies only LayoutParams, and addView attaches the root when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static DialogWushuiFpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wushui_fp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWushuiFpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup records its ID in id before its null check, so leaving the block by break
        // tells the code below which view was absent. When more than one is missing, the earliest
        // in this order is named.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xz_xq;
            TextView tvXzXq = ViewBindings.findChildViewById(rootView, id);
            if (tvXzXq == null) {
                break missingId;
            }

            // This is the last of the five lookups. If tv_xz_xq were missing as well, the earlier
            // break would already have reported that ID, not this one.
            id = R.id.tv_zxr;
            TextView tvZxr = ViewBindings.findChildViewById(rootView, id);
            if (tvZxr == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout and throws
            // ClassCastException otherwise.
            return new DialogWushuiFpBinding((LinearLayout) rootView, btCancel, btSure, tvTitle,
                    tvXzXq, tvZxr);
        }
        // getResourceName maps the numeric ID to its package:type/entry name, so the exception
        // names the required view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
