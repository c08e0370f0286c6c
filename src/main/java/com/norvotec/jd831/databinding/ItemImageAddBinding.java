/*
 * Binds the item_image_add layout, whose ConstraintLayout root holds a rounded image with id
 * image_add and an image with id image_del. Both inflate overloads create the tree and hand its
 * root to bind. bind looks up the two children and throws with the missing id's name if either is
 * absent; otherwise it wraps them with the root.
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
 * 描述: 图片添加内容布局
 */
public final class ItemImageAddBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the makeramen RoundedImageView, so the layout's image_add element must be that
     * class, or assigning the lookup result fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView imageAdd;

    @NonNull
    public final ImageView imageDel;

    private ItemImageAddBinding(@NonNull ConstraintLayout rootView,
                                @NonNull RoundedImageView imageAdd, @NonNull ImageView imageDel) {
        this.rootView = rootView;
        this.imageAdd = imageAdd;
        this.imageDel = imageDel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind expects; attaching is left
        // to addView below.
        View root = inflater.inflate(R.layout.item_image_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.image_add;
            RoundedImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageAdd == null) {
                break missingId;
            }

            id = R.id.image_del;
            ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
            if (imageDel == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens last, once both children are found.
            return new ItemImageAddBinding((ConstraintLayout) rootView, imageAdd, imageDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
