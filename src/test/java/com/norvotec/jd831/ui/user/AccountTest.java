package com.norvotec.jd831.ui.user;

import android.app.Dialog;
import android.widget.CheckBox;

import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.utils.ButtonUtils;

import org.junit.Before;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Helpers of the account tests. */
public abstract class AccountTest extends AppTest {

    @Before
    public void pause() throws Exception {
        // the app drops a tap that comes within a second of the last one (ButtonUtils): a user pauses between them
        java.lang.reflect.Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Makes the top showing dialog the one the screen driver works on (a loading dialog may have been shown after it). */
    protected static void raise() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                ShadowDialog.setLatestDialog(Shadow.extract(shown.get(i)));
                return;
            }
        }
    }

    /** Clicks and waits until the server has answered. */
    protected void tap(String idOrText) throws Exception {
        pause();
        screen.click(idOrText);
        screen.waitQuiet();
        raise();
    }

    /** Picks the row showing this text in the open picker and waits for the next level. */
    protected void pickRow(String text) throws Exception {
        screen.click(text);
        screen.waitQuiet();
        raise();
    }

    /** The login screen on the stand-in server, with user, password and agreement filled in. */
    protected void loginScreen(String user, String password, boolean agreed) throws Exception {
        XShareCacheUtils.getInstance().putString("baseApi", server().baseUrl());
        screen.launch(LoginActivity.class, new android.content.Intent());
        screen.waitQuiet();
        screen.type("et_mobile", user);
        screen.type("et_pass_word", password);
        ((CheckBox) screen.find("checkbox")).setChecked(agreed);
    }

    /** Waits (bounded) for the screen to become cls, then checks it. */
    protected void expectTop(Class<?> cls) {
        screen.waitFor(() -> cls.isInstance(screen.top()));
        org.junit.Assert.assertEquals(cls, screen.top().getClass());
    }

    /** Waits (bounded) for the toast, then checks it. */
    protected void expectToast(String text) {
        screen.waitFor(() -> text.equals(toast()));
        org.junit.Assert.assertEquals(text, toast());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String pref(String key) {
        return XShareCacheUtils.getInstance().getString(key);
    }
}
