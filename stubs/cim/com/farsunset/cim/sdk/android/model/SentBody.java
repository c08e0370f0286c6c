// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): a request the client sends to the server.
package com.farsunset.cim.sdk.android.model;

import java.util.HashMap;
import java.util.Map;

public class SentBody {

    private String key;
    private final Map<String, String> data = new HashMap<>();

    public void setKey(String key) {
        this.key = key;
    }

    public void put(String name, String value) {
        data.put(name, value);
    }
}
