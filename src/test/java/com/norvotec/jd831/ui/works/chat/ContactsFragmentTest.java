/*
 * Tests the home screen's contacts tab for a community user (sq01) and a street user (jd01). It
 * checks which persons and staff are listed for the user's area, searching by name, switching area
 * or unit, and opening a chat from a contact's details. The last test sends a message from there
 * and checks that it heads the staff list of the messages tab.
 */
package com.norvotec.jd831.ui.works.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvotec.jd831.widget.BaseWheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The address book: persons and staff of the user's area grouped by area, search, units; a contact opens the chat. */
public class ContactsFragmentTest extends ChatTest {

    @Test
    public void findAPersonAndMessageThem() throws Exception {
        signIn("sq01");
        tab("通讯录");
        // sq01 sees only its own community, so a person of another area stays hidden.
        assertEquals("红星路社区", screen.text("tv_jd_name"));
        assertTrue(shown("郑强"));
        assertTrue(shown("孙某"));
        assertFalse(shown("钱某"));

        screen.type("et_search", "张");
        // The search runs when et_search gets its send action, after the text is typed.
        screen.send("et_search");
        screen.waitQuiet();
        assertFalse(shown("郑强"));
        // The ID number is shown with its middle digits masked.
        assertEquals("5101********0010", screen.text("tv_id_card"));
        screen.click("张某");
        assertEquals("电话：13900000002", screen.text("photograph_btn"));
        screen.click("发消息");
        screen.waitQuiet();
        assertEquals(ChatActivity.class, screen.top().getClass());
        assertEquals("张某", screen.top().getTitle().toString());
        assertTrue(shown("需要带什么材料吗"));

        screen.back();
        screen.click("bt_area");
        // For sq01, bt_area opens no picker and only shows this toast.
        assertEquals("您只能查看当前辖区内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherAreaReloadsThePersonList() throws Exception {
        signIn("jd01");
        tab("通讯录");
        assertTrue(shown("李某"));
        assertTrue(shown("郑强"));
        screen.click("bt_area");
        // The area list loads from the server, so the test waits until the community appears
        // before tapping it.
        screen.waitFor(() -> screen.find("盐市口社区") != null);
        screen.click("盐市口社区");
        screen.waitQuiet();
        assertEquals("盐市口社区", screen.text("bt_area"));
        assertTrue(shown("李某"));
        assertFalse(shown("郑强"));
    }

    @Test
    public void staffByAreaAndUnitAndAMessageToOne() throws Exception {
        signIn("jd01");
        tab("通讯录");
        assertTrue(shown("盐市口社区"));
        assertTrue(shown("李某"));

        // The first bt_work1 press switches to staff grouped under the street; the second opens
        // the unit wheel.
        screen.click("bt_work1");
        screen.waitQuiet();
        assertTrue(shown("春熙路街道"));
        assertTrue(shown("刘晓梅"));
        assertTrue(shown("赵红"));
        assertFalse(shown("郑强"));
        assertFalse(shown("陈思远"));

        screen.click("bt_work1");
        screen.waitQuiet();
        BaseWheelView<?> units = (BaseWheelView<?>) screen.find("mWheelView");
        // Selecting index 1 and confirming narrows the list to the community unit that tv_jd_name
        // then shows.
        units.setDefault(1);
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("红星路社区", screen.text("tv_jd_name"));
        assertTrue(shown("赵红"));
        assertFalse(shown("刘晓梅"));
        screen.click("赵红");
        screen.click("发消息");
        screen.waitQuiet();
        assertEquals("赵红", screen.top().getTitle().toString());
        assertTrue(shown("好的，稍后发给您"));

        // the message goes through the server and heads the conversation in the 消息 tab
        screen.type("et_info", "周五的排查名单已发");
        screen.click("bt_send");
        screen.waitQuiet();
        screen.back();
        tab("消息");
        screen.click("bt_work");
        screen.waitQuiet();
        assertEquals("赵红", screen.text("tv_name"));
        assertEquals("周五的排查名单已发", screen.text("tv_info"));
    }
}
