/*
 * Bottom sheet dialog whose layout binding holds a wheel of UnitEntity items and confirm and
 * cancel buttons. The constructor fills the wheel and wires the buttons. Confirm dismisses and
 * then calls onSuccess, where the caller reads the choice through getData. Cancel only dismisses.
 * show() stretches the window to the screen width and pins it to the bottom each time it appears.
 */
package com.norvotec.jd831.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norvotec.cl831.R;
import com.norvotec.jd831.bean.UnitEntity;
import com.norvotec.jd831.databinding.DialogUnitBinding;

import java.util.ArrayList;

/**
 * Bottom dialog with a wheel of units (UnitEntity) and confirm/cancel buttons.
 */
public class Unit1Dialog extends Dialog {

    /**
     * Kept as an Activity because show() needs its WindowManager for the screen width.
     */
    private final Activity mContext;
    private final DialogUnitBinding binding;
    private OnClickDataListener onClickDataListener;

    public Unit1Dialog(Activity context, ArrayList<UnitEntity> datas) {
        super(context, R.style.dialogStyle);
        mContext = context;
        binding = DialogUnitBinding.inflate(context.getLayoutInflater());
        setContentView(binding.getRoot());
        // A listener must be set through setOnClickDataListener before confirm is pressed. The
        // binding outlives dismiss(), so getData still works inside onSuccess.
        binding.btSure.setOnClickListener(v -> {
            dismiss();
            onClickDataListener.onSuccess();
        });
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.mWheelView.setDefault(0);
        binding.mWheelView.setData(datas);
    }

    @Override
    public void show() {
        super.show();
        // 设置宽度为屏宽, 靠近屏幕底部。
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width in pixels of the default display.
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    /**
     * Never returns null. With no selection it returns a new, empty UnitEntity.
     */
    public UnitEntity getData() {
        UnitEntity unit = binding.mWheelView.getWork();
        // An empty UnitEntity stands for no selection, so callers don't need a null check.
        return unit == null ? new UnitEntity() : unit;
    }

    public void setOnClickDataListener(OnClickDataListener onClickDataListener) {
        this.onClickDataListener = onClickDataListener;
    }

    public interface OnClickDataListener {
        void onSuccess();
    }
}
