// Stand-in for the vivo push SDK (not obtainable): result of a PushClient action, 0 = success.
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
