/*
 * Keeps ready references to the image and text views of the item_home_menu_list layout so callers
 * skip repeated lookups. Each inflate overload builds the view tree and passes its root to bind.
 * bind finds every required child by id and wraps them with the root in a new instance. bind also
 * works alone on an already inflated view, as long as its root is a LinearLayout.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * 描述: Home 主页列表布局
 */
public final class ItemHomeMenuListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvInfo;

    private ItemHomeMenuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
                                    @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMenuListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view. The addView below does the attaching, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMenuListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that, after any break, it still holds the id
            // that was not found.
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new ItemHomeMenuListBinding((LinearLayout) rootView, ivMenu, tvInfo);
        }
        // Reached only through a break, since the block ends in a return; getResourceName turns
        // the int id into a readable name such as package:id/tv_info for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
