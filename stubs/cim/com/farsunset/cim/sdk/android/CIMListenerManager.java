// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): the registry of CIMEventListeners,
// told on the main thread.
package com.farsunset.cim.sdk.android;

import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;

import java.util.ArrayList;
import java.util.List;

public class CIMListenerManager {

    private static final List<CIMEventListener> LISTENERS = new ArrayList<>();

    public static void registerMessageListener(CIMEventListener listener) {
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
