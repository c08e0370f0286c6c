/*
 * Shows one of two bundled HTML pages in a WebView, chosen by whether the "title" extra is
 * non-empty: a value sets the title 用户协议 and loads yhxy.html, otherwise the title is 隐私政策 and
 * yszc.html loads.
 */
package com.norvotec.jd831.ui.common;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannelix.base.base.XBase2Activity;
import com.norvotec.jd831.databinding.ActivityWebBinding;

public class WebHtmlActivity extends XBase2Activity<ActivityWebBinding> {
    /**
     * Set in initView and read again in getData so both choose the same page; while still null it
     * selects the second page.
     */
    private String title;

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle("用户协议");
        } else {
            setTitle("隐私政策");
        }
    }

    @Override
    protected void getData() {

        WebSettings settings = binding.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        settings.setLoadsImagesAutomatically(true);
        // LARGEST scales text to 200 percent on top of this default size of 30.
        settings.setDefaultFontSize(30);
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        settings.setUseWideViewPort(true);
        //安卓5.0以后，android禁止了https协议中加载http资源
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.mWebView.setWebViewClient(new WebViewClient() {
            // Each link opens inside this WebView; returning true marks it as handled, so no other
            // app is launched.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //跳转URL
                view.loadUrl(url);
                return true;
            }
        });
        if (!TextUtils.isEmpty(title)) {
            binding.mWebView.loadUrl("file:///android_asset/yhxy.html");
        } else {
            binding.mWebView.loadUrl("file:///android_asset/yszc.html");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class cleanup to free its resources.
        binding.mWebView.destroy();
        super.onDestroy();
    }
}
