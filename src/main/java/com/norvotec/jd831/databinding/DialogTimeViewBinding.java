/*
 * Binds the dialog_time_view layout: a LinearLayout root, two TextViews and six WheelStringView
 * children, each held in a final field. inflate builds the tree, then bind looks up all eight IDs
 * in a fixed order and passes them to the private constructor. bind returns a binding only if
 * every lookup succeeds. Otherwise it throws on the first ID it fails to find.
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
import com.norvotec.jd831.widget.WheelStringView;

/**
 * 选时间
 */
public final class DialogTimeViewBinding implements ViewBinding {
    /**
     * The root is kept separately from the children because getRoot must return the exact view
     * that bind was given, for the caller to add to a window or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    /**
     * The six wheel fields all have the same type, so a mix-up between wheelMo and wheelMoTwo or
     * between the year wheels is not caught by the compiler. Only the IDs in bind keep them apart.
     */
    @NonNull
    public final WheelStringView wheelDay;

    @NonNull
    public final WheelStringView wheelMo;

    @NonNull
    public final WheelStringView wheelMoTwo;

    @NonNull
    public final WheelStringView wheelYear;

    @NonNull
    public final WheelStringView wheelYearDay;

    @NonNull
    public final WheelStringView wheelYearTwo;

    private DialogTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull WheelStringView wheelDay,
            @NonNull WheelStringView wheelMo, @NonNull WheelStringView wheelMoTwo,
            @NonNull WheelStringView wheelYear, @NonNull WheelStringView wheelYearDay,
            @NonNull WheelStringView wheelYearTwo) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.wheelDay = wheelDay;
        this.wheelMo = wheelMo;
        this.wheelMoTwo = wheelMoTwo;
        this.wheelYear = wheelYear;
        this.wheelYearDay = wheelYearDay;
        this.wheelYearTwo = wheelYearTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload forwards with a null parent and false, so the root is left detached with
        // no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the layout root, not the parent, while still
     * using the parent for LayoutParams. The explicit addView then attaches the root only when
     * asked. A true attachToParent with a null parent reaches addView on null.
     */
    @NonNull
    public static DialogTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in a fixed order, so when several views are missing only the first is
        // reported. For example, if wheel_mo and wheel_year are both absent, id still holds
        // R.id.wheel_mo at the break, and that is the name in the message.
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

            // The generic return type of findChildViewById comes from the local variable, so a
            // view with this ID that is not a WheelStringView fails with ClassCastException here,
            // not with the null path.
            id = R.id.wheel_day;
            WheelStringView wheelDay = ViewBindings.findChildViewById(rootView, id);
            if (wheelDay == null) {
                break missingId;
            }

            id = R.id.wheel_mo;
            WheelStringView wheelMo = ViewBindings.findChildViewById(rootView, id);
            if (wheelMo == null) {
                break missingId;
            }

            id = R.id.wheel_mo_two;
            WheelStringView wheelMoTwo = ViewBindings.findChildViewById(rootView, id);
            if (wheelMoTwo == null) {
                break missingId;
            }

            id = R.id.wheel_year;
            WheelStringView wheelYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelYear == null) {
                break missingId;
            }

            id = R.id.wheel_year_day;
            WheelStringView wheelYearDay = ViewBindings.findChildViewById(rootView, id);
            if (wheelYearDay == null) {
                break missingId;
            }

            id = R.id.wheel_year_two;
            WheelStringView wheelYearTwo = ViewBindings.findChildViewById(rootView, id);
            if (wheelYearTwo == null) {
                break missingId;
            }

            // All eight references are non-null at this point. The root cast requires the layout's
            // top element to be a LinearLayout.
            return new DialogTimeViewBinding((LinearLayout) rootView, btCancel, btSure, wheelDay,
                    wheelMo, wheelMoTwo, wheelYear, wheelYearDay, wheelYearTwo);
        }
        // Only a break reaches this line. id is the last ID tried, and getResourceName converts it
        // into a readable package:type/entry string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
