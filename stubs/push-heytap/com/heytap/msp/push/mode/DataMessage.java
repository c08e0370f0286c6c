// Stand-in for the HeyTap (OPPO) push SDK (not obtainable): a pushed data message (no push server here, so none arrive).
package com.heytap.msp.push.mode;

public class DataMessage {
}
