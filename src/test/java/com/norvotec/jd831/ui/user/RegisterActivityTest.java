/*
 * Drives registration end to end on the stubbed server, starting from a blank login screen. The
 * form helper fills every field but the user name and phone with valid values. The tests then
 * follow three paths: a successful registration followed by a login with the new account, form
 * checks that refuse input and store no user, and server refusals of a taken phone or user name.
 * Each verification code is read back from server().accounts by phone and the "register" purpose,
 * so no message has to arrive.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

public class RegisterActivityTest extends AccountTest {

    /**
     * Confirms the role and unit wheels at the entry they open on. The area must be picked before
     * the unit, because the unit tap is refused without an area, as the second test shows.
     */
    private void form(String user, String phone) throws Exception {
        loginScreen("", "", false);
        tap("bt_register");
        expectTop(RegisterActivity.class);
        screen.type("et_name", "钱多多");
        screen.type("et_user", user);
        screen.type("et_id_card", "510104199512120123");
        screen.type("et_pass_word", "Reg@2024a");
        screen.type("et_pass_word_sure", "Reg@2024a");
        screen.type("et_mobile", phone);
        tap("tv_sf_type");
        tap("bt_sure");
        tap("tv_area");
        // Walks the picker five levels down, from province to community; the unit list offered at
        // the next tap follows this community.
        for (String area : new String[]{"四川省", "成都市", "锦江区", "春熙路街道", "红星路社区"}) {
            pickRow(area);
        }
        tap("tv_unit");
        tap("bt_sure");
    }

    @Test
    public void registeredAccountLogsIn() throws Exception {
        form("zhuce01", "13900000021");
        assertEquals("社区禁毒专干", screen.text("tv_sf_type"));
        assertEquals("红星路社区禁毒工作室", screen.text("tv_unit"));
        tap("bt_code");
        screen.type("et_code", server().accounts.code("13900000021", "register"));
        tap("bt_next");
        expectToast("注册成功");
        // After the server accepts, the success panel replaces the form.
        assertEquals(View.VISIBLE, screen.find("lin_sucess").getVisibility());
        tap("bt_finish");
        expectTop(LoginActivity.class);
        // The new user name goes into et_mobile, the login screen's account field.
        screen.type("et_mobile", "zhuce01");
        screen.type("et_pass_word", "Reg@2024a");
        ((android.widget.CheckBox) screen.find("checkbox")).setChecked(true);
        tap("bt_login");
        expectTop(MainActivity.class);
        // The signed-in user carries the community code of the area picked at registration, so the
        // area was stored with the account.
        assertEquals("510104001001", com.norvotec.jd831.utils.UserInfoUtils.getUserInfo().getYhXzqhdm());
    }

    @Test
    public void weakOrMismatchedPasswordAndUnitWithoutAreaAreRefused() throws Exception {
        loginScreen("", "", false);
        tap("bt_register");
        screen.type("et_name", "钱多多");
        screen.type("et_user", "zhuce02");
        screen.type("et_id_card", "510104199512120123");
        tap("tv_sf_type");
        tap("bt_sure");
        // This password has no upper case letter and no special character, so it fails the
        // complexity rule before any match is checked.
        screen.type("et_pass_word", "reg2024abc");
        screen.type("et_pass_word_sure", "reg2024abc");
        tap("bt_next");
        expectToast("密码须为8-16位，含数字、大小写字母和特殊字符");
        screen.type("et_pass_word", "Reg@2024a");
        screen.type("et_pass_word_sure", "Reg@2024b");
        tap("bt_next");
        expectToast("输入的两次密码不一致");
        // No area has been picked in this test, so the unit picker refuses to open.
        tap("tv_unit");
        expectToast("请先选择行政区域");
        // None of the refusals reached the server, since no user with this name was stored.
        assertNull(server().store.find("/certificat/user", "username", "zhuce02"));
    }

    @Test
    public void takenUserNameOrPhoneIsRefused() throws Exception {
        // The test expects both this user name and this phone to be taken already.
        form("sq01", "13800000005");
        tap("bt_code");
        expectToast("该手机号已注册");
        // A refused phone gets no code at all.
        assertNull(server().accounts.code("13800000005", "register"));
        // A fresh phone passes the code step, so the refusal at bt_next comes from the taken user
        // name.
        screen.type("et_mobile", "13900000022");
        tap("bt_code");
        screen.type("et_code", server().accounts.code("13900000022", "register"));
        tap("bt_next");
        expectToast("用户名已存在");
        // The form panel stays visible, leaving the user on the data step.
        assertEquals(View.VISIBLE, screen.find("lin_data").getVisibility());
    }
}
