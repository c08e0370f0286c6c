/*
 * Opens a remote page in a WebView, building its query string from two values cached in
 * XShareCacheUtils and the "bh" extra of the starting intent.
 */
package com.norvotec.jd831.ui.common;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannelix.base.base.XBase2Activity;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.databinding.ActivityXuanJiaoNrBinding;

public class WebTextActivity extends XBase2Activity<ActivityXuanJiaoNrBinding> {
    @Override
    protected ActivityXuanJiaoNrBinding getViewBinding() {
        return ActivityXuanJiaoNrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getData() {
        setInfo("");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class finishes its teardown.
        binding.mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Rebuilds the URL from the current cache and intent on each call; a missing "bh" extra is
     * appended as the text null.
     */
    protected void setInfo(String content) {
        WebSettings settings = binding.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        //安卓5.0以后，android禁止了https协议中加载http资源
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Compatibility mode lets the WebView decide per resource whether http content loads
            // inside an https page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.mWebView.setWebViewClient(new WebViewClient() {
            // Links stay in this WebView; returning true tells it the load is handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //跳转URL
                view.loadUrl(url);
                return true;
            }
        });
        binding.mWebView.loadUrl("https://app.example/show/index.html?randomKey="+ XShareCacheUtils.getInstance().getString(
                "params_token")+"&token="+
                XShareCacheUtils.getInstance().getString("auto_token")+"&bh="+getIntent().getStringExtra("bh"));
    }
}
