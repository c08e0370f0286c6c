/*
 * Binds the layout layout_pingu_center_add to six EditText fields under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind finds each field by id in name order
 * and throws on the first one missing, naming it. Only if all six are found does it cast the root
 * and build the instance. Unlike the other bindings, this layout stores the root only as rootView,
 * with no separate field for it.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class LayoutPinguCenterAddBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is not exposed as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each EditText below is found by its id anywhere under the root and is non-null in any
     * instance.
     */
    @NonNull
    public final EditText etCunSheGb;

    @NonNull
    public final EditText etPcsMj;

    @NonNull
    public final EditText etPcsZrld;

    @NonNull
    public final EditText etWangGe;

    @NonNull
    public final EditText etWangGeyuan;

    @NonNull
    public final EditText etZhenJieGb;

    /**
     * Private, so bind is the only caller, and it passes the six fields in the same order they are
     * looked up.
     */
    private LayoutPinguCenterAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCunSheGb, @NonNull EditText etPcsMj, @NonNull EditText etPcsZrld,
            @NonNull EditText etWangGe, @NonNull EditText etWangGeyuan,
            @NonNull EditText etZhenJieGb) {
        this.rootView = rootView;
        this.etCunSheGb = etCunSheGb;
        this.etPcsMj = etPcsMj;
        this.etPcsZrld = etPcsZrld;
        this.etWangGe = etWangGe;
        this.etWangGeyuan = etWangGeyuan;
        this.etZhenJieGb = etZhenJieGb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPinguCenterAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPinguCenterAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root; the later addView needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pingu_center_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPinguCenterAddBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        // If the root is not a ViewGroup, findChildViewById returns null for the first id, so the
        // error names et_cun_she_gb rather than reporting a type problem.
        missingId: {
            id = R.id.et_cun_she_gb;
            EditText etCunSheGb = ViewBindings.findChildViewById(rootView, id);
            if (etCunSheGb == null) {
                break missingId;
            }

            id = R.id.et_pcs_mj;
            EditText etPcsMj = ViewBindings.findChildViewById(rootView, id);
            if (etPcsMj == null) {
                break missingId;
            }

            id = R.id.et_pcs_zrld;
            EditText etPcsZrld = ViewBindings.findChildViewById(rootView, id);
            if (etPcsZrld == null) {
                break missingId;
            }

            id = R.id.et_wang_ge;
            EditText etWangGe = ViewBindings.findChildViewById(rootView, id);
            if (etWangGe == null) {
                break missingId;
            }

            id = R.id.et_wang_geyuan;
            EditText etWangGeyuan = ViewBindings.findChildViewById(rootView, id);
            if (etWangGeyuan == null) {
                break missingId;
            }

            // The last lookup; if every earlier id was found but this one is not, the message
            // names et_zhen_jie_gb.
            id = R.id.et_zhen_jie_gb;
            EditText etZhenJieGb = ViewBindings.findChildViewById(rootView, id);
            if (etZhenJieGb == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is a ViewGroup but not
            // a LinearLayout fails with ClassCastException only once all six fields are present.
            return new LayoutPinguCenterAddBinding((LinearLayout) rootView, etCunSheGb, etPcsMj,
                    etPcsZrld, etWangGe, etWangGeyuan, etZhenJieGb);
        }
        // Only reached by a break, with id holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
