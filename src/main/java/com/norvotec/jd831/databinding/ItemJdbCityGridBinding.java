/*
 * Binds item_jdb_city_grid, a LinearLayout root with two TextViews, to final fields for direct
 * access. inflate builds the views and delegates to bind. bind finds tv_g_num, then tv_g_title,
 * and either constructs the binding or throws with the first missing id's resource name.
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

public final class ItemJdbCityGridBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGNum;

    @NonNull
    public final TextView tvGTitle;

    private ItemJdbCityGridBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGNum,
                                   @NonNull TextView tvGTitle) {
        this.rootView = rootView;
        this.tvGNum = tvGNum;
        this.tvGTitle = tvGTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJdbCityGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJdbCityGridBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; the addView branch then attaches
        // it only when asked.
        View root = inflater.inflate(R.layout.item_jdb_city_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJdbCityGridBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Setting id before the call lets the message after the block name this view if the
            // lookup returns null.
            id = R.id.tv_g_num;
            TextView tvGNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGNum == null) {
                break missingId;
            }

            id = R.id.tv_g_title;
            TextView tvGTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGTitle == null) {
                break missingId;
            }

            return new ItemJdbCityGridBinding((LinearLayout) rootView, tvGNum, tvGTitle);
        }
        // The block can be left only by break, so this line runs only when a lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
