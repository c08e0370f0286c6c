/*
 * Holds typed references to the views of the layout layout_people_type_shejie_shekang_edit, so
 * callers reach its five EditText fields, two image grids, row containers and labels without their
 * own id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up every required child by id, throws on the first one not found, and otherwise passes all
 * of them to the private constructor. An instance therefore exists only when every field holds a
 * view, and the root LinearLayout is stored twice, as rootView and as lin.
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
import com.norvotec.jd831.widget.XGridViewForScrollView;

public final class LayoutPeopleTypeShejieShekangEditBinding implements ViewBinding {
    /**
     * The inflated top-level view returned by getRoot; bind stores the same object in the public
     * field lin.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field from here on is filled in bind from the matching id under the root,
     * and none is null in any instance.
     */
    @NonNull
    public final EditText etSkGlcs;

    @NonNull
    public final EditText etSkJdJg;

    @NonNull
    public final EditText etSkZxdUnit;

    @NonNull
    public final EditText etWzzl;

    @NonNull
    public final EditText etZxdUnitDizhi;

    /**
     * Both grids are declared as the app's XGridViewForScrollView, so the view found for each id
     * must be of that class; a view of another class makes bind fail with ClassCastException at
     * its assignment.
     */
    @NonNull
    public final XGridViewForScrollView gridImg;

    @NonNull
    public final XGridViewForScrollView gridZrsImg;

    /**
     * Not looked up by id: bind casts the root itself into this field, so lin and getRoot() are
     * the same view.
     */
    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout linKfcs;

    @NonNull
    public final LinearLayout linSkBdsj;

    @NonNull
    public final LinearLayout linSkGlcs;

    @NonNull
    public final LinearLayout linSkQjTime;

    @NonNull
    public final TextView tvImgInfo;

    @NonNull
    public final TextView tvImgInfo1;

    @NonNull
    public final TextView tvKfcs;

    @NonNull
    public final TextView tvSkBdTime;

    @NonNull
    public final TextView tvSkCrb;

    @NonNull
    public final TextView tvSkEjgkd;

    @NonNull
    public final TextView tvSkJdTime;

    @NonNull
    public final TextView tvSkQjTime;

    @NonNull
    public final TextView tvSkZyjd;

    /**
     * Private, so bind is the only path to an instance and each argument has already been checked
     * for null. Many arguments share a type, so a swapped order here or in the call in bind would
     * still compile and bind the wrong views.
     */
    private LayoutPeopleTypeShejieShekangEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSkGlcs, @NonNull EditText etSkJdJg, @NonNull EditText etSkZxdUnit,
            @NonNull EditText etWzzl, @NonNull EditText etZxdUnitDizhi,
            @NonNull XGridViewForScrollView gridImg, @NonNull XGridViewForScrollView gridZrsImg,
            @NonNull LinearLayout lin, @NonNull LinearLayout linKfcs, @NonNull LinearLayout linSkBdsj,
            @NonNull LinearLayout linSkGlcs, @NonNull LinearLayout linSkQjTime,
            @NonNull TextView tvImgInfo, @NonNull TextView tvImgInfo1, @NonNull TextView tvKfcs,
            @NonNull TextView tvSkBdTime, @NonNull TextView tvSkCrb, @NonNull TextView tvSkEjgkd,
            @NonNull TextView tvSkJdTime, @NonNull TextView tvSkQjTime, @NonNull TextView tvSkZyjd) {
        this.rootView = rootView;
        this.etSkGlcs = etSkGlcs;
        this.etSkJdJg = etSkJdJg;
        this.etSkZxdUnit = etSkZxdUnit;
        this.etWzzl = etWzzl;
        this.etZxdUnitDizhi = etZxdUnitDizhi;
        this.gridImg = gridImg;
        this.gridZrsImg = gridZrsImg;
        this.lin = lin;
        this.linKfcs = linKfcs;
        this.linSkBdsj = linSkBdsj;
        this.linSkGlcs = linSkGlcs;
        this.linSkQjTime = linSkQjTime;
        this.tvImgInfo = tvImgInfo;
        this.tvImgInfo1 = tvImgInfo1;
        this.tvKfcs = tvKfcs;
        this.tvSkBdTime = tvSkBdTime;
        this.tvSkCrb = tvSkCrb;
        this.tvSkEjgkd = tvSkEjgkd;
        this.tvSkJdTime = tvSkJdTime;
        this.tvSkQjTime = tvSkQjTime;
        this.tvSkZyjd = tvSkZyjd;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, which the casts in bind
     * guarantee.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static LayoutPeopleTypeShejieShekangEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is called with attach fixed to false and addView is done separately, because
     * LayoutInflater returns the parent rather than the layout root when it attaches. That way
     * bind always receives the layout root. Passing true with a null parent fails with
     * NullPointerException at addView.
     */
    @NonNull
    public static LayoutPeopleTypeShejieShekangEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_people_type_shejie_shekang_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPeopleTypeShejieShekangEditBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        // The block runs the lookups in field-name order and reaches its return only if all are
        // found; any break jumps past it to the error path with id holding the failed id. Example:
        // if both tv_kfcs and tv_sk_crb are missing, tv_kfcs is checked first, so only it is
        // named.
        missingId: {
            // Setting id before each lookup leaves the right value for the error path. It also
            // keeps id definitely assigned on every break, which the compiler requires.
            id = R.id.et_sk_glcs;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns null when no view has the id.
            EditText etSkGlcs = ViewBindings.findChildViewById(rootView, id);
            if (etSkGlcs == null) {
                break missingId;
            }

            id = R.id.et_sk_jd_jg;
            EditText etSkJdJg = ViewBindings.findChildViewById(rootView, id);
            if (etSkJdJg == null) {
                break missingId;
            }

            id = R.id.et_sk_zxd_unit;
            EditText etSkZxdUnit = ViewBindings.findChildViewById(rootView, id);
            if (etSkZxdUnit == null) {
                break missingId;
            }

            id = R.id.et_wzzl;
            EditText etWzzl = ViewBindings.findChildViewById(rootView, id);
            if (etWzzl == null) {
                break missingId;
            }

            id = R.id.et_zxd_unit_dizhi;
            EditText etZxdUnitDizhi = ViewBindings.findChildViewById(rootView, id);
            if (etZxdUnitDizhi == null) {
                break missingId;
            }

            id = R.id.grid_img;
            XGridViewForScrollView gridImg = ViewBindings.findChildViewById(rootView, id);
            if (gridImg == null) {
                break missingId;
            }

            id = R.id.grid_zrs_img;
            XGridViewForScrollView gridZrsImg = ViewBindings.findChildViewById(rootView, id);
            if (gridZrsImg == null) {
                break missingId;
            }

            // The root cannot be found by the child search, so it is taken by cast; a root that is
            // not a LinearLayout throws ClassCastException here, but only after the first seven
            // lookups have passed.
            LinearLayout lin = (LinearLayout) rootView;

            id = R.id.lin_kfcs;
            LinearLayout linKfcs = ViewBindings.findChildViewById(rootView, id);
            if (linKfcs == null) {
                break missingId;
            }

            id = R.id.lin_sk_bdsj;
            LinearLayout linSkBdsj = ViewBindings.findChildViewById(rootView, id);
            if (linSkBdsj == null) {
                break missingId;
            }

            id = R.id.lin_sk_glcs;
            LinearLayout linSkGlcs = ViewBindings.findChildViewById(rootView, id);
            if (linSkGlcs == null) {
                break missingId;
            }

            id = R.id.lin_sk_qj_time;
            LinearLayout linSkQjTime = ViewBindings.findChildViewById(rootView, id);
            if (linSkQjTime == null) {
                break missingId;
            }

            id = R.id.tv_img_info;
            TextView tvImgInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvImgInfo == null) {
                break missingId;
            }

            id = R.id.tv_img_info1;
            TextView tvImgInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvImgInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_kfcs;
            TextView tvKfcs = ViewBindings.findChildViewById(rootView, id);
            if (tvKfcs == null) {
                break missingId;
            }

            id = R.id.tv_sk_bd_time;
            TextView tvSkBdTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSkBdTime == null) {
                break missingId;
            }

            id = R.id.tv_sk_crb;
            TextView tvSkCrb = ViewBindings.findChildViewById(rootView, id);
            if (tvSkCrb == null) {
                break missingId;
            }

            id = R.id.tv_sk_ejgkd;
            TextView tvSkEjgkd = ViewBindings.findChildViewById(rootView, id);
            if (tvSkEjgkd == null) {
                break missingId;
            }

            id = R.id.tv_sk_jd_time;
            TextView tvSkJdTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSkJdTime == null) {
                break missingId;
            }

            id = R.id.tv_sk_qj_time;
            TextView tvSkQjTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSkQjTime == null) {
                break missingId;
            }

            id = R.id.tv_sk_zyjd;
            TextView tvSkZyjd = ViewBindings.findChildViewById(rootView, id);
            if (tvSkZyjd == null) {
                break missingId;
            }

            return new LayoutPeopleTypeShejieShekangEditBinding((LinearLayout) rootView, etSkGlcs,
                    etSkJdJg, etSkZxdUnit, etWzzl, etZxdUnitDizhi, gridImg, gridZrsImg, lin,
                    linKfcs, linSkBdsj, linSkGlcs, linSkQjTime, tvImgInfo, tvImgInfo1, tvKfcs,
                    tvSkBdTime, tvSkCrb, tvSkEjgkd, tvSkJdTime, tvSkQjTime, tvSkZyjd);
        }
        // Turns the numeric id into its full resource name, in the form package:type/entry, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with an exception instead of producing a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
