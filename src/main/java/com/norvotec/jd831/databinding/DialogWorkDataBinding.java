/*
 * Binds the dialog_work_data layout: a LinearLayout root with two TextViews and one WheelWorkView,
 * each held in a final field. Either inflate overload creates the tree and forwards it to bind.
 * bind looks up the three child IDs in order and calls the private constructor once all are found.
 * A missing child makes bind throw a NullPointerException that names its ID.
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
import com.norvotec.jd831.widget.WheelWorkView;

public final class DialogWorkDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    /**
     * The field's type fixes the class that must sit under R.id.mWheelView in this layout. A
     * different view class there fails at the lookup in bind.
     */
    @NonNull
    public final WheelWorkView mWheelView;

    private DialogWorkDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull WheelWorkView mWheelView) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.mWheelView = mWheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root stays detached and gets no LayoutParams from a container.
     */
    @NonNull
    public static DialogWorkDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWorkDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout root and uses the
        // parent only for LayoutParams. The explicit addView below attaches the root when asked,
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_work_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWorkDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The three lookups run in a fixed order, and each writes its ID to id before the null
        // test. A break therefore leaves the first missing ID, for example R.id.bt_sure if
        // bt_cancel is found and bt_sure is not.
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

            // This is the final lookup. Reaching the constructor below means all three children
            // were found.
            id = R.id.mWheelView;
            WheelWorkView mWheelView = ViewBindings.findChildViewById(rootView, id);
            if (mWheelView == null) {
                break missingId;
            }

            // The cast to LinearLayout requires that type for the layout's root element, or it
            // throws ClassCastException.
            return new DialogWorkDataBinding((LinearLayout) rootView, btCancel, btSure, mWheelView);
        }
        // Only a break reaches here. getResourceName renders the stored ID as package:type/entry,
        // so the message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
