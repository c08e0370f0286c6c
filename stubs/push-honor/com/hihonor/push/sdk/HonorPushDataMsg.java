// Stand-in for the Honor push SDK (not obtainable): a pushed data message (no push server here, so none arrive).
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
