/*
 * AlertDialog subclass that, after showing, sizes its window to 95% of the display width and 50%
 * of its height and centres it. The sizing runs after super.show(), on the window that show()
 * brings up. It is skipped when no owner activity is set or the dialog has no window.
 */
package com.norvotec.jd831.utils;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class JDAlertDialog extends AlertDialog {

    protected JDAlertDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        onMeasure();
    }

    //dialog中width，height不生效时的解决方案
    private void onMeasure() {
        if (this.getOwnerActivity() == null) {
            return;
        }

        Display d = this.getOwnerActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Example: a display 1080 px wide gives (int)(1080 * 0.95) = 1026 px.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.height = (int) (d.getHeight() * 0.5); // 高度设置为屏幕的0.5 
        p.gravity = Gravity.CENTER;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        window.setAttributes(p);
    }
}
