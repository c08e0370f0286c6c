/*
 * Signs in, opens the 我的 tab and checks the profile fields of the signed-in account. It then taps
 * the exit button and checks that the login screen is on top and that both login cache keys are
 * emptied, while the server address key keeps its value.
 */
package com.norvotec.jd831.ui.works.fragment;

import static org.junit.Assert.assertEquals;

import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.ui.user.LoginActivity;

import org.junit.Test;

/** The Mine tab and logging out. */
public class MineFragmentTest extends AppTest {

    @Test
    public void mineShowsTheProfileAndLogoutReturnsToLoginWithTheLoginDataCleared() throws Exception {
        signIn("sq01");
        screen.click("我的");
        assertEquals("赵红", screen.text("tv_name"));
        assertEquals("138****0005", screen.text("tv_mobile"));
        assertEquals("红星路社区禁毒工作室", screen.text("tv_work_unit"));
        assertEquals("当前版本：1.24", screen.text("tv_version"));
        screen.click("bt_exit");
        assertEquals(LoginActivity.class, screen.top().getClass());
        assertEquals("", XShareCacheUtils.getInstance().getString("USER_INFO"));
        assertEquals("", XShareCacheUtils.getInstance().getString("auto_token"));
        // Logout leaves baseApi pointing at the test server, unlike the two login keys checked
        // just above.
        assertEquals(server().baseUrl(), XShareCacheUtils.getInstance().getString("baseApi"));
    }
}
