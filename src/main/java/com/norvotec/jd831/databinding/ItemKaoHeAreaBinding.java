/*
 * Binds the item_kao_he_area layout, a LinearLayout root with three TextViews, to final fields.
 * inflate creates the tree and hands its root to bind. bind looks up tv_area, tv_sl and tv_wcl in
 * that order and builds the instance only when all three exist; otherwise it throws with the first
 * missing id's name.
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
 * 描述: 考核区域
 */
public final class ItemKaoHeAreaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvSl;

    @NonNull
    public final TextView tvWcl;

    /**
     * All three text parameters share one type, so the order here must match the call in bind, or
     * text would land in the wrong field without any compile error.
     */
    private ItemKaoHeAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
                                 @NonNull TextView tvSl, @NonNull TextView tvWcl) {
        this.rootView = rootView;
        this.tvArea = tvArea;
        this.tvSl = tvSl;
        this.tvWcl = tvWcl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKaoHeAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKaoHeAreaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root for bind; parent, if given, only provides
        // layout params until addView runs.
        View root = inflater.inflate(R.layout.item_kao_he_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKaoHeAreaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            // If tv_area was found but tv_sl is missing, the break leaves id at R.id.tv_sl and the
            // message names tv_sl.
            id = R.id.tv_sl;
            TextView tvSl = ViewBindings.findChildViewById(rootView, id);
            if (tvSl == null) {
                break missingId;
            }

            id = R.id.tv_wcl;
            TextView tvWcl = ViewBindings.findChildViewById(rootView, id);
            if (tvWcl == null) {
                break missingId;
            }

            return new ItemKaoHeAreaBinding((LinearLayout) rootView, tvArea, tvSl, tvWcl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
