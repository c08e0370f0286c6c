/*
 * Tests the two-step password recovery reached from the login screen. firstStep enters an id card
 * and phone, asks for an SMS code, reads it from the server's accounts, and moves on to
 * FindPassTwoActivity. Step two sets the new password, and only then does the server decide
 * whether the card and phone belong together. The cases cover the new password replacing the old,
 * a mismatched card, and the local checks on format and repetition.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;

import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

public class FindPassActivityTest extends AccountTest {

    private void firstStep(String card, String phone) throws Exception {
        loginScreen("", "", false);
        tap("bt_pass_word");
        expectTop(FindPassActivity.class);
        screen.type("et_id_card", card);
        screen.type("et_mobile", phone);
        tap("bt_code");
        // The code is read from the server's record for this phone and the "forget" purpose, so no
        // SMS has to be seen.
        screen.type("et_code", server().accounts.code(phone, "forget"));
        tap("bt_next");
        expectTop(FindPassTwoActivity.class);
    }

    @Test
    public void newPasswordWorksAndOldIsRefused() throws Exception {
        firstStep("51010419930101002x", "13800000011");
        // Step two shows the card as typed, with its lower-case x, while the test at 503 passes
        // step one with an upper-case X.
        assertEquals("51010419930101002x", screen.text("tv_id_card"));
        screen.type("et_pass_word", "New#2024ab");
        screen.type("et_pass_word_sure", "New#2024ab");
        tap("bt_next");
        expectToast("修改成功");
        expectTop(LoginActivity.class);
        // zh01 must be the account behind 13800000011, since the password reset through that phone
        // is the one that logs it in at 486.
        screen.type("et_mobile", "zh01");
        screen.type("et_pass_word", PASSWORD);
        ((android.widget.CheckBox) screen.find("checkbox")).setChecked(true);
        tap("bt_login");
        expectToast("用户名或密码错误");
        screen.type("et_pass_word", "New#2024ab");
        tap("bt_login");
        expectTop(MainActivity.class);
    }

    @Test
    public void idCardOfAnotherPersonIsRefused() throws Exception {
        // A card of another person still passes step one; the mismatch is only refused when the
        // new password is submitted.
        firstStep("510104199402020036", "13800000011");
        screen.type("et_pass_word", "New#2024ab");
        screen.type("et_pass_word_sure", "New#2024ab");
        tap("bt_next");
        expectToast("身份证号与手机号不匹配");
        expectTop(FindPassTwoActivity.class);
    }

    @Test
    public void stepTwoChecksThePasswords() throws Exception {
        firstStep("51010419930101002X", "13800000011");
        // new2024ab has no capital letter and no special character, so the format rule rejects it
        // before the match is checked.
        screen.type("et_pass_word", "new2024ab");
        screen.type("et_pass_word_sure", "new2024ab");
        tap("bt_next");
        expectToast("密码须为8-16位，含数字、大小写字母和特殊字符");
        screen.type("et_pass_word", "New#2024ab");
        // The two entries differ only in their last character.
        screen.type("et_pass_word_sure", "New#2024ac");
        tap("bt_next");
        expectToast("两次输入的密码不一致");
        expectTop(FindPassTwoActivity.class);
    }
}
