/*
 * Binds the item_image_show layout: a ConstraintLayout root with a rounded image and a play icon
 * image. inflate produces the tree and calls bind. bind resolves image_add and then iv_play by id
 * and returns a new instance holding them with the root, or throws naming the first missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 描述: 图片展示布局
 */
public final class ItemImageShowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imageAdd;

    @NonNull
    public final ImageView ivPlay;

    private ItemImageShowBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RoundedImageView imageAdd, @NonNull ImageView ivPlay) {
        this.rootView = rootView;
        this.imageAdd = imageAdd;
        this.ivPlay = ivPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container, the inflated root is neither attached nor given container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so bind receives the layout root rather than parent. parent
        // must be non-null if attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_image_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageShowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Lookups stop at the first null; if iv_play is absent, id already holds R.id.iv_play
            // when control leaves the block.
            id = R.id.image_add;
            RoundedImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageAdd == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            return new ItemImageShowBinding((ConstraintLayout) rootView, imageAdd, ivPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
