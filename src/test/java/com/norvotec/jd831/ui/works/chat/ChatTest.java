package com.norvotec.jd831.ui.works.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.ui.common.Device;

import org.junit.After;
import org.junit.Before;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Base of the chat and call tests: a device with a front camera, other users' apps on the push port. */
public abstract class ChatTest extends AppTest {

    private final List<Peer> peers = new ArrayList<>();

    @Before
    public void frontCamera() {
        Device.frontCamera();
    }

    /** Closes the other users' connections. */
    @After
    public void closePeers() throws Exception {
        for (Peer p : peers) {
            p.socket.close();
        }
    }

    /** Signs in and waits until the app's push connection is bound to the user. */
    protected void signInOnline(String user, String id) throws Exception {
        signIn(user);
        assertTrue(screen.waitFor(() -> online("a" + id)));
    }

    /** True when a connection is bound to the account on the push port. */
    protected static boolean online(String account) {
        try {
            return server().push.bound(account);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the chat with a staff member as the recent-contacts list opens it. */
    protected void chatWithStaff(String id, String name) {
        screen.launch(ChatActivity.class, new Intent().putExtra("bh", id).putExtra("fsLx", "2").putExtra("name", name));
        screen.waitQuiet();
    }

    /** Taps the home screen's tab with this text (消息, 通讯录). */
    protected void tab(String text) {
        screen.click(text);
        screen.waitQuiet();
    }

    protected boolean shown(String idOrText) {
        View v = screen.find(idOrText);
        return v != null && v.isShown();
    }

    protected static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Another staff member's app: bound on the push port; sends through the server as that user. */
    protected Peer peer(String id) throws Exception {
        Peer p = new Peer(id);
        peers.add(p);
        return p;
    }

    protected class Peer {
        final String id;
        final Socket socket;
        private final List<JsonObject> got = new ArrayList<>();

        Peer(String id) throws Exception {
            this.id = id;
            socket = new Socket("127.0.0.1", server().push.port());
            socket.getOutputStream().write(("{\"key\":\"client_bind\",\"data\":{\"account\":\"a" + id + "\"}}\n")
                    .getBytes(StandardCharsets.UTF_8));
            Thread reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        JsonObject m = json(line);
                        if (m.has("action")) {
                            synchronized (got) {
                                got.add(m);
                            }
                        }
                    }
                } catch (Exception closed) {
                    // the test ended
                }
            });
            reader.setDaemon(true);
            reader.start();
            assertTrue(screen.waitFor(() -> online("a" + id)));
        }

        /** Posts sendMsg as this user with these fields (sender and sender name filled in). */
        Object send(String fields) throws Exception {
            JsonObject p = json(fields);
            JsonObject user = server().store.user(id);
            p.addProperty("sender", "a" + id);
            p.addProperty("senderName", user.get("yhXm").getAsString());
            return server().call("/chat/app/sendMsg", p, user);
        }

        /** The next pushed message with this action that the test has not taken yet (waits, running the app). */
        JsonObject next(String action) {
            return next(action, "");
        }

        /** The same, among those whose content holds the text. */
        JsonObject next(String action, String content) {
            JsonObject[] found = new JsonObject[1];
            screen.waitFor(() -> {
                synchronized (got) {
                    for (JsonObject m : got) {
                        if (m.get("action").getAsString().equals(action) && m.get("content").getAsString().contains(content)) {
                            found[0] = m;
                            got.remove(m);
                            return true;
                        }
                    }
                    return false;
                }
            });
            assertNotNull("no push " + action + " to a" + id, found[0]);
            return found[0];
        }
    }
}
