// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): the registry of CIMEventListeners,
// told on the main thread. Listeners of an earlier Application (Robolectric: an earlier test, i.e. a
// process that is gone) are dropped when one of a new Application registers.
package com.farsunset.cim.sdk.android;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;

import java.util.ArrayList;
import java.util.List;

public class CIMListenerManager {

    private static final List<CIMEventListener> LISTENERS = new ArrayList<>();
    private static Context application;

    public static void registerMessageListener(CIMEventListener listener) {
        Context context = listener instanceof Context ? (Context) listener
                : listener instanceof Fragment ? ((Fragment) listener).getContext() : null;
        if (context != null && context.getApplicationContext() != application) {
            LISTENERS.clear();
            application = context.getApplicationContext();
        }
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
            LISTENERS.sort((a, b) -> Integer.compare(b.getEventDispatchOrder(), a.getEventDispatchOrder()));
        }
    }

    public static void removeMessageListener(CIMEventListener listener) {
        LISTENERS.remove(listener);
    }

    /** A copy, so listeners may remove themselves while being told. */
    private static List<CIMEventListener> listeners() {
        return new ArrayList<>(LISTENERS);
    }

    public static void notifyOnMessageReceived(Message message) {
        for (CIMEventListener listener : listeners()) {
            listener.onMessageReceived(message);
        }
    }

    static void notifyOnReplyReceived(ReplyBody body) {
        for (CIMEventListener listener : listeners()) {
            listener.onReplyReceived(body);
        }
    }

    static void notifyOnSendFinished(SentBody body) {
        for (CIMEventListener listener : listeners()) {
            listener.onSendFinished(body);
        }
    }

    static void notifyOnConnectFinished(boolean hasAutoBind) {
        for (CIMEventListener listener : listeners()) {
            listener.onConnectFinished(hasAutoBind);
        }
    }

    static void notifyOnConnectionClosed() {
        for (CIMEventListener listener : listeners()) {
            listener.onConnectionClosed();
        }
    }

    static void notifyOnConnectFailed() {
        for (CIMEventListener listener : listeners()) {
            listener.onConnectFailed();
        }
    }
}
