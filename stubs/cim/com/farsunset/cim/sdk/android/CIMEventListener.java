// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): the events CIMListenerManager hands on.
package com.farsunset.cim.sdk.android;

import android.net.NetworkInfo;

import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;

public interface CIMEventListener {

    void onMessageReceived(Message message);

    void onReplyReceived(ReplyBody replyBody);

    void onSendFinished(SentBody sentBody);

    void onNetworkChanged(NetworkInfo networkInfo);

    /** @param hasAutoBind whether the account bound earlier was bound again on this connection */
    void onConnectFinished(boolean hasAutoBind);

    void onConnectionClosed();

    void onConnectFailed();

    /** Listeners with a higher order are told first. */
    int getEventDispatchOrder();
}
