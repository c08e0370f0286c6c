/*
 * CountDownTimer for a verification-code text view: each tick keeps the view unclickable and shows
 * the seconds left, and onFinish makes it clickable again with a retry label. Call start() to
 * begin counting.
 */
package com.lannelix.base.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时
 */
public class XTimeCountUtil extends CountDownTimer {

    private final Activity activity;
    private final TextView textView;

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     */
    public XTimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 页面已关闭则停止计时
        if (activity.isFinishing()) {
            // Cancelling stops further ticks and onFinish, so the views of a closed page are not
            // touched again.
            cancel();
            return;
        }
        textView.setClickable(false);
        // Integer division floors, so 2500 ms left shows "2秒后重新获取".
        textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText("重新获取验证码");
    }
}
