/*
 * Holds references to the ten child views of the item_home_visit_list layout and its CardView
 * root. inflate builds the tree from the layout and hands the root to bind. bind looks up the
 * children in a fixed order, stops at the first one missing and throws with its resource name;
 * otherwise it passes them all to the private constructor. The fields are final, so one instance
 * stays tied to one inflated tree, and a fresh tree needs a fresh bind call.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * 描述: 走访部分布局
 */
public final class ItemHomeVisitListBinding implements ViewBinding {

    /**
     * The CardView root returned by getRoot. bind casts its argument to this type, so a view with
     * another root class fails with ClassCastException before any instance is built.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivSpTag;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvPeople;

    @NonNull
    public final TextView tvRqTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZqTitle;

    /**
     * Several parameters share a type: three LinearLayouts and six TextViews. A swapped argument
     * in the call from bind would still compile but wire the wrong view to a field, so the order
     * here must match that call.
     */
    private ItemHomeVisitListBinding(@NonNull CardView rootView, @NonNull ImageView ivSpTag,
                                     @NonNull LinearLayout lin, @NonNull LinearLayout lin1,
                                     @NonNull LinearLayout ll, @NonNull TextView tvInfo,
                                     @NonNull TextView tvPeople, @NonNull TextView tvRqTitle,
                                     @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                     @NonNull TextView tvZqTitle) {
        this.rootView = rootView;
        this.ivSpTag = ivSpTag;
        this.lin = lin;
        this.lin1 = lin1;
        this.ll = ll;
        this.tvInfo = tvInfo;
        this.tvPeople = tvPeople;
        this.tvRqTitle = tvRqTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZqTitle = tvZqTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeVisitListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeVisitListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false leaves attachment to the explicit addView below, so bind
        // receives the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.item_home_visit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeVisitListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several ids are absent the message names the
            // earliest; for example, a layout missing both lin and tv_time reports lin.
            id = R.id.iv_sp_tag;
            ImageView ivSpTag = ViewBindings.findChildViewById(rootView, id);
            if (ivSpTag == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_people;
            TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tv_rq_title;
            TextView tvRqTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRqTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zq_title;
            TextView tvZqTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZqTitle == null) {
                break missingId;
            }

            // The cast to CardView happens only after all ten lookups succeed.
            return new ItemHomeVisitListBinding((CardView) rootView, ivSpTag, lin, lin1, ll, tvInfo,
                    tvPeople, tvRqTitle, tvTime, tvTitle, tvZqTitle);
        }
        // getResourceName expands the saved int id into a readable, package-qualified name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
