package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.norvotec.jd831.ui.LauncherActivity;
import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

/** A9: a request whose token the server no longer knows gets 401; the login-failure dialog leads back to the login. */
public class LoginExpiryTest extends AccountTest {

    private static final String EXPIRED = "登录已失效，请重新登录";

    /** The app started again after the server dropped the user's session: its first request gets 401. */
    private void restartExpired() throws Exception {
        server().accounts.expire("1102");
        screen.launch(LauncherActivity.class, new Intent());
        screen.waitQuiet();
        raise();
        expectTop(MainActivity.class);
        assertNotNull(screen.find(EXPIRED));
    }

    @Test
    public void expiredTokenLeadsBackToLogin() throws Exception {
        signIn("gq01");
        restartExpired();
        tap("bt_sure");
        expectTop(LoginActivity.class);
        assertEquals("", pref("auto_token"));
        assertEquals("", pref("USER_INFO"));
        // the remembered account logs in again
        tap("bt_login");
        expectTop(MainActivity.class);
        assertFalse(pref("auto_token").isEmpty());
    }

    @Test
    public void cancelKeepsTheScreenAndTheNextExpiryAsksAgain() throws Exception {
        signIn("gq01");
        restartExpired();
        tap("bt_cancel");
        assertNull(screen.find(EXPIRED));
        expectTop(MainActivity.class);
        restartExpired();
        tap("bt_sure");
        expectTop(LoginActivity.class);
    }
}
