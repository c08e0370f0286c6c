/*
 * Binds the layout layout_people_type_wzx_xds to typed references: two row containers and five
 * text views, with no editable fields, plus the root LinearLayout kept both as rootView and as
 * lin. An inflate overload creates the tree and passes its root to bind. bind casts the root first
 * and then finds each child by id in field-name order. It either builds the instance through the
 * private constructor or throws, naming the first id it could not find.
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

public final class LayoutPeopleTypeWzxXdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, set in bind by casting the root rather than by id.
     */
    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout linJdcs;

    @NonNull
    public final LinearLayout linYyxq;

    @NonNull
    public final TextView tvEjgkd;

    @NonNull
    public final TextView tvJdCs;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvYyxq;

    /**
     * Only bind calls this, and only after all seven child lookups have returned views.
     */
    private LayoutPeopleTypeWzxXdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
            @NonNull LinearLayout linJdcs, @NonNull LinearLayout linYyxq, @NonNull TextView tvEjgkd,
            @NonNull TextView tvJdCs, @NonNull TextView tvRemark, @NonNull TextView tvTime,
            @NonNull TextView tvYyxq) {
        this.rootView = rootView;
        this.lin = lin;
        this.linJdcs = linJdcs;
        this.linYyxq = linYyxq;
        this.tvEjgkd = tvEjgkd;
        this.tvJdCs = tvJdCs;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
        this.tvYyxq = tvYyxq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller places getRoot() itself.
     */
    @NonNull
    public static LayoutPeopleTypeWzxXdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPeopleTypeWzxXdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is left to addView
        // below, so bind gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.layout_people_type_wzx_xds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPeopleTypeWzxXdsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            // Here the cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing child could be reported.
            LinearLayout lin = (LinearLayout) rootView;

            // Example: if lin_jdcs is absent, the block is left with id equal to R.id.lin_jdcs,
            // and the exception message names that entry.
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

            id = R.id.tv_ejgkd;
            TextView tvEjgkd = ViewBindings.findChildViewById(rootView, id);
            if (tvEjgkd == null) {
                break missingId;
            }

            id = R.id.tv_jd_cs;
            TextView tvJdCs = ViewBindings.findChildViewById(rootView, id);
            if (tvJdCs == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_yyxq;
            TextView tvYyxq = ViewBindings.findChildViewById(rootView, id);
            if (tvYyxq == null) {
                break missingId;
            }

            return new LayoutPeopleTypeWzxXdsBinding((LinearLayout) rootView, lin, linJdcs, linYyxq,
                    tvEjgkd, tvJdCs, tvRemark, tvTime, tvYyxq);
        }
        // Reached only through a break, so id is the last value assigned, the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
