// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): a client of the stand-in server's push port.
//
// Wire protocol: TCP, UTF-8, one JSON object per line ('\n'), no heartbeat.
//  client -> server  SentBody {"key":"client_bind","data":{"account":"a12"}}: sent on bindAccount, and again
//                    right after every later connect (auto bind, reported as onConnectFinished(true)); the
//                    account is kept in the app's preferences, as the SDK keeps it.
//  server -> client  Message {"id","action","content","sender","receiver","extra","format","timestamp"}
//                    (all strings; content/extra hold JSON text where the app parses them): sent to the app's
//                    CIMEventBroadcastReceiver as an explicit broadcast (action com.farsunset.cim.MESSAGE_RECEIVED,
//                    extra "message"), whose onMessageReceived passes it to CIMListenerManager.
//                    A line with "key" and no "action" is a ReplyBody {"key","code","message"} -> onReplyReceived.
//  Connect failure -> onConnectFailed (the next attempt waits 5 s); socket closed -> onConnectionClosed.
// Setting: system property stub.cim = "host:port" replaces the address the app passes to connect.
// A connect from another Application (Robolectric: a new test, i.e. a new process) drops the earlier connection.
package com.farsunset.cim.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CIMPushManager {

    private static final long RETRY_DELAY = 5000;
    private static final Gson GSON = new Gson();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(CIMPushManager::daemon);

    /** Touched on WORKER only. */
    private static Socket socket;
    private static long lastFailure;
    private static Context owner;

    public static void connect(Context context, String host, int port) {
        Context app = context.getApplicationContext();
        String target = System.getProperty("stub.cim");
        String h = target != null ? target.substring(0, target.lastIndexOf(':')) : host;
        int p = target != null ? Integer.parseInt(target.substring(target.lastIndexOf(':') + 1)) : port;
        WORKER.execute(() -> {
            if (owner != app) {
                if (socket != null) {
                    close(socket);
                    socket = null;
                }
                lastFailure = 0;
                owner = app;
            }
            open(app, h, p);
        });
    }

    public static void bindAccount(Context context, String account) {
        prefs(context).edit().putString("account", account).apply();
        WORKER.execute(() -> {
            if (socket != null) {
                send(bindBody(account));
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cim_sdk", Context.MODE_PRIVATE);
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "cim");
        thread.setDaemon(true);
        return thread;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static SentBody bindBody(String account) {
        SentBody body = new SentBody();
        body.setKey("client_bind");
        body.put("account", account);
        return body;
    }

    private static void open(Context context, String host, int port) {
        if (socket != null) {
            return;
        }
        Socket s = new Socket();
        try {
            long wait = lastFailure + RETRY_DELAY - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            }
            s.connect(new InetSocketAddress(host, port), 5000);
        } catch (IOException | InterruptedException e) {
            close(s);
            lastFailure = System.currentTimeMillis();
            post(CIMListenerManager::notifyOnConnectFailed);
            return;
        }
        socket = s;
        String bound = prefs(context).getString("account", null);
        if (bound != null) {
            send(bindBody(bound));
        }
        daemon(() -> read(context, s)).start();
        post(() -> CIMListenerManager.notifyOnConnectFinished(bound != null));
    }

    private static void send(SentBody body) {
        try {
            OutputStream out = socket.getOutputStream();
            out.write((GSON.toJson(body) + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            post(() -> CIMListenerManager.notifyOnSendFinished(body));
        } catch (IOException e) {
            // the reader sees the closed socket and reports it
            close(socket);
        }
    }

    private static void read(Context context, Socket s) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                JsonObject json = JsonParser.parseString(line).getAsJsonObject();
                if (json.has("action")) {
                    Message message = GSON.fromJson(json, Message.class);
                    post(() -> deliver(context, message));
                } else if (json.has("key")) {
                    ReplyBody reply = GSON.fromJson(json, ReplyBody.class);
                    post(() -> CIMListenerManager.notifyOnReplyReceived(reply));
                }
            }
        } catch (IOException | RuntimeException e) {
            // connection lost or a line that is not a JSON object: the connection ends
        }
        close(s);
        WORKER.execute(() -> {
            if (socket == s) {
                socket = null;
            }
        });
        post(CIMListenerManager::notifyOnConnectionClosed);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Broadcasts the message to the app's CIMEventBroadcastReceiver, or tells the listeners when there is none. */
    private static void deliver(Context context, Message message) {
        ActivityInfo[] receivers;
        try {
            receivers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        boolean sent = false;
        for (ActivityInfo receiver : receivers == null ? new ActivityInfo[0] : receivers) {
            try {
                if (CIMEventBroadcastReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    context.sendBroadcast(new Intent(CIMEventBroadcastReceiver.ACTION_MESSAGE_RECEIVED)
                            .setClassName(context, receiver.name)
                            .putExtra(CIMEventBroadcastReceiver.EXTRA_MESSAGE, message));
                    sent = true;
                }
            } catch (ClassNotFoundException ignored) {
                // a receiver of the manifest that is not in this build
            }
        }
        if (!sent) {
            CIMListenerManager.notifyOnMessageReceived(message);
        }
    }
}
