/*
 * Signs in users whose enterprise or keeper records are in different states and checks which
 * screen ends on top. Records are added or changed in the store between sign-ins, so each sign-in
 * sees the state set just before it.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.user.LoginActivity;

import org.junit.Test;

/** After login the enterprise roles are sent where their registration stands (getSfZcCsh / getSfZcCk). */
public class QiYeLoginTest extends QiYeTest {

    @Test
    public void theInformantIsSentToRegistrationReviewStockSetupOrHome() throws Exception {
        // An informant whose enterprise is already registered goes straight home.
        signIn("qyxxy01");
        assertHome(screen.top());

        String fresh = newUser("yzdqyxxy");
        signIn(fresh);
        assertTrue(screen.top() instanceof MsgRegActivity);

        // zt 2 sends the informant to the review screen.
        JsonObject reg = add(QY, "{\"mc\":\"新企业\",\"tyshxydm\":\"91510104TLOGIN1\",\"xxyId\":\"" + userId(fresh) + "\",\"zt\":\"2\"}");
        signIn(fresh);
        assertTrue(screen.top() instanceof QiYeSpActivity);

        // The next sign-in sees this change to the returned record, and zt 1 now leads to
        // ChuShiCkActivity.
        reg.addProperty("zt", "1");
        signIn(fresh);
        assertTrue(screen.top() instanceof ChuShiCkActivity);
    }

    @Test
    public void theKeeperIsSentToRegistrationReviewOrHome() throws Exception {
        Qy q = enterprise();
        signIn(q.cgy);
        assertHome(screen.top());

        String fresh = newUser("yzdqycgy");
        signIn(fresh);
        assertTrue(screen.top() instanceof CangRegActivity);

        // A keeper record with zt 2 also leads to review.
        add(CGY, "{\"userId\":\"" + userId(fresh) + "\",\"tyshxydm\":\"" + q.code + "\",\"ckBhs\":[\"" + q.ck1 + "\"],\"zt\":\"2\"}");
        signIn(fresh);
        assertTrue(screen.top() instanceof QiYeSpActivity);
        // bt_finish on the review screen goes back to login.
        screen.click("bt_finish");
        assertTrue(screen.top() instanceof LoginActivity);
    }

    static void assertHome(Activity a) {
        assertTrue(String.valueOf(a), a instanceof MainActivity);
        // Home must be opened with the from extra set to "from".
        assertEquals("from", a.getIntent().getStringExtra("from"));
    }

}
