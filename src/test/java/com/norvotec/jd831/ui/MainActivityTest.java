/*
 * Signs in users of different roles against the stub server and checks the tabs the main screen
 * builds, the location fix and device record a sign-in leaves, the double-back exit, and the
 * release check with its download. Each test goes through signIn from AppTest and then inspects
 * screen.top(), the preference cache and the server's store. tabs() reads the fragments the main
 * activity's fragment manager holds at that moment, in its order.
 */
package com.norvotec.jd831.ui;

import com.norvotec.jd831.AppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannelix.base.utils.XShareCacheUtils;
import com.king.app.updater.service.DownloadService;
import com.norvotec.jd831.ui.works.fragment.ContactsFragment;
import com.norvotec.jd831.ui.works.fragment.JiGouFragment;
import com.norvotec.jd831.ui.works.fragment.MineFragment;
import com.norvotec.jd831.ui.works.fragment.MsgFragment;
import com.norvotec.jd831.ui.works.fragment.QiYeMagFragment;
import com.norvotec.jd831.ui.works.fragment.WorkFragment;
import com.norvotec.jd831.ui.works.fragment.XuanJiaoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main shell by role and the app update. */
public class MainActivityTest extends AppTest {

    /**
     * Filters by package prefix so that library fragments do not enter the comparison with the
     * expected tab lists.
     */
    private List<Class<?>> tabs() {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) screen.top()).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().startsWith("com.norvotec.")) {
                out.add(f.getClass());
            }
        }
        return out;
    }

    @Test
    public void staffGetWorkbenchMessagesContactsPropagandaAndMineWithTheFixCachedAndTheDevicePosted() throws Exception {
        // The stub location is given as lat,lon,address,city for this sign-in only, and cleared in
        // finally so it does not carry into other tests even if sign-in fails.
        System.setProperty("stub.location", "30.6570,104.0800,四川省成都市锦江区红星路二段,成都市");
        // Counts device records before sign-in, so the check below needs exactly one new record
        // whatever the store already held.
        int posted = server().store.list("/log/gzry", new JsonObject()).size();
        try {
            signIn("sq01");
        } finally {
            System.clearProperty("stub.location");
        }
        assertEquals(MainActivity.class, screen.top().getClass());
        assertEquals(List.of(WorkFragment.class, MsgFragment.class, ContactsFragment.class, XuanJiaoFragment.class, MineFragment.class), tabs());
        assertTrue(screen.find("首页") != null && screen.find("消息") != null && screen.find("通讯录") != null && screen.find("禁毒宣教") != null && screen.find("我的") != null);
        // The cached numbers come back reformatted: 30.6570 is stored as 30.657 and 104.0800 as
        // 104.08, trailing zeros dropped.
        assertEquals("四川省成都市锦江区红星路二段", XShareCacheUtils.getInstance().getString("city"));
        assertEquals("30.657", XShareCacheUtils.getInstance().getString("lat"));
        assertEquals("104.08", XShareCacheUtils.getInstance().getString("lon"));
        List<JsonObject> device = server().store.list("/log/gzry", new JsonObject());
        assertEquals(posted + 1, device.size());
        // The record checked is the first the store lists; 1005 is sq01's id, as the freeze test's
        // clean-up also uses it.
        assertEquals("1005", device.get(0).get("lrrbh").getAsString());
        assertEquals(Build.MODEL.toLowerCase(), device.get(0).get("sbxh").getAsString());
        assertNull("no update offered for the installed release", screen.dialog());
    }

    @Test
    public void sewageInstitutionAndEnterpriseGetTheirOwnHome() throws Exception {
        signIn("wsjg01");
        // The sewage-institution user arrives with the from extra set to ws, which gives the
        // institution home tab; relaunching with the value from gives the enterprise home tab
        // instead.
        assertEquals("ws", screen.top().getIntent().getStringExtra("from"));
        assertEquals(List.of(JiGouFragment.class, MsgFragment.class, ContactsFragment.class, XuanJiaoFragment.class, MineFragment.class), tabs());
        screen.launch(MainActivity.class, new Intent().putExtra("from", "from"));
        assertEquals(List.of(QiYeMagFragment.class, MsgFragment.class, ContactsFragment.class, XuanJiaoFragment.class, MineFragment.class), tabs());
    }

    @Test
    public void backWarnsOnceAndASecondBackWithinTwoSecondsExits() throws Exception {
        signIn("sq01");
        MainActivity main = (MainActivity) screen.top();
        // The same down event is reused for every press, and only onKeyDown is driven, not full
        // key dispatch.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Letting two seconds pass closes the window, so the next press warns again rather than
        // exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A third press straight after the second falls inside the two-second window and finishes
        // the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // Advances the clock past the window so callbacks posted by the presses run before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The newer release of stubs/server/release.json (as the start's -Dseed adds it) is offered; its package comes from the server. */
    @Test
    public void aNewerReleaseIsOfferedAndDownloadedFromTheServer() throws Exception {
        // Adds the release file's records the same way the start's seed option does, so the server
        // offers version 1.30.
        JsonObject records = JsonParser.parseString(Files.readString(Path.of("stubs/server/release.json"))).getAsJsonObject().getAsJsonObject("records");
        for (Map.Entry<String, JsonElement> e : records.entrySet()) {
            server().add(e.getKey(), e.getValue());
        }
        // The updater binds to its DownloadService, and Robolectric binds only to a service
        // registered for that component, so the created service's binder is registered here to let
        // the download run.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(new Intent()));
        signIn("sq01");
        assertEquals("版本更新:1.30", screen.text("tv_title"));
        assertEquals("修复已知问题，优化使用体验", screen.text("tvDialogContent"));
        screen.click("btnDialogConfirm");
        // The update dialog closes when the download ends, so its disappearance is the completion
        // signal.
        assertTrue("download finished", screen.waitFor(() -> screen.dialog() == null));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent's data names the downloaded file in the app's external apk directory;
        // its bytes must equal the server's package exactly.
        File apk = new File(screen.top().getExternalFilesDir("apk"), install.getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/files/cl831-1.30.apk")), Files.readAllBytes(apk.toPath()));
    }

    /** Versions compare part by part as numbers: 1.100 is newer than the installed 1.24. */
    @Test
    public void aReleaseWithALongerNumberIsNewer() throws Exception {
        // Against the installed 1.24, compared as numbers part by part 100 > 24 so 1.100 is
        // offered; compared as text, 1.100 sorts before 1.24 and would not be.
        server().add("/certificat/app/release", JsonParser.parseString("[{\"appBbh\":\"1.100\",\"bbms\":\"新版\",\"url\":\"/files/cl831-1.30.apk\"}]"));
        signIn("sq01");
        assertEquals("版本更新:1.100", screen.text("tv_title"));
    }
}
