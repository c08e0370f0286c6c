package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.norvotec.jd831.ui.LauncherActivity;
import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

/** A request whose token the server no longer knows gets 401; the login-failure dialog deletes the push token and leads back to the login. */
public class LoginExpiryTest extends AccountTest {

    private static final String EXPIRED = "登录已失效，请重新登录";
    private static final String PUSH_TOKENS = "/msg/app/user";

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
        assertNotNull(server().store.find(PUSH_TOKENS, "userId", "1102"));
        restartExpired();
        tap("bt_sure");
        expectTop(LoginActivity.class);
        assertEquals("", pref("auto_token"));
        assertEquals("", pref("USER_INFO"));
        // the push token bound at login is deleted
        assertNull(server().store.find(PUSH_TOKENS, "userId", "1102"));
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
