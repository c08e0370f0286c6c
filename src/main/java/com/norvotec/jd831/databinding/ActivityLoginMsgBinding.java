/*
 * Wraps the activity_login_msg layout so callers reach its nine child views as typed final fields
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind.
 * bind searches for each view in a fixed order and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvotec.jd831.R;

/**
 * @noinspection ALL
 */
public final class ActivityLoginMsgBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. The cast in bind requires the layout's
     * root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once in the constructor from a lookup that has already been
     * checked for null.
     */
    @NonNull
    public final TextView btCode;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final TextView btPassWord;

    @NonNull
    public final TextView btPwd;

    @NonNull
    public final TextView btRegister;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tv;

    /**
     * The constructor is private, so a binding can only come from bind, after every view has been
     * found.
     */
    private ActivityLoginMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView btCode,
            @NonNull Button btLogin, @NonNull TextView btPassWord, @NonNull TextView btPwd,
            @NonNull TextView btRegister, @NonNull EditText etCode, @NonNull EditText etMobile,
            @NonNull ImageView ivBack, @NonNull TextView tv) {
        this.rootView = rootView;
        this.btCode = btCode;
        this.btLogin = btLogin;
        this.btPassWord = btPassWord;
        this.btPwd = btPwd;
        this.btRegister = btRegister;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.ivBack = ivBack;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and without layout params from a
     * container.
     */
    @NonNull
    public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params that suit the parent without
        // attaching it. The separate addView keeps root equal to this layout's root, not the
        // parent. An attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginMsgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its search, so a null result breaks out with that id. For
        // example, if bt_code through bt_register are found but et_code is not, id ends as
        // R.id.et_code and et_mobile, iv_back and tv are never searched.
        missingId: {
            id = R.id.bt_code;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id.
            TextView btCode = ViewBindings.findChildViewById(rootView, id);
            if (btCode == null) {
                break missingId;
            }

            id = R.id.bt_login;
            Button btLogin = ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.bt_pass_word;
            TextView btPassWord = ViewBindings.findChildViewById(rootView, id);
            if (btPassWord == null) {
                break missingId;
            }

            id = R.id.bt_pwd;
            TextView btPwd = ViewBindings.findChildViewById(rootView, id);
            if (btPwd == null) {
                break missingId;
            }

            id = R.id.bt_register;
            TextView btRegister = ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. A root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            return new ActivityLoginMsgBinding((LinearLayout) rootView, btCode, btLogin,
                    btPassWord, btPwd, btRegister, etCode, etMobile, ivBack, tv);
        }
        // Resolves the numeric id left by the failed lookup to its resource name, so the message
        // names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
