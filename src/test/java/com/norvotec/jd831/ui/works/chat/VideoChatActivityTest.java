/*
 * Tests video calls between jd01 (account a1004) and a Peer bound as 1005 on the push port.
 * invite(), yq() and p2p() build the signalling the peer posts through /chat/app/sendMsg: a room
 * from /chat/app/fjh, a join, an rtc_yq invitation, then offer, answer or candidate messages
 * wrapped as JSON text in xxNr. The tests cover answering and hanging up, placing a call, calls
 * that end unanswered, and a candidate that arrives before the offer; each checks which buttons
 * show and the record left behind.
 */
package com.norvotec.jd831.ui.works.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.Start;
import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

import java.util.List;

/** Answer an incoming video call: the invitation opens the call screen, answering joins the room, hang-up ends it. */
public class VideoChatActivityTest extends ChatTest {

    @Test
    public void answerIncomingCallAndHangUp() throws Exception {
        signInOnline("jd01", "1004");
        Peer zhao = peer("1005");
        String room = invite(zhao, "1004");
        assertTrue(screen.waitFor(() -> screen.top() instanceof VideoChatActivity));
        assertEquals("赵红", screen.text("tv_user_name"));
        assertEquals("赵红", screen.text("tv_pic_name"));
        // Before the call is answered, only btn_jie_ting shows.
        assertTrue(shown("btn_jie_ting"));
        assertFalse(shown("btn_hang_ups"));

        screen.click("btn_jie_ting");
        // Answering joins the room, which the peer sees as other_joined; the peer then offers, and
        // the app answers with audio and video and sends its own candidate.
        zhao.next("other_joined");
        p2p(zhao, room, "1004", "offer", Start.SDP);
        String answer = json(zhao.next("p2p", "\"type\":\"answer\"").get("content").getAsString()).get("data").getAsString();
        assertTrue(answer.contains("m=audio") && answer.contains("m=video"));
        String candidate = json(zhao.next("p2p", "\"type\":\"candidate\"").get("content").getAsString()).get("data").getAsString();
        // The candidate data is itself JSON text, whose candidate field starts with candidate:.
        assertTrue(json(candidate).get("candidate").getAsString().startsWith("candidate:"));
        p2p(zhao, room, "1004", "candidate", null);
        assertTrue(screen.waitFor(() -> shown("btn_hang_ups")));
        assertFalse(shown("btn_jie_ting"));
        assertFalse(shown("lin_heads"));

        screen.click("btn_hang_ups");
        zhao.next("-2");
        screen.waitQuiet();
        // Hanging up an answered call returns to MainActivity and tells the peer with -2, followed
        // by a msg whose content is two two-digit numbers separated by a colon after 通话时长.
        assertEquals(MainActivity.class, screen.top().getClass());
        JsonObject record = zhao.next("msg");
        assertTrue(record.get("content").getAsString().matches("通话时长\\d\\d:\\d\\d"));
        // The checked record sent by a1004 has xxLx 6.
        assertEquals("6", lastRecord("a1004").get("xxLx").getAsString());
    }

    /** The user calls; once the call is connected the user hangs up, and the record gives its length. */
    @Test
    public void placeACallAndHangUp() throws Exception {
        signInOnline("jd01", "1004");
        Peer zhao = peer("1005");
        // Here the app places the call, so it creates the room and the peer receives the -1
        // invitation first.
        screen.launch(VideoChatActivity.class, new Intent().putExtra("bh", "1005").putExtra("fsLx", "2").putExtra("name", "赵红"));
        String room = json(zhao.next("-1").get("content").getAsString()).get("roomID").getAsString();
        // The app sends its offer only after the peer joins.
        zhao.send("{\"messageType\":\"rtc\",\"xxLx\":\"4\",\"xxNr\":\"{\\\"handle\\\":\\\"join\\\",\\\"messageDataDTO\\\":{\\\"roomID\\\":\\\""
                + room + "\\\",\\\"userType\\\":\\\"0\\\",\\\"userId\\\":\\\"1005\\\"}}\"}");
        zhao.next("p2p", "\"type\":\"offer\"");
        p2p(zhao, room, "1004", "answer", Start.SDP);
        p2p(zhao, room, "1004", "candidate", null);
        assertTrue(screen.waitFor(() -> !shown("lin_heads")));

        screen.click("btn_hang_ups");
        zhao.next("-2");
        assertTrue(zhao.next("msg").get("content").getAsString().matches("通话时长\\d\\d:\\d\\d"));
    }

