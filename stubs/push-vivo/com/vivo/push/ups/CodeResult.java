// Stand-in for the vivo push SDK (not obtainable): result code of a VUpsManager call, 0 = success.
package com.vivo.push.ups;

public class CodeResult {

    private final int returnCode;

    CodeResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
