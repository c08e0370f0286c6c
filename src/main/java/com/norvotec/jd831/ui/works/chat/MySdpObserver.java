/*
 * Lets WebRTC SDP observers skip both failure callbacks, which default to doing nothing.
 */
package com.norvotec.jd831.ui.works.chat;

import org.webrtc.SdpObserver;

public interface MySdpObserver extends SdpObserver {
    @Override
    default void onCreateFailure(String s) {
    }

    @Override
    default void onSetFailure(String s) {
    }
}
