/*
 * Binds the dialog_update layout: a LinearLayout root whose children are a Button, a nested
 * LinearLayout, a ProgressBar and three TextViews, each in a final field. inflate builds the tree
 * and hands it to bind. bind looks up the six IDs in a fixed order and calls the private
 * constructor only when all are found. A missing one ends bind with a NullPointerException naming
 * that ID.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogConfirm;

    /**
     * linPro is a LinearLayout inside the root, not the root itself. It is found by ID like the
     * other children, and the root stays reachable only through getRoot.
     */
    @NonNull
    public final LinearLayout linPro;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogConfirm,
            @NonNull LinearLayout linPro, @NonNull ProgressBar progressBar,
            @NonNull TextView tvDialogContent, @NonNull TextView tvProgress,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.linPro = linPro;
        this.progressBar = progressBar;
        this.tvDialogContent = tvDialogContent;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed here, the inflater returns the layout root and uses the parent only
        // for LayoutParams. The following addView attaches it when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its ID into id before testing the result, so the break leaves the ID of
        // the first view not found. For example, if btnDialogConfirm and lin_pro are found but
        // progressBar is not, the message names progressBar.
        missingId: {
            id = R.id.btnDialogConfirm;
            Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            // The child types here differ: Button, LinearLayout, ProgressBar and TextView. Each
            // local's declared type sets the generic result of findChildViewById, so a view of the
            // wrong class under an ID fails with ClassCastException, not through the null path.
            id = R.id.lin_pro;
            LinearLayout linPro = ViewBindings.findChildViewById(rootView, id);
            if (linPro == null) {
                break missingId;
            }

            // The order of these checks decides which ID is reported when several are missing;
            // only the first one in this sequence is named.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvDialogContent;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; everything
            // passed is non-null at this point.
            return new DialogUpdateBinding((LinearLayout) rootView, btnDialogConfirm, linPro,
                    progressBar, tvDialogContent, tvProgress, tvTitle);
        }
        // This is reached only by a break. getResourceName converts the stored ID into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
