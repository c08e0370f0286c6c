/*
 * Binds the item_hxp_jy_num layout, a LinearLayout root with two TextViews, to final fields.
 * inflate creates the view tree and passes the root to bind. bind finds tv_result, then tv_title,
 * and builds the instance, or throws naming the first id it could not find.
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

public final class ItemHxpJyNumBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitle;

    private ItemHxpJyNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResult,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHxpJyNumBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root is returned detached and without layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHxpJyNumBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. The addView below does the attaching and throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.item_hxp_jy_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHxpJyNumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id tracks the current lookup so the code after the block can report which view was
            // absent.
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHxpJyNumBinding((LinearLayout) rootView, tvResult, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
