package com.norvotec.jd831.ui;

import com.norvotec.jd831.AppTest;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** B1 the main shell by role, B4 the app update. */
public class MainActivityTest extends AppTest {

    private static final String RELEASES = "/certificat/app/release";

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
        System.setProperty("stub.location", "30.6570,104.0800,四川省成都市锦江区红星路二段,成都市");
        int posted = server().store.list("/log/gzry", new JsonObject()).size();
        try {
            signIn("sq01");
        } finally {
            System.clearProperty("stub.location");
        }
        assertEquals(MainActivity.class, screen.top().getClass());
        assertEquals(List.of(WorkFragment.class, MsgFragment.class, ContactsFragment.class, XuanJiaoFragment.class, MineFragment.class), tabs());
        assertTrue(screen.find("首页") != null && screen.find("消息") != null && screen.find("通讯录") != null && screen.find("禁毒宣教") != null && screen.find("我的") != null);
        assertEquals("四川省成都市锦江区红星路二段", XShareCacheUtils.getInstance().getString("city"));
        assertEquals("30.657", XShareCacheUtils.getInstance().getString("lat"));
        assertEquals("104.08", XShareCacheUtils.getInstance().getString("lon"));
        List<JsonObject> device = server().store.list("/log/gzry", new JsonObject());
        assertEquals(posted + 1, device.size());
        assertEquals("1005", device.get(0).get("lrrbh").getAsString());
        assertEquals(Build.MODEL.toLowerCase(), device.get(0).get("sbxh").getAsString());
        assertNull("no update offered for the installed release", screen.dialog());
    }

    @Test
    public void sewageInstitutionAndEnterpriseGetTheirOwnHome() throws Exception {
        signIn("wsjg01");
        assertEquals("ws", screen.top().getIntent().getStringExtra("from"));
        assertEquals(List.of(JiGouFragment.class, MsgFragment.class, ContactsFragment.class, XuanJiaoFragment.class, MineFragment.class), tabs());
        screen.launch(MainActivity.class, new Intent().putExtra("from", "from"));
        assertEquals(List.of(QiYeMagFragment.class, MsgFragment.class, ContactsFragment.class, XuanJiaoFragment.class, MineFragment.class), tabs());
    }

    @Test
    public void backWarnsOnceAndASecondBackWithinTwoSecondsExits() throws Exception {
        signIn("sq01");
        MainActivity main = (MainActivity) screen.top();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aNewerReleaseIsOfferedAndDownloadedFromTheServer() throws Exception {
        String url = upload("cl831-1.30.apk", "cl831 release 1.30".getBytes(StandardCharsets.UTF_8));
        JsonObject older = server().add(RELEASES, JsonParser.parseString("{\"appBbh\":\"1.25\",\"bbms\":\"旧\"}")).get(0);
        JsonObject newer = server().add(RELEASES, JsonParser.parseString("{\"appBbh\":\"1.30\",\"bbms\":\"修复问题\",\"url\":\"" + url + "\"}")).get(0);
        try {
            DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(new Intent()));
            signIn("sq01");
            assertEquals("版本更新:1.30", screen.text("tv_title"));
            assertEquals("修复问题", screen.text("tvDialogContent"));
            screen.click("btnDialogConfirm");
            assertTrue("download finished", screen.waitFor(() -> screen.dialog() == null));
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            File apk = new File(screen.top().getExternalFilesDir("apk"), install.getData().getLastPathSegment());
            assertEquals("cl831 release 1.30", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } finally {
            server().store.all(RELEASES).remove(older);
            server().store.all(RELEASES).remove(newer);
        }
    }

    /** Publishes a file through the server's upload endpoint, as an administrator would; answers its URL. */
    private String upload(String name, byte[] bytes) throws Exception {
        signIn("sheng01");
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "/certificat/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", XShareCacheUtils.getInstance().getString("auto_token"));
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XB");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--XB\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(bytes);
        body.write("\r\n--XB--\r\n".getBytes(StandardCharsets.UTF_8));
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toByteArray());
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("savePath").getAsString();
    }
}
