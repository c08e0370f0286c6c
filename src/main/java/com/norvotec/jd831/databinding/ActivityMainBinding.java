/*
 * Wraps the activity_main layout, whose LinearLayout root holds a single XBottomTabView. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up that one view.
 * bind either builds the binding or throws, naming the missing id.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.XBottomTabView;
import com.norvotec.jd831.R;

/**
 * @noinspection ALL
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor from a lookup that bind has already checked for null.
     */
    @NonNull
    public final XBottomTabView mBottomTabView;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull XBottomTabView mBottomTabView) {
        this.rootView = rootView;
        this.mBottomTabView = mBottomTabView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as this layout's root, and addView attaches it
        // only on request. That request needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // This is the only lookup, so if the view is absent the break leaves id equal to
            // R.id.mBottomTabView for the message.
            id = R.id.mBottomTabView;
            XBottomTabView mBottomTabView = ViewBindings.findChildViewById(rootView, id);
            if (mBottomTabView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, mBottomTabView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
