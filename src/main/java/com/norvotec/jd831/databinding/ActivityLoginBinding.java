/*
 * Wraps the activity_login layout so callers reach its views as typed final fields instead of
 * repeated id lookups. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up fifteen child views in a fixed order and then either builds the binding through
 * the private constructor or throws an exception naming the first id it could not find. The root
 * must be a LinearLayout, because bind casts it, and getRoot returns that same view to be used as
 * the screen's content. An instance holds no state beyond these view references.
 */
package com.norvotec.jd831.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannelix.base.view.XClearEditText;
import com.norvotec.jd831.R;

/**
 * @noinspection ALL
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It stays private and is exposed only through getRoot, which
     * narrows the ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is assigned once in the constructor. Its value comes from a
     * lookup in bind that has already rejected null, so callers can use the fields without null
     * checks.
     */
    @NonNull
    public final TextView btArea;

    @NonNull
    public final TextView btCode;

    @NonNull
    public final TextView btDialog;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final TextView btPassWord;

    @NonNull
    public final TextView btRegister;

    @NonNull
    public final ImageView btShowPwd;

    @NonNull
    public final TextView btTk;

    @NonNull
    public final TextView btXy;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final XClearEditText etMobile;

    @NonNull
    public final XClearEditText etPassWord;

    @NonNull
    public final EditText etZs;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final TextView tv;

    /**
     * The constructor is private, so bind is the only way to create a binding, and that keeps the
     * non-null guarantee on every field.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btArea,
            @NonNull TextView btCode, @NonNull TextView btDialog, @NonNull Button btLogin,
            @NonNull TextView btPassWord, @NonNull TextView btRegister,
            @NonNull ImageView btShowPwd, @NonNull TextView btTk, @NonNull TextView btXy,
            @NonNull CheckBox checkbox, @NonNull XClearEditText etMobile,
            @NonNull XClearEditText etPassWord, @NonNull EditText etZs, @NonNull LinearLayout lin,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.btArea = btArea;
        this.btCode = btCode;
        this.btDialog = btDialog;
        this.btLogin = btLogin;
        this.btPassWord = btPassWord;
        this.btRegister = btRegister;
        this.btShowPwd = btShowPwd;
        this.btTk = btTk;
        this.btXy = btXy;
        this.checkbox = checkbox;
        this.etMobile = etMobile;
        this.etPassWord = etPassWord;
        this.etZs = etZs;
        this.lin = lin;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached for the caller to place, for example with setContentView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit the parent
        // without attaching the view. Attaching, when asked for, then happens through addView, so
        // bind always receives this layout's own root. With attachToParent true the parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root that is already inflated, either from the inflate methods or from the caller.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id in id before searching, so when a search returns null the break
        // leaves id holding exactly that view's id. For example, if bt_area is found but bt_code
        // is not, the block exits with id equal to R.id.bt_code and no later lookups run.
        missingId: {
            id = R.id.bt_area;
            // findChildViewById searches the views under rootView and returns null when no view
            // carries the id. Its generic result is assigned directly to the declared view type.
            TextView btArea = ViewBindings.findChildViewById(rootView, id);
            if (btArea == null) {
                break missingId;
            }

            id = R.id.bt_code;
            TextView btCode = ViewBindings.findChildViewById(rootView, id);
            if (btCode == null) {
                break missingId;
            }

            id = R.id.bt_dialog;
            TextView btDialog = ViewBindings.findChildViewById(rootView, id);
            if (btDialog == null) {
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

            id = R.id.bt_register;
            TextView btRegister = ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            id = R.id.bt_show_pwd;
            ImageView btShowPwd = ViewBindings.findChildViewById(rootView, id);
            if (btShowPwd == null) {
                break missingId;
            }

            id = R.id.bt_tk;
            TextView btTk = ViewBindings.findChildViewById(rootView, id);
            if (btTk == null) {
                break missingId;
            }

            id = R.id.bt_xy;
            TextView btXy = ViewBindings.findChildViewById(rootView, id);
            if (btXy == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            XClearEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_pass_word;
            XClearEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
            if (etPassWord == null) {
                break missingId;
            }

            id = R.id.et_zs;
            EditText etZs = ViewBindings.findChildViewById(rootView, id);
            if (etZs == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The cast throws ClassCastException
            // if the bound root is not a LinearLayout.
            return new ActivityLoginBinding((LinearLayout) rootView, btArea, btCode, btDialog,
                    btLogin, btPassWord, btRegister, btShowPwd, btTk, btXy, checkbox, etMobile,
                    etPassWord, etZs, lin, tv);
        }
        // Turns the numeric id into its full resource name, of the form package:id/bt_code in the
        // example above, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
