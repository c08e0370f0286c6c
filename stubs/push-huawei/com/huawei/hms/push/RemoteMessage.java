// Stand-in for Huawei HMS push (not obtainable): a pushed message (no push server here, so none arrive).
package com.huawei.hms.push;

public class RemoteMessage {
}
