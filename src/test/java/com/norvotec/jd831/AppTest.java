package com.norvotec.jd831;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Base of the job tests: the stand-in server in this JVM, the app pointed at it, a screen driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    private static StubServer server;
    protected Screen screen;

    protected static synchronized StubServer server() throws java.io.IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("stub.cim", "127.0.0.1:" + server.push.port());
        }
        return server;
    }

    @Before
    public void pointAppAtServer() throws Exception {
        ApiHostUtils.COMPUTER_HOST = server().baseUrl();
        screen = new Screen();
    }
}
