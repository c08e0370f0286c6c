/*
 * Tests the password login screen against the server. Each case fills the screen through
 * loginScreen, taps bt_login and checks the resulting screen, the toast and the stored auto_token.
 * A staff login lands on MainActivity with no "from" extra, and a sewage institution gets "from" =
 * "ws". A drug-person account, a wrong password, an empty field or an unticked agreement all keep
 * the login screen and leave auto_token as "". Taps on the title toggle a server address field.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

public class LoginActivityTest extends AccountTest {

    @Test
    public void staffLandsOnMainAndIsRemembered() throws Exception {
        loginScreen("sq01", PASSWORD, true);
        tap("bt_login");
        expectTop(MainActivity.class);
        // Only the sewage institution's home gets a "from" extra; staff open MainActivity with
        // none.
        assertNull(screen.top().getIntent().getStringExtra("from"));
        expectToast("登录成功");
        // sq01 is stored as user 1005.
        assertEquals("1005", pref("USER_ID"));
        assertFalse(pref("auto_token").isEmpty());
        // the next start of the login screen fills in the last account
        screen.launch(LoginActivity.class, new Intent());
        // Launching the login screen again refills the account, password and agreement tick from
        // the last successful login.
        assertEquals("sq01", screen.text("et_mobile"));
        assertEquals(PASSWORD, screen.text("et_pass_word"));
        assertTrue(((CheckBox) screen.find("checkbox")).isChecked());
    }

    @Test
    public void wrongPasswordShowsServerError() throws Exception {
        loginScreen("sq01", "Jd@654321", true);
        tap("bt_login");
        expectTop(LoginActivity.class);
        expectToast("用户名或密码错误");
        assertEquals("", pref("auto_token"));
    }

    @Test
    public void emptyFieldsAndUntickedAgreementAreRefused() throws Exception {
        // Each step fixes the previous fault, so every toast comes from a different check: user
        // name first, then password, then agreement.
        loginScreen("", PASSWORD, true);
        tap("bt_login");
        expectToast("请输入用户名");
        screen.type("et_mobile", "sq01");
        screen.type("et_pass_word", "");
        tap("bt_login");
        expectToast("请输入密码");
        screen.type("et_pass_word", PASSWORD);
        ((CheckBox) screen.find("checkbox")).setChecked(false);
        tap("bt_login");
        expectToast("请同意用户协议和隐私政策");
        expectTop(LoginActivity.class);
        assertEquals("", pref("auto_token"));
    }

    @Test
    public void drugPersonAccountIsRefused() throws Exception {
        loginScreen("xdry01", PASSWORD, true);
        tap("bt_login");
        expectTop(LoginActivity.class);
        expectToast("登录失败");
        assertEquals("", pref("auto_token"));
    }

    @Test
    public void sewageInstitutionGetsItsHome() throws Exception {
        loginScreen("wsjg01", PASSWORD, true);
        tap("bt_login");
        expectTop(MainActivity.class);
        assertEquals("ws", screen.top().getIntent().getStringExtra("from"));
    }

    @Test
    public void thirdTitleTapShowsServerAddressAndFifthHidesIt() throws Exception {
        loginScreen("", "", false);
        // Three taps on the title show et_zs filled with the base URL that loginScreen stored as
        // baseApi.
        for (int i = 0; i < 3; i++) {
            screen.click("tv");
        }
        assertEquals(server().baseUrl(), screen.text("et_zs"));
        screen.click("tv");
        screen.click("tv");
        // Two more taps, five in all, hide the field again: the screen driver no longer finds it,
        // and the view itself is read with findViewById to show it was emptied.
        assertNull(screen.find("et_zs"));
        assertEquals("", ((android.widget.EditText) screen.top().findViewById(com.norvotec.jd831.R.id.et_zs)).getText().toString());
    }
}
