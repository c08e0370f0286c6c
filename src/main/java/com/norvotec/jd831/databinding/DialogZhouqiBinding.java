/*
 * Binds the dialog_zhouqi layout: a LinearLayout root holding two TextViews and one WheelMenuView,
 * each exposed as a final field. inflate creates the tree and forwards it to bind. bind resolves
 * the three child IDs in a fixed order and builds the binding only when none is missing. A missing
 * child ends bind with a NullPointerException naming its ID.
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
import com.norvotec.jd831.widget.WheelMenuView;

public final class DialogZhouqiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    /**
     * The declared type WheelMenuView sets what bind expects under R.id.mWheelView in this layout.
     * A view of another class there fails with ClassCastException during the lookup.
     */
    @NonNull
    public final WheelMenuView mWheelView;

    private DialogZhouqiBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull WheelMenuView mWheelView) {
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
     * The root is left detached and gets no container LayoutParams, so the caller decides where it
     * goes.
     */
    @NonNull
    public static DialogZhouqiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZhouqiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root and uses the parent only for
        // LayoutParams. The explicit addView then attaches it when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_zhouqi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZhouqiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup saves its ID in id before the null check, so the single exit after the block
        // knows which view was missing. For example, if only bt_cancel is found, id holds
        // R.id.bt_sure at the break.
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

            // This is the last lookup. Passing it means all three children were found and the
            // binding can be built.
            id = R.id.mWheelView;
            WheelMenuView mWheelView = ViewBindings.findChildViewById(rootView, id);
            if (mWheelView == null) {
                break missingId;
            }

            // The cast requires the root element of the layout to be a LinearLayout, or this
            // throws ClassCastException.
            return new DialogZhouqiBinding((LinearLayout) rootView, btCancel, btSure, mWheelView);
        }
        // getResourceName turns the stored numeric ID into its package:type/entry name, so the
        // exception text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
