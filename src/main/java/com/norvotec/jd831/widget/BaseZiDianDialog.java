/*
 * Shows a bottom-anchored dialog as wide as the screen, holding a WheelZDView filled with the
 * given ZiDianEntity list and preset to index 0. The constructor inflates the layout, binds the
 * views and buttons and sets the content, and only afterwards calls setData, so mWheelView is
 * ready when the data arrives. Sure dismisses the dialog and then fires the OnClickDataListener,
 * and the caller reads the choice with getData. Cancel dismisses without a callback.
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
import com.norvotec.jd831.bean.ZiDianEntity;

import java.util.ArrayList;

public class BaseZiDianDialog extends Dialog {

    private final View rootView;

    protected WheelZDView mWheelView;

    private final Activity mContext;

    private TextView btSure;
    private TextView btCancel;

    private OnClickDataListener onClickDataListener;

    public BaseZiDianDialog(Activity context, ArrayList<ZiDianEntity> datas) {
        super(context, R.style.dialogStyle);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(com.norvotec.jd831.R.layout.dialog_zidian_data, null);
        initView();
        setContentView(rootView);
        setData(datas);

    }

    @Override
    public void show() {
        // Gravity and width are applied after super.show(), each time the dialog is shown, so they
        // affect the window being displayed.
        super.show();
        // 设置宽度为屏宽, 靠近屏幕底部。
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth(); // 宽度为屏宽
        window.setAttributes(lp);
    }

    private void setData(ArrayList<ZiDianEntity> datas) {
        mWheelView.setDefault(0);
        mWheelView.setData(datas);
    }

    public ZiDianEntity getData() {
        // No selection on the wheel gives back a new empty ZiDianEntity rather than null.
        if (mWheelView.getWork() == null) {
            return new ZiDianEntity();
        }
        return mWheelView.getWork();
    }

    private void initView() {
        mWheelView = rootView.findViewById(com.norvotec.jd831.R.id.mWheelView);
        btSure = rootView.findViewById(com.norvotec.jd831.R.id.bt_sure);
        btCancel = rootView.findViewById(com.norvotec.jd831.R.id.bt_cancel);
        // onClickDataListener is called with no null check, so it must be set before the user taps
        // sure.
        btSure.setOnClickListener(v -> {
            dismiss();
            onClickDataListener.onSuccess();
        });
        btCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickDataListener(OnClickDataListener onClickDataListener) {
        this.onClickDataListener = onClickDataListener;
    }

    public interface OnClickDataListener{
        void onSuccess();
    }
}
