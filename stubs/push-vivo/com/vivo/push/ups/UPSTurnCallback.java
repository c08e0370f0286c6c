// Stand-in for the vivo push SDK (not obtainable): callback of VUpsManager.turnOnPush.
package com.vivo.push.ups;

public interface UPSTurnCallback {

    void onResult(CodeResult codeResult);
}
