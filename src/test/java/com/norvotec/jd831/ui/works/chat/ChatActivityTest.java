/*
 * Runs the chat screen against the test server and its push port. Messages are seeded, sent from
 * the app, or pushed in by a Peer bound as another account, and the tests check both the screen
 * and what /chat/app/msg stores. side() maps a message text to the id of the bubble view holding
 * it. messages(), last() and unread() filter the stored messages by sender and receiver accounts,
 * written as the id prefixed with a, or d200002 for the person chat. The call tests follow a fixed
 * signalling order: invitation push -1, the peer's join, joined, the app's offer, the peer's
 * answer and candidate, and -2 on hang-up.
 */
package com.norvotec.jd831.ui.works.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.norvotec.jd831.Start;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Chat with a person or a staff member: history, text, photo, location, call buttons. */
public class ChatActivityTest extends ChatTest {

    @Test
    public void chatWithStaffMember() throws Exception {
        // User sq01 is account a1005 here; the peer is bound as a1004 before the chat opens, so
        // its pushes can be awaited.
        signInOnline("sq01", "1005");
        Peer liu = peer("1004");
        chatWithStaff("1004", "刘晓梅");
        assertEquals("刘晓梅", screen.top().getTitle().toString());
        assertEquals("left_content", side("本周的尿检安排发我一下"));
        assertEquals("right_content", side("好的，稍后发给您"));
        assertEquals("left_content", side("收到"));
        // A message from another of this user's conversations must not show in this one.
        assertNull(screen.find("请核实红星路社区本月的排查情况"));
        // Opening the chat leaves no a1004-to-a1005 message with sfyd 0.
        assertEquals(0, unread("a1004", "a1005"));

        screen.type("et_info", "周五下午两点开例会");
        screen.click("bt_send");
        screen.waitQuiet();
        // The typed text reaches the peer as a msg push whose content is the text, and the input
        // is cleared afterwards.
        assertEquals("周五下午两点开例会", liu.next("msg").get("content").getAsString());
        assertEquals("right_content", side("周五下午两点开例会"));
        assertEquals("", screen.text("et_info"));

        // The peer's message, posted with fsLx 2 and receiver a1005, arrives by push and shows as
        // a left bubble.
        liu.send("{\"receiver\":\"a1005\",\"receiverName\":\"赵红\",\"xxLx\":\"0\",\"xxNr\":\"好的，准时参加\",\"fsLx\":\"2\"}");
        assertTrue(screen.waitFor(() -> screen.find("好的，准时参加") != null));
        assertEquals("left_content", side("好的，准时参加"));
    }

    @Test
    public void sendButtonOnlyWithTextAndPanelToggles() throws Exception {
        // The send button and the tool panel start hidden; iv_send toggles the panel, and typing
        // swaps iv_send for bt_send and hides the panel again.
        signIn("sq01");
        chatWithStaff("1004", "刘晓梅");
        assertFalse(shown("bt_send"));
        assertFalse(shown("bt_photo"));
        screen.click("iv_send");
        assertTrue(shown("bt_photo"));
        screen.type("et_info", "在吗");
        assertTrue(shown("bt_send"));
        assertFalse(shown("iv_send"));
        assertFalse(shown("bt_photo"));
        screen.type("et_info", "");
        assertFalse(shown("bt_send"));
        assertTrue(shown("iv_send"));
        screen.click("iv_send");
        assertTrue(shown("bt_photo"));
        screen.click("iv_send");
        assertFalse(shown("bt_photo"));
        // Toggling sends nothing: the count of a1005-to-a1004 messages stays at the one already
        // stored.
        assertEquals(1, messages("a1005", "a1004").size());
    }

