/*
 * Shows a web page inside the app: initView builds the WebView with JavaScript and DOM storage on,
 * getData loads the url extra into it, and onDestroy tears it down. Links tapped on the page load
 * in the same view instead of being handed to another app.
 */
package com.norvotec.jd831.ui.common;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lannelix.base.base.XBase2Activity;
import com.norvotec.jd831.databinding.ActivityWebX5Binding;

/**
 * Article page: the "url" extra in a WebView that is created here and placed in the layout's lin.
 */
public class WebUrlActivity extends XBase2Activity<ActivityWebX5Binding> {
    private WebView webView;

    @Override
    protected ActivityWebX5Binding getViewBinding() {
        return ActivityWebX5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        webView = new WebView(this);
        binding.lin.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void getData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        // Detaching before destroy keeps the destroyed view out of the layout; clearing the field
        // makes a repeated call skip this block.
        if (webView != null) {
            binding.lin.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
