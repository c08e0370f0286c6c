/*
 * Binds the item_kaohelv_child_list layout: a LinearLayout root holding three TextViews and a
 * plain View with id view_line. inflate builds the tree and passes the root to bind. bind finds
 * the four children in order, and either wraps them with the root or throws naming the first
 * absent id. The fields are final and public, so callers read views directly, and a new tree needs
 * a new binding.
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

public final class ItemKaohelvChildListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKhName;

    @NonNull
    public final TextView tvKhl;

    @NonNull
    public final TextView tvKhlEr;

    /**
     * Declared as plain View, so any widget class carrying the view_line id is accepted without a
     * cast failure.
     */
    @NonNull
    public final View viewLine;

    /**
     * tvKhName, tvKhl and tvKhlEr share the TextView type, so swapping them in the call from bind
     * would compile but show text in the wrong view.
     */
    private ItemKaohelvChildListBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvKhName, @NonNull TextView tvKhl,
                                        @NonNull TextView tvKhlEr, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvKhName = tvKhName;
        this.tvKhl = tvKhl;
        this.tvKhlEr = tvKhlEr;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKaohelvChildListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKaohelvChildListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; attachment, if requested, happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_kaohelv_child_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKaohelvChildListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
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

            id = R.id.tv_khl_er;
            TextView tvKhlEr = ViewBindings.findChildViewById(rootView, id);
            if (tvKhlEr == null) {
                break missingId;
            }

            id = R.id.view_line;
            // The lookup result is inferred as View here, so no narrowing cast occurs.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemKaohelvChildListBinding((LinearLayout) rootView, tvKhName, tvKhl, tvKhlEr,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