    @Test
    public void photoAndLocationMessages() throws Exception {
        signIn("sq01");
        // Opens a chat with a person (fsLx 0, bh 200002), whose stored messages use receiver
        // d200002.
        screen.launch(ChatActivity.class, new Intent().putExtra("bh", "200002").putExtra("fsLx", "0").putExtra("name", "张某"));
        screen.waitQuiet();
        assertEquals("left_content", side("需要带什么材料吗"));

        screen.click("iv_send");
        Activity chat = screen.top();
        // a user's pause: the gallery drops a tap within 600 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // lastClickTime is static, hence the null target; resetting it to 0 lets the next tap
        // through alongside the idle second above.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        screen.find("bt_photo").performClick();
        // Idling runs the click, so the gallery launch is recorded for
        // getNextStartedActivityForResult.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        // A tiny file with a .jpg suffix, marked as compressed with its own path, is returned as
        // the gallery's pick under extra_result_media.
        File f = File.createTempFile("chat", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressed(true);
        m.setCompressPath(f.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        screen.waitQuiet();
        // The photo is stored with xxLx 1 and an xxNr ending in .jpg, and shows as a right-side
        // image.
        JsonObject photo = last("a1005", "d200002");
        assertEquals("1", photo.get("xxLx").getAsString());
        assertTrue(photo.get("xxNr").getAsString().endsWith(".jpg"));
        assertTrue(shown("right_image_con"));

        // the user is at Wuyi Square, Changsha: the picker lists the places nearby
        System.setProperty("stub.location", "28.1961,112.9770,湖南省长沙市芙蓉区五一大道,长沙市,湖南省,芙蓉区,430102,0731");
        screen.click("iv_send");
        // The property is set before bt_load opens the picker; row 0 of its list is picked and
        // bt_right confirms it, returning to the chat.
        screen.click("bt_load");
        assertEquals(MapPickerActivity.class, screen.top().getClass());
        screen.waitQuiet();
        screen.row(0, "list");
        screen.click("bt_right");
        screen.waitQuiet();
        assertEquals(ChatActivity.class, screen.top().getClass());
        JsonObject place = last("a1005", "d200002");
        assertEquals("3", place.get("xxLx").getAsString());
        // jdWd holds longitude first, then latitude: about 112.97 and 28.19, the second and first
        // numbers of stub.location, each checked within 0.1.
        String[] lonLat = place.get("jdWd").getAsString().split(",");
        assertEquals(112.97, Double.parseDouble(lonLat[0]), 0.1);
        assertEquals(28.19, Double.parseDouble(lonLat[1]), 0.1);
        // The place shows in a right_content_dw bubble whose text is the stored xxNr, and fsLx 0
        // matches the chat's launch extra.
        assertEquals("right_content_dw", side(place.get("xxNr").getAsString()));
        assertEquals("0", place.get("fsLx").getAsString());
    }

    @Test
    public void videoCallFromChat() throws Exception {
        signInOnline("sq01", "1005");
        Peer liu = peer("1004");
        chatWithStaff("1004", "刘晓梅");
        screen.click("iv_send");
        screen.click("bt_video");
        assertEquals(VideoChatActivity.class, screen.top().getClass());
        // The invitation reaches the peer as a -1 push whose content is JSON text with the roomID
        // and type 1, and whose extra holds senderName and fslx 2.
        JsonObject invite = liu.next("-1");
        String room = json(invite.get("content").getAsString()).get("roomID").getAsString();
        assertEquals("1", json(invite.get("content").getAsString()).get("type").getAsString());
        JsonObject extra = json(invite.get("extra").getAsString());
        assertEquals("赵红", extra.get("senderName").getAsString());
        assertEquals("2", extra.get("fslx").getAsString());

        // The peer joins the same room; only then does the app get joined and send its offer,
        // which must hold a video section.
        liu.send("{\"messageType\":\"rtc\",\"xxLx\":\"4\",\"xxNr\":\"{\\\"handle\\\":\\\"join\\\",\\\"messageDataDTO\\\":{\\\"roomID\\\":\\\"" + room
                + "\\\",\\\"userType\\\":\\\"0\\\",\\\"userId\\\":\\\"1004\\\"}}\"}");
        liu.next("joined");
        JsonObject offer = json(liu.next("p2p").get("content").getAsString());
        assertEquals("offer", offer.get("type").getAsString());
        assertTrue(offer.get("data").getAsString().contains("m=video"));

        // Answer and candidate go to the app's id 1005; once the call connects, lin_heads hides.
        VideoChatActivityTest.p2p(liu, room, "1005", "answer", Start.SDP);
        VideoChatActivityTest.p2p(liu, room, "1005", "candidate", null);
        assertTrue(screen.waitFor(() -> !shown("lin_heads")));

        // A qxyq message for the room ends the call from the peer's side; the app returns to the
        // chat and stores a record with xxLx 6.
        liu.send("{\"messageType\":\"rtc_qxyq\",\"xxLx\":\"4\",\"receiver\":\"a1005\",\"xxNr\":\"{\\\"handle\\\":\\\"qxyq\\\",\\\"type\\\":1,\\\"roomID\\\":\\\"" + room + "\\\"}\"}");
        assertTrue(screen.waitFor(() -> screen.top() instanceof ChatActivity));
        screen.waitQuiet();
        JsonObject record = last("a1005", "a1004");
        assertEquals("6", record.get("xxLx").getAsString());
    }

    @Test
    public void voiceCallInvitesAndHangsUp() throws Exception {
        signInOnline("sq01", "1005");
        Peer liu = peer("1004");
        chatWithStaff("1004", "刘晓梅");
        screen.click("iv_send");
        screen.click("bt_voice");
        assertEquals(VoiceChatActivity.class, screen.top().getClass());
        assertEquals("刘晓梅", screen.text("tv_user_name"));
        JsonObject invite = liu.next("-1");
        // The voice invitation carries type 0, where the video one carries 1.
        assertEquals("0", json(invite.get("content").getAsString()).get("type").getAsString());
        // Hanging up before the peer joins sends -2 to the peer and stores xxLx 5 with xxNr 已取消.
        screen.click("btn_hang_ups");
        liu.next("-2");
        screen.waitQuiet();
        assertEquals(ChatActivity.class, screen.top().getClass());
        JsonObject record = last("a1005", "a1004");
        assertEquals("5", record.get("xxLx").getAsString());
        assertEquals("已取消", record.get("xxNr").getAsString());
    }

    @Test
    public void voiceCallConnectsAndRecordsItsDuration() throws Exception {
        signInOnline("sq01", "1005");
        Peer liu = peer("1004");
        chatWithStaff("1004", "刘晓梅");
        screen.click("iv_send");
        screen.click("bt_voice");
        String room = json(liu.next("-1").get("content").getAsString()).get("roomID").getAsString();
        liu.send("{\"messageType\":\"rtc\",\"xxLx\":\"4\",\"xxNr\":\"{\\\"handle\\\":\\\"join\\\",\\\"messageDataDTO\\\":{\\\"roomID\\\":\\\"" + room
                + "\\\",\\\"userType\\\":\\\"0\\\",\\\"userId\\\":\\\"1004\\\"}}\"}");
        liu.next("joined");
        // The content filter takes the first p2p push holding the offer type and leaves any other
        // p2p pushes queued.
        liu.next("p2p", "\"type\":\"offer\"");
        // the other side answers with its voice only
        VideoChatActivityTest.p2p(liu, room, "1005", "answer", Start.SDP.substring(0, Start.SDP.indexOf("m=video")));
        VideoChatActivityTest.p2p(liu, room, "1005", "candidate", null);
        assertTrue(screen.waitFor(() -> !shown("lin_heads")));
        screen.click("btn_hang_ups");
        liu.next("-2");
        screen.waitQuiet();
        // A connected call's record starts with 通话时长 rather than reading 已取消.
        assertTrue(last("a1005", "a1004").get("xxNr").getAsString().startsWith("通话时长"));
    }

    /** Which bubble view of the chat shows the text (left_content: the other side, right_content: mine). */
    private String side(String text) {
        View v = screen.find(text);
        assertNotNull("no message " + text, v);
        // The view id's entry name, such as left_content, tells the side; the assertion above
        // fails with the text when no view shows it.
        return v.getResources().getResourceEntryName(v.getId());
    }

    /**
     * Scans every stored /chat/app/msg message and keeps those with exactly this sender and
     * receiver account, in the order the store gives.
     */
    private List<JsonObject> messages(String from, String to) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : server().store.all("/chat/app/msg")) {
            if (m.get("sender").getAsString().equals(from) && m.get("receiver").getAsString().equals(to)) out.add(m);
        }
        return out;
    }

    /**
     * The final element of messages(from, to); with no matching message the get throws.
     */
    private JsonObject last(String from, String to) throws Exception {
        List<JsonObject> l = messages(from, to);
        return l.get(l.size() - 1);
    }

    /**
     * Counts messages from one account to the other whose sfyd is 0.
     */
    private int unread(String from, String to) throws Exception {
        int n = 0;
        for (JsonObject m : messages(from, to)) {
            if (m.get("sfyd").getAsString().equals("0")) n++;
        }
        return n;
    }
}
