// Stand-in for the vivo push SDK (not obtainable): result of VUpsManager.registerToken with the token.
package com.vivo.push.ups;

public class TokenResult extends CodeResult {

    private final String token;

    TokenResult(int returnCode, String token) {
        super(returnCode);
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