    @Test
    public void unansweredCallsEnd() throws Exception {
        signInOnline("jd01", "1004");
        Peer zhao = peer("1005");
        // an invitation the user's own account sent opens no call screen
        String own = (String) server().call("/chat/app/fjh", new JsonObject(), server().store.user("1004"));
        server().call("/chat/app/sendMsg", yq(own, "a1004", "刘晓梅", "a1004"), server().store.user("1004"));

        String room = invite(zhao, "1004");
        assertTrue(screen.waitFor(() -> screen.top() instanceof VideoChatActivity));
        // qxyq cancels the ringing call: the app returns to MainActivity and the peer gets 已取消.
        zhao.send("{\"messageType\":\"rtc_qxyq\",\"xxLx\":\"4\",\"receiver\":\"a1004\",\"xxNr\":\"{\\\"handle\\\":\\\"qxyq\\\",\\\"type\\\":1,\\\"roomID\\\":\\\"" + room + "\\\"}\"}");
        assertTrue(screen.waitFor(() -> screen.top() instanceof MainActivity));
        assertEquals("已取消", zhao.next("msg").get("content").getAsString());

        invite(zhao, "1004");
        assertTrue(screen.waitFor(() -> screen.top() instanceof VideoChatActivity));
        // btn_hang_up1 declines while the call is still ringing; the peer gets -2 and a 已取消 msg.
        screen.click("btn_hang_up1");
        zhao.next("-2");
        assertEquals("已取消", zhao.next("msg").get("content").getAsString());
        screen.waitQuiet();
        assertEquals(MainActivity.class, screen.top().getClass());
        assertEquals("6", lastRecord("a1004").get("xxLx").getAsString());
    }

    @Test
    public void aCandidateThatComesBeforeTheOfferIsKept() throws Exception {
        signInOnline("jd01", "1004");
        Peer zhao = peer("1005");
        String room = invite(zhao, "1004");
        assertTrue(screen.waitFor(() -> screen.top() instanceof VideoChatActivity));
        screen.click("btn_jie_ting");
        zhao.next("other_joined");
        // candidate and offer are posted apart, so the candidate can come first
        p2p(zhao, room, "1004", "candidate", null);
        // The app must keep the early candidate and still answer the later offer.
        p2p(zhao, room, "1004", "offer", Start.SDP);
        zhao.next("p2p", "\"type\":\"answer\"");
        assertTrue(screen.waitFor(() -> shown("btn_hang_ups")));
        assertFalse(shown("lin_heads"));
    }

    /** The peer opens a room, joins it and invites the staff member with this id to a video call. */
    static String invite(Peer caller, String to) throws Exception {
        // fjh returns the new room id as a string and is called as the caller's user.
        String room = (String) server().call("/chat/app/fjh", new JsonObject(), server().store.user(caller.id));
        caller.send("{\"messageType\":\"rtc\",\"xxLx\":\"4\",\"xxNr\":\"{\\\"handle\\\":\\\"join\\\",\\\"messageDataDTO\\\":{\\\"roomID\\\":\\\""
                + room + "\\\",\\\"userType\\\":\\\"0\\\",\\\"userId\\\":\\\"" + caller.id + "\\\"}}\"}");
        // Waiting for joined puts the peer in the room before the invitation goes out.
        caller.next("joined");
        caller.send(yq(room, "a" + to, "", "").toString());
        return room;
    }

    static JsonObject yq(String room, String receiver, String senderName, String sender) {
        JsonObject p = json("{\"messageType\":\"rtc_yq\",\"xxLx\":\"4\",\"fsLx\":\"2\",\"senderImg\":\"\",\"xxNr\":\"{\\\"handle\\\":\\\"yq\\\",\\\"type\\\":1,\\\"roomID\\\":\\\"" + room + "\\\"}\"}");
        p.addProperty("receiver", receiver);
        // Sender fields are added only when given: unansweredCallsEnd posts yq straight to the
        // server as a1004, while Peer.send sets its own sender anyway.
        if (!sender.isEmpty()) {
            p.addProperty("sender", sender);
            p.addProperty("senderName", senderName);
        }
        return p;
    }

    /** The peer's SDP (offer or answer) or its candidate, sent to the staff member with this id. */
    static void p2p(Peer from, String room, String to, String type, String sdp) throws Exception {
        // userType and receiverType are numbers here, where the join message has them as strings.
        JsonObject dto = json("{\"roomID\":\"" + room + "\",\"userType\":0,\"receiverType\":0}");
        dto.addProperty("userId", from.id);
        dto.addProperty("receiver", to);
        dto.addProperty("sdpType", type);
        if (sdp != null) {
            dto.addProperty("desc", sdp);
        } else {
            // With no SDP, desc is a fixed host-candidate object instead of a string.
            dto.add("desc", json("{\"id\":\"1\",\"label\":1,\"candidate\":\"candidate:1 1 udp 2122260223 127.0.0.2 50001 typ host generation 0\"}"));
        }
        JsonObject nr = json("{\"handle\":\"p2p\"}");
        nr.add("messageDataDTO", dto);
        JsonObject p = json("{\"messageType\":\"rtc\",\"xxLx\":\"4\"}");
        // xxNr carries the inner JSON as text, so it is added via toString() rather than as an
        // object.
        p.addProperty("xxNr", nr.toString());
        p.addProperty("receiver", "a" + to);
        from.send(p.toString());
    }

    private JsonObject lastRecord(String from) throws Exception {
        List<JsonObject> all = server().store.list("/chat/app/msg", json("{\"sender\":\"" + from + "\"}"));
        // Element 0 of what store.list returns for this sender is the record the tests check.
        return all.get(0);
    }
}
