/*
 * Checks where the launcher sends the user: with no cached work-station address it opens the
 * station choice, and with one it opens login.
 */
package com.norvotec.jd831.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.ui.user.LoginActivity;
import com.norvotec.jd831.ui.works.ChangeWorkActivity;

import org.junit.Test;

public class LauncherActivityTest extends AppTest {

    @Test
    public void freshInstallOpensWorkStationChoice() {
        screen.launch(LauncherActivity.class, new Intent());
        assertEquals(ChangeWorkActivity.class, screen.top().getClass());
    }

    @Test
    public void cachedWorkStationOpensLogin() throws Exception {
        // Caching the stub server's address under baseApi is what turns the launch from station
        // choice into login.
        XShareCacheUtils.getInstance().putString("baseApi", server().baseUrl());
        screen.launch(LauncherActivity.class, new Intent());
        assertEquals(LoginActivity.class, screen.top().getClass());
    }
}
