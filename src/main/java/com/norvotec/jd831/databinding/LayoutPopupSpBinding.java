/*
 * Binds the layout layout_popup_sp to typed references: four TextViews with bt names, one
 * EditText, one ImageView, two child LinearLayouts, a RecyclerView, and the root LinearLayout
 * stored both as rootView and as linInfo. inflate creates the tree and passes its root to bind.
 * bind finds each child by id in field-name order and casts the root when it reaches linInfo in
 * that order. It then builds the instance through the private constructor, or throws naming the
 * first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class LayoutPopupSpBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same view in linInfo.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four bt fields are declared as TextView, so each view with these ids must be a TextView
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView btFangQi;

    @NonNull
    public final TextView btNo;

    @NonNull
    public final TextView btTg;

    @NonNull
    public final TextView btTgEdit;

    @NonNull
    public final EditText etSpRemark;

    @NonNull
    public final ImageView ivOnDown;

    @NonNull
    public final LinearLayout linDspShow;

    /**
     * The root view itself rather than a child, so linInfo and getRoot() are the same object.
     */
    @NonNull
    public final LinearLayout linInfo;

    @NonNull
    public final LinearLayout linSpth;

    /**
     * Declared with the androidx RecyclerView type; the view with id recycle_sp must be of that
     * class.
     */
    @NonNull
    public final RecyclerView recycleSp;

    /**
     * Private, so an instance exists only after bind has found all ten views; several arguments
     * share a type, so their order must match the call in bind.
     */
    private LayoutPopupSpBinding(@NonNull LinearLayout rootView, @NonNull TextView btFangQi,
            @NonNull TextView btNo, @NonNull TextView btTg, @NonNull TextView btTgEdit,
            @NonNull EditText etSpRemark, @NonNull ImageView ivOnDown,
            @NonNull LinearLayout linDspShow, @NonNull LinearLayout linInfo,
            @NonNull LinearLayout linSpth, @NonNull RecyclerView recycleSp) {
        this.rootView = rootView;
        this.btFangQi = btFangQi;
        this.btNo = btNo;
        this.btTg = btTg;
        this.btTgEdit = btTgEdit;
        this.etSpRemark = etSpRemark;
        this.ivOnDown = ivOnDown;
        this.linDspShow = linDspShow;
        this.linInfo = linInfo;
        this.linSpth = linSpth;
        this.recycleSp = recycleSp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupSpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupSpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate keeps attach false so it returns the layout root for bind; attaching is done
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_sp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupSpBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            // Lookups run in field-name order; if both bt_no and recycle_sp are missing, only
            // bt_no is reported, because it is checked first.
            id = R.id.bt_fang_qi;
            TextView btFangQi = ViewBindings.findChildViewById(rootView, id);
            if (btFangQi == null) {
                break missingId;
            }

            id = R.id.bt_no;
            TextView btNo = ViewBindings.findChildViewById(rootView, id);
            if (btNo == null) {
                break missingId;
            }

            id = R.id.bt_tg;
            TextView btTg = ViewBindings.findChildViewById(rootView, id);
            if (btTg == null) {
                break missingId;
            }

            id = R.id.bt_tg_edit;
            TextView btTgEdit = ViewBindings.findChildViewById(rootView, id);
            if (btTgEdit == null) {
                break missingId;
            }

            id = R.id.et_sp_remark;
            EditText etSpRemark = ViewBindings.findChildViewById(rootView, id);
            if (etSpRemark == null) {
                break missingId;
            }

            id = R.id.iv_on_down;
            ImageView ivOnDown = ViewBindings.findChildViewById(rootView, id);
            if (ivOnDown == null) {
                break missingId;
            }

            id = R.id.lin_dsp_show;
            LinearLayout linDspShow = ViewBindings.findChildViewById(rootView, id);
            if (linDspShow == null) {
                break missingId;
            }

            // linInfo comes in field-name order between linDspShow and linSpth, and it is the root
            // itself, which the child search cannot return, so it is taken by cast. A
            // non-LinearLayout root throws ClassCastException here, after seven lookups.
            LinearLayout linInfo = (LinearLayout) rootView;

            id = R.id.lin_spth;
            LinearLayout linSpth = ViewBindings.findChildViewById(rootView, id);
            if (linSpth == null) {
                break missingId;
            }

            id = R.id.recycle_sp;
            RecyclerView recycleSp = ViewBindings.findChildViewById(rootView, id);
            if (recycleSp == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, so it and linInfo refer to one view.
            return new LayoutPopupSpBinding((LinearLayout) rootView, btFangQi, btNo, btTg, btTgEdit,
                    etSpRemark, ivOnDown, linDspShow, linInfo, linSpth, recycleSp);
        }
        // Reached only after a break, so id names the first view not found, given as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
