// Stand-in for the vivo push SDK (not obtainable): callback of VUpsManager.registerToken.
package com.vivo.push.ups;

public interface UPSRegisterCallback {

    void onResult(TokenResult tokenResult);
}
