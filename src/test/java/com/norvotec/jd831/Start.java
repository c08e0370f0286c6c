package com.norvotec.jd831;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Activity;
import android.os.Looper;

import com.norvotec.jd831.ui.LauncherActivity;
import com.norvotec.jd831.ui.common.Device;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.norvotec.jd831.utils.UserInfoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The start: runs the stand-in server, points the app at it, launches the launcher activity under
 * Robolectric and prints the screen (and a PNG of it) after each action of the optional actions file
 * (-Dstart.actions=FILE; see README). Run by `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.TakingCamera.class, Device.WritingRecorder.class,
        Device.Pdfium.class, Device.PdfPage.class, Device.BindingContext.class})
public class Start {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        ApiHostUtils.COMPUTER_HOST = server.baseUrl();
        System.setProperty("stub.cim", "127.0.0.1:" + server.push.port());
        if (System.getProperty("stub.location") == null) {
            System.setProperty("stub.location", AppTest.LOCATION);
        }
        if (System.getProperty("stub.push.token") == null) {
            System.setProperty("stub.push.token", "start-push-token");
        }
        String seed = System.getProperty("start.seed", "");
        if (!seed.isEmpty()) {
            // the seed file's records, added to the server's own
            JsonObject records = JsonParser.parseString(Files.readString(Path.of(seed))).getAsJsonObject().getAsJsonObject("records");
            for (Map.Entry<String, JsonElement> e : records.entrySet()) {
                server.add(e.getKey(), e.getValue());
            }
        }
        File out = new File(System.getProperty("start.out", "target/start"));
        String actions = System.getProperty("start.actions", "");
        List<String> lines = actions.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(actions).toPath());
        Screen screen = new Screen();
        int shot = 0;
        // the phone: permissions granted, storage mounted, a back and a front camera, a camera app, a media player
        Device.grantAll();
        Device.storage();
        Device.backCamera();
        Device.frontCamera();
        Device.cameraApp();
        Device.player();
        try {
            screen.launch(LauncherActivity.class, new Intent());
            screen.waitQuiet();
            show(screen, out, "start", shot++);
            Activity shown = screen.top();
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (screen.top() == null) {
                    System.out.println("no screen is left: the app has closed");
                    break;
                }
                String[] p = line.split("\\s+", 3);
                String rest = line.substring(p[0].length()).trim();
                System.out.println("> " + line);
                try {
                    switch (p[0]) {
                        case "type": screen.type(p[1], p.length > 2 ? p[2] : ""); break;
                        case "click": screen.click(rest); break;
                        case "row": screen.row(Integer.parseInt(p[1]), p.length > 2 ? p[2] : null); break;
                        case "pick": screen.pick(rest); break;
                        case "hold": screen.hold(p[1], Double.parseDouble(p[2])); break;
                        case "draw": screen.draw(p[1]); break;
                        case "scan": Device.scan(rest); break;
                        case "send": screen.send(p[1]); break;
                        case "back": screen.back(); break;
                        case "file": file(screen, new File(rest)); break;
                        case "code": screen.type(p[1], smsCode(server, p[2])); break;
                        case "expire": server.accounts.expire(String.valueOf(UserInfoUtils.getUserInfo().getUserId())); break;
                        case "call": call(screen, server, p[1]); break;
                        case "wait":
                            // the phone's clock runs while the user waits (a second of it): what it schedules comes due
                            screen.waitQuiet();
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                            break;
                        case "shot": screen.shot(new File(rest)); continue;
                        default: System.out.println("unknown action: " + Arrays.toString(p)); continue;
                    }
                } catch (AssertionError | RuntimeException e) {
                    System.out.println("action failed: " + e.getMessage());
                }
                screen.waitQuiet();
                if (screen.top() != shown && screen.top() != null) {
                    // the display hands a new screen's camera preview its surfaces
                    shown = screen.top();
                    Device.surfacesReady(shown);
                    screen.settle();
                }
                show(screen, out, "step", shot++);
            }
        } finally {
            server.stop();
        }
    }

    /** The SMS code that the server sent to the phone and that is not used yet (login, register or password). */
    private static String smsCode(StubServer server, String phone) {
        for (String purpose : new String[]{"login", "register", "forget"}) {
            if (server.accounts.code(phone, purpose) != null) {
                return server.accounts.code(phone, purpose);
            }
        }
        throw new AssertionError("no SMS code was sent to " + phone);
    }

    /**
     * The seeded user (user name or id) calls the signed-in user: its app, bound on the push port, opens a room,
     * joins it and invites the user (the "-1" push); when the user answers it sends its offer and a candidate.
     */
    private static void call(Screen screen, StubServer server, String user) throws Exception {
        JsonObject named = server.store.find(Store.USERS, "username", user);
        JsonObject caller = named != null ? named : server.store.user(user);
        String id = caller.get("id").getAsString(), to = UserInfoUtils.getUserInfo().getUserId();
        Socket socket = new Socket("127.0.0.1", server.push.port());
        socket.getOutputStream().write((json("key", "client_bind", "data", json("account", "a" + id)) + "\n").getBytes(StandardCharsets.UTF_8));
        screen.waitFor(() -> server.push.bound("a" + id));
        String room = (String) server.call("/chat/app/fjh", new JsonObject(), caller);
        Thread peer = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    JsonObject m = JsonParser.parseString(line).getAsJsonObject();
                    String action = m.has("action") ? m.get("action").getAsString() : "";
                    if (action.equals("other_joined")) {
                        send(server, caller, "rtc", to, p2p(room, id, to, "offer", new JsonPrimitive(SDP)));
                    } else if (action.equals("p2p") && m.get("content").getAsString().contains("\"type\":\"answer\"")) {
                        send(server, caller, "rtc", to, p2p(room, id, to, "candidate", json("id", "1", "label", "1",
                                "candidate", "candidate:1 1 udp 2122260223 127.0.0.2 50001 typ host generation 0")));
                    } else if (action.equals("-2")) {
                        socket.close();
                    }
                }
            } catch (IOException | RuntimeException closed) {
                // the call ended
            }
        }, "caller");
        peer.setDaemon(true);
        peer.start();
        send(server, caller, "rtc", to, json("handle", "join", "messageDataDTO", json("roomID", room, "userType", "0", "userId", id)));
        send(server, caller, "rtc_yq", to, json("handle", "yq", "type", "1", "roomID", room));
    }

    /** A caller's offer: audio and video from its camera. */
    public static final String SDP = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=msid-semantic: WMS ARDAMS\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\na=rtpmap:111 opus/48000/2\r\na=sendrecv\r\na=msid:ARDAMS ARDAMSa0\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:1\r\na=rtpmap:96 VP8/90000\r\na=sendrecv\r\na=msid:ARDAMS ARDAMSv0\r\n";

    /** The caller's SDP or candidate for the user. */
    private static JsonObject p2p(String room, String from, String to, String type, JsonElement desc) {
        return json("handle", "p2p", "messageDataDTO", json("roomID", room, "userType", "0", "receiverType", "0",
                "userId", from, "receiver", to, "sdpType", type, "desc", desc));
    }

    /** A call message from the caller to the user, sent through the server (sendMsg) as the caller's app sends it. */
    private static void send(StubServer server, JsonObject caller, String type, String to, JsonObject content) {
        JsonObject p = json("messageType", type, "xxLx", "4", "fsLx", "2", "senderImg", "", "xxNr", content.toString(),
                "receiver", "a" + to, "sender", "a" + caller.get("id").getAsString(), "senderName", caller.get("yhXm").getAsString());
        try {
            server.call("/chat/app/sendMsg", p, caller);
        } catch (StubServer.Fail f) {
            throw new IllegalStateException(f.getMessage());
        }
    }

    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : new JsonPrimitive((String) kv[i + 1]));
        }
        return o;
    }

    /** The files the start put into the phone's gallery. */
    private static final List<File> GALLERY = new ArrayList<>();

    /** The screen waiting on another app for a file gets it back; else the file goes into the phone's gallery. */
    private static void file(Screen screen, File f) throws Exception {
        try {
            screen.handBack(f);
        } catch (AssertionError noneWaiting) {
            GALLERY.add(f);
            Device.gallery(GALLERY.toArray(new File[0]));
        }
    }

    private static void show(Screen screen, File out, String what, int n) throws Exception {
        System.out.print(screen.describe());
        if (screen.top() != null) {
            File png = new File(out, String.format("%02d-%s.png", n, what));
            screen.shot(png);
            System.out.println("-- picture: " + png.getPath());
        }
    }
}
