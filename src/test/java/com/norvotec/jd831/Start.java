package com.norvotec.jd831;

import android.content.Intent;

import android.app.Activity;

import com.norvotec.jd831.ui.LauncherActivity;
import com.norvotec.jd831.ui.common.Device;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The start: runs the stand-in server, points the app at it, launches the launcher activity under
 * Robolectric and prints the screen (and a PNG of it) after each action of the optional actions file
 * (-Dstart.actions=FILE; see README). Run by `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.TakingCamera.class, Device.WritingRecorder.class,
        Device.Pdfium.class, Device.PdfPage.class})
public class Start {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        ApiHostUtils.COMPUTER_HOST = server.baseUrl();
        System.setProperty("stub.cim", "127.0.0.1:" + server.push.port());
        if (System.getProperty("stub.location") == null) {
            System.setProperty("stub.location", AppTest.LOCATION);
        }
        File out = new File(System.getProperty("start.out", "target/start"));
        String actions = System.getProperty("start.actions", "");
        List<String> lines = actions.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(actions).toPath());
        Screen screen = new Screen();
        int shot = 0;
        // the phone: permissions granted, storage mounted, a back camera
        Device.grantAll();
        Device.storage();
        Device.backCamera();
        try {
            screen.launch(LauncherActivity.class, new Intent());
            screen.waitQuiet();
            show(screen, out, "start", shot++);
            Activity shown = screen.top();
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] p = line.split("\\s+", 3);
                System.out.println("> " + line);
                try {
                    switch (p[0]) {
                        case "type": screen.type(p[1], p.length > 2 ? p[2] : ""); break;
                        case "click": screen.click(line.substring(6).trim()); break;
                        case "row": screen.row(Integer.parseInt(p[1]), p.length > 2 ? p[2] : null); break;
                        case "pick": screen.pick(line.substring(5).trim()); break;
                        case "back": screen.back(); break;
                        case "file": file(screen, new File(line.substring(5).trim())); break;
                        case "wait": screen.waitQuiet(); break;
                        case "shot": screen.shot(new File(line.substring(5).trim())); continue;
                        default: System.out.println("unknown action: " + Arrays.toString(p)); continue;
                    }
                } catch (AssertionError | RuntimeException e) {
                    System.out.println("action failed: " + e.getMessage());
                }
                screen.waitQuiet();
                if (screen.top() != shown) {
                    // the display hands a new screen's camera preview its surfaces
                    shown = screen.top();
                    Device.surfacesReady(shown);
                    screen.settle();
                }
                show(screen, out, "step", shot++);
            }
        } finally {
            server.stop();
        }
    }

    /** A screen waiting on another app gets the file back; else the file goes into the phone's gallery. */
    private static void file(Screen screen, File f) throws Exception {
        try {
            screen.handBack(f);
        } catch (AssertionError noneWaiting) {
            Device.gallery(f);
        }
    }

    private static void show(Screen screen, File out, String what, int n) throws Exception {
        System.out.print(screen.describe());
        if (screen.top() != null) {
            File png = new File(out, String.format("%02d-%s.png", n, what));
            screen.shot(png);
            System.out.println("-- picture: " + png.getPath());
        }
    }
}
