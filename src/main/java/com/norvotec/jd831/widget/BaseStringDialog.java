/*
 * Shows a bottom-anchored dialog as wide as the screen, whose WheelStringView lists the given
 * strings starting at index 0. The constructor builds the views and content before filling the
 * wheel. A null or empty list is skipped entirely, so the wheel gets neither data nor a default.
 * After the sure button dismisses the dialog and fires the OnClickDataListener, the caller reads
 * the choice as text with getWork or as a position with getIndex. Cancel only dismisses.
 */
package com.norvotec.jd831.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvotec.cl831.R;

import java.util.ArrayList;

public class BaseStringDialog extends Dialog {
    private View rootView;

    private WheelStringView mWheelView;

    private Context mContext;

    private TextView btSure;
    private TextView btCancel;

    private OnClickDataListener onClickDataListener;

    public BaseStringDialog(Context context, ArrayList<String> datas) {
        super(context, R.style.dialogStyle);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(com.norvotec.jd831.R.layout.dialog_string_view, null);
        initView();
        setContentView(rootView);
        setData(datas);
    }

    @Override
    public void show() {
        super.show();
        // 设置宽度为屏宽, 靠近屏幕底部。
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // mContext is held as a Context but cast to Activity here, so the dialog must be
        // constructed with an Activity or show() throws ClassCastException.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth(); // 宽度为屏宽
        window.setAttributes(lp);
    }

    private void initView() {
        mWheelView = rootView.findViewById(com.norvotec.jd831.R.id.mWheelView);
        btSure = rootView.findViewById(com.norvotec.jd831.R.id.bt_sure);
        btCancel = rootView.findViewById(com.norvotec.jd831.R.id.bt_cancel);
        // The listener has no null check, so setOnClickDataListener must come before the user can
        // tap sure.
        btSure.setOnClickListener(v -> {
            dismiss();
            onClickDataListener.onSuccess();
        });
        btCancel.setOnClickListener(v -> dismiss());
    }

    private void setData(ArrayList<String> datas) {
        // Default and data are set only for a non-empty list. With null or an empty list the wheel
        // is left as the layout created it.
        if (datas != null && datas.size() > 0) {
            mWheelView.setDefault(0);
            mWheelView.setData(datas);
        }
    }

    public String getWork() {
        // When the wheel has no selected text, an empty string is returned instead of null.
        if (mWheelView.getSelectedText() == null) {
            return new String();
        }
        return mWheelView.getSelectedText();
    }

    public int getIndex() {
        // Passes the wheel's selected position through without any range check.
        return mWheelView.getSelected();
    }

    public void setOnClickDataListener(OnClickDataListener onClickDataListener) {
        this.onClickDataListener = onClickDataListener;
    }

    public interface OnClickDataListener{
        void onSuccess();
    }
}
