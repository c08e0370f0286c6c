/*
 * Tests the messages tab. For sq01 it lists recent conversations with persons, with the last text
 * and the unread count, and under bt_work those with staff; a row opens the chat, and reading it
 * clears the count. For jd01 the person list is empty, and a location message pushed by a peer
 * shows up live with an unread count of 1.
 */
package com.norvotec.jd831.ui.works.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Recent conversations (persons, staff) with their last message and unread count; a row opens the chat. */
public class MsgFragmentTest extends ChatTest {

    @Test
    public void recentConversationsOpenTheChat() throws Exception {
        signIn("sq01");
        // The badge is read before the tab is opened, so it reflects sign-in alone.
        assertEquals("3", screen.text("textnum"));
        tab("消息");
        assertEquals("红星路社区", screen.text("bt_area"));
        assertEquals("张某", screen.text("tv_name"));
        assertEquals("需要带什么材料吗", screen.text("tv_info"));
        assertEquals("5101********0010", screen.text("tv_id_card"));
        assertEquals("2", screen.text("tv_read"));

        screen.click("张某");
        screen.waitQuiet();
        assertEquals(ChatActivity.class, screen.top().getClass());
        assertEquals("张某", screen.top().getTitle().toString());
        assertTrue(shown("赵老师，我明天上午来社区报到"));
        screen.back();
        screen.waitQuiet();
        // Opening the chat marks its messages read, so the count is hidden on return.
        assertFalse(shown("tv_read"));

        screen.click("bt_work");
        screen.waitQuiet();
        assertEquals("刘晓梅", screen.text("tv_name"));
        assertEquals("收到", screen.text("tv_info"));
        assertEquals("春熙路街道禁毒工作站", screen.text("tv_id_card"));
        assertTrue(shown("陈思远"));
        assertTrue(shown("请核实红星路社区本月的排查情况"));
        // Row 0 of mRecycle1 is the staff conversation checked above, and it opens that chat.
        screen.row(0, "mRecycle1");
        screen.waitQuiet();
        assertEquals("刘晓梅", screen.top().getTitle().toString());
        assertTrue(shown("本周的尿检安排发我一下"));
    }

    @Test
    public void emptyListAndIncomingMessage() throws Exception {
        signInOnline("jd01", "1004");
        Peer zhao = peer("1005");
        tab("消息");
        assertTrue(shown("iv_no_data"));
        assertFalse(shown("tv_info"));

        screen.click("bt_work");
        screen.waitQuiet();
        assertFalse(shown("iv_no_data"));
        assertEquals("赵红", screen.text("tv_name"));
        assertEquals("收到", screen.text("tv_info"));
        assertFalse(shown("tv_read"));

        // A location message (xxLx 3) is listed by the label [定位], not by its address text.
        zhao.send("{\"receiver\":\"a1004\",\"receiverName\":\"刘晓梅\",\"xxLx\":\"3\",\"xxNr\":\"红星路三段1号\",\"jdWd\":\"104.081,30.657\",\"fsLx\":\"2\"}");
        assertTrue(screen.waitFor(() -> shown("[定位]")));
        assertEquals("1", screen.text("tv_read"));
    }
}
