/*
 * Holds references to the views of the item_home_visit_top layout: a rounded head image from the
 * makeramen library, a LinearLayout, a RecyclerView and two TextViews, all under a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind looks the five children up by id and
 * constructs the instance only if every one is present. The binding only stores the RecyclerView
 * and sets no adapter or layout manager, so that setup falls to whoever uses the binding.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 描述: 走访顶部布局
 */
public final class ItemHomeVisitTopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    private ItemHomeVisitTopBinding(@NonNull LinearLayout rootView,
                                    @NonNull RoundedImageView ivHead, @NonNull LinearLayout lin,
                                    @NonNull RecyclerView recycler, @NonNull TextView tvInfo,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.lin = lin;
        this.recycler = recycler;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeVisitTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeVisitTopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses false so the inflater returns the layout's own root, which bind needs; with true it
        // would return the parent instead, and the cast in bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.item_home_visit_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeVisitTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Each step records the id first, and a null result breaks out with id still naming
            // that view; for example, a layout without iv_head stops here and reports iv_head.
            id = R.id.iv_head;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, after all five lookups succeed.
            return new ItemHomeVisitTopBinding((LinearLayout) rootView, ivHead, lin, recycler, tvInfo,
                    tvName);
        }
        // getResourceName converts the recorded id into its package-qualified name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
