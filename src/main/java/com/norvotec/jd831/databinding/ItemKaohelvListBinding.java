/*
 * Binds the item_kaohelv_list layout, whose root is a RelativeLayout, to a LinearLayout and three
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up lin, tv_kh_name,
 * tv_khl and tv_qz in that order and builds the instance only if all are present; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class ItemKaohelvListBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another class
     * throws ClassCastException after the lookups.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final TextView tvKhName;

    @NonNull
    public final TextView tvKhl;

    @NonNull
    public final TextView tvQz;

    private ItemKaohelvListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lin,
                                   @NonNull TextView tvKhName, @NonNull TextView tvKhl,
                                   @NonNull TextView tvQz) {
        this.rootView = rootView;
        this.lin = lin;
        this.tvKhName = tvKhName;
        this.tvKhl = tvKhl;
        this.tvQz = tvQz;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKaohelvListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and has no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKaohelvListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps bind working on the layout root. The branch below attaches it when
        // asked and would throw NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.item_kaohelv_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKaohelvListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is updated before each lookup, so a break leaves it naming the view that returned
            // null; for example, it holds R.id.tv_qz if only the last view is missing.
            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.tv_kh_name;
            TextView tvKhName = ViewBindings.findChildViewById(rootView, id);
            if (tvKhName == null) {
                break missingId;
            }

            id = R.id.tv_khl;
            TextView tvKhl = ViewBindings.findChildViewById(rootView, id);
            if (tvKhl == null) {
                break missingId;
            }

            id = R.id.tv_qz;
            TextView tvQz = ViewBindings.findChildViewById(rootView, id);
            if (tvQz == null) {
                break missingId;
            }

            return new ItemKaohelvListBinding((RelativeLayout) rootView, lin, tvKhName, tvKhl, tvQz);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
