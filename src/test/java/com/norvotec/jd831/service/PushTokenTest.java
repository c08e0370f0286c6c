package com.norvotec.jd831.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

/** Register for push: at login the vendor's push service hands the app a token, which the server keeps for the user. */
public class PushTokenTest extends AppTest {

    @After
    public void noToken() {
        System.clearProperty("stub.push.token");
    }

    @Test
    public void vendorTokenIsKeptForTheUser() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        System.setProperty("stub.push.token", "hms-0f3a9c");
        signIn("jd01");
        List<JsonObject> tokens = server().store.all("/msg/app/user");
        assertTrue(screen.waitFor(() -> tokens.size() == 1));
        JsonObject t = tokens.get(0);
        assertEquals("1004", t.get("userId").getAsString());
        assertEquals("0", t.get("userType").getAsString());
        assertEquals("hms-0f3a9c", t.get("token").getAsString());
        assertEquals("1", t.get("phoneType").getAsString());

        // a new token (here from the Honor service) replaces the user's token
        System.setProperty("stub.push.token", "honor-77d1e2");
        Robolectric.buildService(HonorAppMsgService.class, new Intent("com.hihonor.push.action.MESSAGING_EVENT")).create().startCommand(0, 1);
        screen.waitQuiet();
        assertEquals(1, tokens.size());
        assertEquals("honor-77d1e2", t.get("token").getAsString());
        assertEquals("6", t.get("phoneType").getAsString());
    }
}
