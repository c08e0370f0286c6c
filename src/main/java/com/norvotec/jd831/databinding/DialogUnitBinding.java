/*
 * Binds the dialog_unit layout: a LinearLayout root with two TextViews and one WheelUnitView, each
 * exposed as a final field. inflate creates the tree and bind resolves the three child IDs in
 * order before building the binding. A missing child stops bind with a NullPointerException that
 * names its ID, so a binding never holds a null view.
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
import com.norvotec.jd831.widget.WheelUnitView;

public final class DialogUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    /**
     * The wheel is typed as WheelUnitView, so the view under R.id.mWheelView in this layout must
     * be that class, or the lookup in bind fails with a cast error.
     */
    @NonNull
    public final WheelUnitView mWheelView;

    private DialogUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull WheelUnitView mWheelView) {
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

    @NonNull
    public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself, and the parent
        // serves only for LayoutParams. Attaching is then done by addView when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block turns every missing view into one exit. id keeps the ID being looked
        // up, so after a break it identifies the view that was not found.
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

            // This is the last lookup; if bt_cancel and bt_sure exist but mWheelView does not, id
            // holds R.id.mWheelView when the block is left.
            id = R.id.mWheelView;
            WheelUnitView mWheelView = ViewBindings.findChildViewById(rootView, id);
            if (mWheelView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or this throws
            // ClassCastException.
            return new DialogUnitBinding((LinearLayout) rootView, btCancel, btSure, mWheelView);
        }
        // getResourceName maps the numeric ID to its package:type/entry name, so the exception
        // message names the missing view, not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
