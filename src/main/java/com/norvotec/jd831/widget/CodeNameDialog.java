/*
 * Shows a picker dialog, pinned to the bottom of the screen at full width, that lets the user
 * choose one CodeNameEntity from a wheel. The constructor inflates the layout, wires the two
 * buttons and loads the list into the wheel. Confirming dismisses the dialog and then calls the
 * registered listener, which reads the chosen entry through getCode.
 */
package com.norvotec.jd831.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvotec.cl831.R;
import com.norvotec.jd831.bean.CodeNameEntity;

import java.util.ArrayList;

public class CodeNameDialog extends Dialog {

    protected WheelCodeView mWheelView;
    private TextView btSure, btCancel;
    private final Activity mContext;
    private final View rootView;
    private OnClickDataListener onClickDataListener;

    /**
     * initView must run before setData, because it assigns mWheelView, which setData uses.
     */
    public CodeNameDialog(Activity context, ArrayList<CodeNameEntity> list) {
        super(context, R.style.dialogStyle);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(com.norvotec.jd831.R.layout.dialog_code_name, null);
        initView();
        setContentView(rootView);
        setData(list);
    }

    @Override
    public void show() {
        // The window settings are applied after super.show(), so each call to show sets bottom
        // gravity and full width again.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 设置显示在底部
        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is read from the default display at show time, so it follows the current
        // orientation.
        lp.width = d.getWidth(); //宽度为屏幕全宽
        window.setAttributes(lp);
    }

    private void setData(ArrayList<CodeNameEntity> list) {
        // The selection is reset to the first item before the list is handed over.
        mWheelView.setDefault(0);
        mWheelView.setData(list);
    }


    public CodeNameEntity getCode() {
        // Never returns null: if the wheel reports no selection, a new empty CodeNameEntity is
        // returned.
        return mWheelView.getWork() == null ? new CodeNameEntity() : mWheelView.getWork();
    }

    private void initView() {
        mWheelView = rootView.findViewById(com.norvotec.jd831.R.id.mWheelView);
        btSure = rootView.findViewById(com.norvotec.jd831.R.id.bt_sure);
        btCancel = rootView.findViewById(com.norvotec.jd831.R.id.bt_cancel);
        // The dialog is dismissed before the callback runs, and the listener is called without a
        // null check, so setOnClickDataListener must be called before the user can confirm.
        btSure.setOnClickListener(v -> {
            dismiss();
            onClickDataListener.onSuccess();
        });
        // Cancel only closes the dialog and sends no callback.
        btCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickDataListener(OnClickDataListener onClickDataListener) {
        this.onClickDataListener = onClickDataListener;
    }

    /**
     * Signals confirmation only; the chosen entry is read afterwards with getCode.
     */
    public interface OnClickDataListener {
        void onSuccess();
    }


    public interface OnResult {
        void onSuccess(ArrayList<String> selectedList);
    }
}
