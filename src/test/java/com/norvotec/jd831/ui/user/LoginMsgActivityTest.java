/*
 * Tests the SMS code login. bt_code on the login screen opens LoginMsgActivity, where the same id
 * asks the server for a code. The test reads the issued code from the server's accounts under the
 * "login" purpose and types it in. A good code logs in as user 1004 and binds the push connection.
 * A wrong code, a malformed phone and an unregistered phone are each refused with their own toast.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

import stubserver.StubServer;

public class LoginMsgActivityTest extends AccountTest {

    private void codeScreen(String phone) throws Exception {
        loginScreen("", "", false);
        tap("bt_code");
        expectTop(LoginMsgActivity.class);
        screen.type("et_mobile", phone);
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        codeScreen("13800000004");
        tap("bt_code");
        expectToast("发送成功");
        screen.type("et_code", server().accounts.code("13800000004", "login"));
        tap("bt_login");
        expectTop(MainActivity.class);
        assertEquals("1004", com.norvotec.jd831.utils.UserInfoUtils.getUserInfo().getUserId());
        // the app's push connection is bound to the user, as after a password login
        StubServer s = server();
        // waitFor returns whether the condition held before its bound ran out; the push binding
        // for this user is named a1004.
        assertTrue(screen.waitFor(() -> s.push.bound("a1004")));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        codeScreen("13800000005");
        tap("bt_code");
        String code = server().accounts.code("13800000005", "login");
        // Types a code that surely differs from the issued one: 000001 if the issued code is
        // 000000, and 000000 otherwise.
        screen.type("et_code", code.equals("000000") ? "000001" : "000000");
        tap("bt_login");
        expectToast("验证码错误或已过期");
        expectTop(LoginMsgActivity.class);
    }

    @Test
    public void malformedOrUnknownPhoneGetsNoCode() throws Exception {
        // Seven digits fail the phone check on the device, and no request is sent.
        codeScreen("1380000");
        tap("bt_code");
        expectToast("请输入正确的手机号");
        screen.type("et_mobile", "13912345678");
        tap("bt_code");
        expectToast("该手机号未注册");
        // No code is issued for a phone with no account.
        assertNull(server().accounts.code("13912345678", "login"));
    }
}
