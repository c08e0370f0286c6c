/*
 * Binds the layout layout_people_type_wzx_xds_edit to typed references: one EditText, two row
 * containers, four text views and the root LinearLayout, which is also stored as lin. inflate
 * creates the tree and calls bind. bind looks up the EditText, then casts the root, then finds the
 * remaining children in field-name order. It returns a binding only when all are present and
 * otherwise throws naming the first missing id. The containers use the same ids lin_jdcs and
 * lin_yyxq as the non-edit binding, while the text views have their own tv_wzx_ ids.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class LayoutPeopleTypeWzxXdsEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one editable field in this layout, found by id et_wzx_jdcs.
     */
    @NonNull
    public final EditText etWzxJdcs;

    /**
     * The root view itself, not a child; it is the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout linJdcs;

    @NonNull
    public final LinearLayout linYyxq;

    /**
     * These four text views are looked up under tv_wzx_ ids, not the tv_ ids of the non-edit
     * layout, so the two bindings cannot be swapped onto each other's layouts.
     */
    @NonNull
    public final TextView tvWzxEjgkd;

    @NonNull
    public final TextView tvWzxRemark;

    @NonNull
    public final TextView tvWzxTime;

    @NonNull
    public final TextView tvWzxYyxq;

    /**
     * Reached only from bind, after every child has been found, so no field is ever null.
     */
    private LayoutPeopleTypeWzxXdsEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etWzxJdcs, @NonNull LinearLayout lin, @NonNull LinearLayout linJdcs,
            @NonNull LinearLayout linYyxq, @NonNull TextView tvWzxEjgkd,
            @NonNull TextView tvWzxRemark, @NonNull TextView tvWzxTime,
            @NonNull TextView tvWzxYyxq) {
        this.rootView = rootView;
        this.etWzxJdcs = etWzxJdcs;
        this.lin = lin;
        this.linJdcs = linJdcs;
        this.linYyxq = linYyxq;
        this.tvWzxEjgkd = tvWzxEjgkd;
        this.tvWzxRemark = tvWzxRemark;
        this.tvWzxTime = tvWzxTime;
        this.tvWzxYyxq = tvWzxYyxq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static LayoutPeopleTypeWzxXdsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPeopleTypeWzxXdsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that inflate returns the layout root; when attachToParent
        // is true, the root is added to parent afterwards, and a null parent then throws.
        View root = inflater.inflate(R.layout.layout_people_type_wzx_xds_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPeopleTypeWzxXdsEditBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            // The EditText is checked before the root cast, so a missing et_wzx_jdcs is reported
            // even when the root has the wrong type.
            id = R.id.et_wzx_jdcs;
            EditText etWzxJdcs = ViewBindings.findChildViewById(rootView, id);
            if (etWzxJdcs == null) {
                break missingId;
            }

            // findChildViewById never returns the root, so lin comes from a cast; a
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout lin = (LinearLayout) rootView;

            id = R.id.lin_jdcs;
            LinearLayout linJdcs = ViewBindings.findChildViewById(rootView, id);
            if (linJdcs == null) {
                break missingId;
            }

            id = R.id.lin_yyxq;
            LinearLayout linYyxq = ViewBindings.findChildViewById(rootView, id);
            if (linYyxq == null) {
                break missingId;
            }

            id = R.id.tv_wzx_ejgkd;
            TextView tvWzxEjgkd = ViewBindings.findChildViewById(rootView, id);
            if (tvWzxEjgkd == null) {
                break missingId;
            }

            id = R.id.tv_wzx_remark;
            TextView tvWzxRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvWzxRemark == null) {
                break missingId;
            }

            id = R.id.tv_wzx_time;
            TextView tvWzxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWzxTime == null) {
                break missingId;
            }

            id = R.id.tv_wzx_yyxq;
            TextView tvWzxYyxq = ViewBindings.findChildViewById(rootView, id);
            if (tvWzxYyxq == null) {
                break missingId;
            }

            return new LayoutPeopleTypeWzxXdsEditBinding((LinearLayout) rootView, etWzxJdcs, lin,
                    linJdcs, linYyxq, tvWzxEjgkd, tvWzxRemark, tvWzxTime, tvWzxYyxq);
        }
        // Builds the message from the resource name of the id that failed, for example the entry
        // tv_wzx_time if that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
