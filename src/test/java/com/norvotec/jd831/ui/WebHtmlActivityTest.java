/*
 * Opens the user agreement and the privacy policy from the login screen and checks that each shows
 * its title and loads its bundled HTML asset in the web view. Robolectric's web view only records
 * the URL it was given, so page() reads the asset directly to prove the file ships with the
 * expected heading.
 */
package com.norvotec.jd831.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.ui.common.WebHtmlActivity;
import com.norvotec.jd831.ui.user.LoginActivity;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The user agreement and the privacy policy, opened from the login screen. */
public class WebHtmlActivityTest extends AppTest {

    /**
     * Reads through the top activity's assets, so it works only while an activity is shown.
     */
    private String page(String asset) throws Exception {
        try (InputStream in = screen.top().getAssets().open(asset)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theLoginScreenOpensTheAgreementAndThePolicyShippedWithTheApp() throws Exception {
        // A cached baseApi lets the login screen open as it does after a station was chosen.
        XShareCacheUtils.getInstance().putString("baseApi", server().baseUrl());
        screen.launch(LoginActivity.class, new Intent());
        screen.click("bt_xy");
        assertEquals(WebHtmlActivity.class, screen.top().getClass());
        assertEquals("用户协议", screen.top().getTitle().toString());
        assertEquals("file:///android_asset/yhxy.html", shadowOf((WebView) screen.find("mWebView")).getLastLoadedUrl());
        assertTrue(page("yhxy.html").contains("<h3>用户协议</h3>"));
        // Back returns to the login screen so the second link can be tapped.
        screen.back();
        screen.click("bt_tk");
        assertEquals("隐私政策", screen.top().getTitle().toString());
        assertEquals("file:///android_asset/yszc.html", shadowOf((WebView) screen.find("mWebView")).getLastLoadedUrl());
        assertTrue(page("yszc.html").contains("<h3>隐私政策</h3>"));
    }
}
