package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CIM push server: line-delimited JSON over TCP. The client sends SentBody lines {key, data};
 * "client_bind" with data.account (or data.uid) binds the connection to that account and is
 * answered by a ReplyBody line {key, code "200", timestamp}. The server sends Message lines
 * {id, action, content, sender, receiver, extra, format, timestamp} to the bound accounts.
 */
public final class Push {
    private final Store st;
    private final Map<Socket, String> bound = new HashMap<>();
    private ServerSocket server;

    Push(StubServer s) {
        st = s.store;
    }

    void start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    synchronized (this) {
                        bound.put(c, "");
                    }
                    daemon(() -> read(c));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    public int port() {
        return server.getLocalPort();
    }

    synchronized void stop() {
        try {
            server.close();
            for (Socket c : bound.keySet()) {
                c.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-push");
        t.setDaemon(true);
        t.start();
    }

    private void read(Socket c) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank()) continue;
                JsonObject body = JsonParser.parseString(line).getAsJsonObject();
                if (Store.str(body, "key").equals("client_bind")) {
                    JsonObject data = body.has("data") ? body.getAsJsonObject("data") : new JsonObject();
                    String account = Store.str(data, "account").isEmpty() ? Store.str(data, "uid") : Store.str(data, "account");
                    synchronized (this) {
                        bound.put(c, account);
                        JsonObject reply = Store.obj("key", "client_bind", "code", "200");
                        reply.addProperty("timestamp", System.currentTimeMillis());
                        write(c, reply);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // connection dropped or a line that is not JSON: close it
        }
        synchronized (this) {
            bound.remove(c);
        }
    }

    /** A Message as the CIM client receives it. */
    public JsonObject message(String action, String content, String sender, String receiver, String extra) {
        JsonObject m = Store.obj("action", action, "content", content, "sender", sender, "receiver", receiver, "extra", extra, "format", "json");
        m.addProperty("id", Long.parseLong(st.newId()));
        m.addProperty("timestamp", System.currentTimeMillis());
        return m;
    }

    /** True when a connection is bound to the account. */
    public synchronized boolean bound(String account) {
        return bound.containsValue(account);
    }

    /** Sends a message to every connection bound to the account; returns how many got it. */
    public synchronized int push(String account, JsonObject message) {
        int n = 0;
        for (Map.Entry<Socket, String> e : bound.entrySet()) {
            if (!account.isEmpty() && e.getValue().equals(account) && write(e.getKey(), message)) n++;
        }
        return n;
    }

    private static boolean write(Socket c, JsonObject o) {
        try {
            Writer w = new OutputStreamWriter(c.getOutputStream(), StandardCharsets.UTF_8);
            w.write(StubServer.GSON.toJson(o) + "\n");
            w.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
