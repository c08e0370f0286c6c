package com.norvotec.jd831;

import android.content.Intent;
import android.widget.CheckBox;

import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ui.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubserver.StubServer;

/** Base of the app tests: the stand-in server in this JVM, the app pointed at it, a screen driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /** The password of every seeded user. */
    protected static final String PASSWORD = "Jd@123456";
    /** lat,lon,address,city,province,district,adcode,citycode */
    public static final String LOCATION = "30.6570,104.0810,四川省成都市锦江区红星路三段1号,成都市,四川省,锦江区,510104,028";
    private static StubServer server;
    protected Screen screen;

    protected static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("stub.cim", "127.0.0.1:" + server.push.port());
            // the device's location fix (AMap location stand-in), in seed area 510104
            System.setProperty("stub.location", LOCATION);
        }
        return server;
    }

    /** Each test gets a fresh server with only the seed data, so tests don't see each other's records. */
    @Before
    public void pointAppAtServer() throws Exception {
        synchronized (AppTest.class) {
            if (server != null) {
                server.stop();
                server = null;
            }
        }
        ApiHostUtils.COMPUTER_HOST = server().baseUrl();
        screen = new Screen();
    }

    /** Closes the screens a test leaves open, so they don't answer the next test's events (EventBus). */
    @After
    public void leaveScreens() {
        for (int i = 0; i < 20 && screen.top() != null; i++) {
            screen.top().finish();
            screen.settle();
        }
    }

    /** Logs in through the login screen, as a user does; the app then shows its home. */
    protected void signIn(String user) throws Exception {
        XShareCacheUtils.getInstance().putString("baseApi", server().baseUrl());
        screen.launch(LoginActivity.class, new Intent());
        screen.type("et_mobile", user);
        screen.type("et_pass_word", PASSWORD);
        ((CheckBox) screen.find("checkbox")).setChecked(true);
        screen.click("bt_login");
        screen.waitFor(() -> !(screen.top() instanceof LoginActivity));
        screen.waitQuiet();
    }
}
