/*
 * Binds the dialog_video_error layout: a LinearLayout root with four TextView children exposed as
 * final fields. inflate builds the view tree and passes it to bind. bind resolves bt_cancel,
 * bt_sure, tv_info and tv_title in that order before building the binding. If any one is absent,
 * bind throws instead of returning a partly filled binding.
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
 * Each public field is final and annotated non-null, and bind guarantees this by refusing to
 * construct an instance while any lookup returned null.
 */
public final class DialogVideoErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btSure;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    private DialogVideoErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
            @NonNull TextView btSure, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This forwards a null parent and false, so the root comes back detached and without
     * LayoutParams from any container.
     */
    @NonNull
    public static DialogVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the layout root, not the parent. The
        // parent still shapes the root's LayoutParams, and attaching happens through addView only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the lookup in progress, so the single exit after the block can
        // name the missing view. For example, a layout without tv_title but with the other three
        // leaves R.id.tv_title in id.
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

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if the layout's root element is
            // of another type.
            return new DialogVideoErrorBinding((LinearLayout) rootView, btCancel, btSure, tvInfo,
                    tvTitle);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, so the exception
        // says which required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
