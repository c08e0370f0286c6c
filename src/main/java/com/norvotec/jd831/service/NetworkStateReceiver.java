/*
 * Reacts to connectivity broadcasts by showing or dismissing the XNetworkUtil prompt. The choice
 * is based on the Wi-Fi and mobile states read from ConnectivityManager.
 */
package com.norvotec.jd831.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lannelix.base.XBaseApp;
import com.lannelix.base.utils.XNetworkUtil;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Either info can be null when the device lacks that network type, and the state is then
        // left null.
        NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
        NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();

        // 检查网络可用性
        if (wifi != null && mobile != null && NetworkInfo.State.CONNECTED != wifi && NetworkInfo.State.CONNECTED == mobile) {
            XNetworkUtil.dismiss();
        } else if (wifi != null && NetworkInfo.State.CONNECTED != wifi && NetworkInfo.State.CONNECTED != mobile) {
            XNetworkUtil.show(XBaseApp.instance());
        } else if (wifi != null && NetworkInfo.State.CONNECTED == wifi) {
            XNetworkUtil.dismiss();
        }
    }
}
