/*
 * Freezes the signed-in account from the settings screen, then checks that the app logs out,
 * clears the cached login token, and that the server refuses a fresh login with the frozen-account
 * toast.
 */
package com.norvotec.jd831.ui;

import com.norvotec.jd831.AppTest;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ui.user.LoginActivity;
import com.norvotec.jd831.ui.user.SetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Freezing one's own account (Mine → 设置 → SetActivity). */
public class SetActivityTest extends AppTest {

    @Test
    public void freezingTheAccountLogsOutAndTheServerRefusesItsNextLogin() throws Exception {
        signIn("sq01");
        try {
            screen.click("我的");
            screen.click("设置");
            assertEquals(SetActivity.class, screen.top().getClass());
            screen.click("bt_login");
            screen.waitQuiet();
            assertEquals(LoginActivity.class, screen.top().getClass());
            // An empty auto_token shows the logout cleared the cached login.
            assertEquals("", XShareCacheUtils.getInstance().getString("auto_token"));
            screen.type("et_mobile", "sq01");
            screen.type("et_pass_word", PASSWORD);
            ((CheckBox) screen.find("checkbox")).setChecked(true);
            screen.click("bt_login");
            screen.waitQuiet();
            assertEquals(LoginActivity.class, screen.top().getClass());
            assertEquals("账号已冻结", ShadowToast.getTextOfLatestToast());
        } finally {
            // Sets isFrozen back to 0 even when an assertion fails, undoing the freeze on the
            // server's record for user 1005.
            server().store.user("1005").addProperty("isFrozen", 0);
        }
    }
}
