package com.norvotec.jd831.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannelix.base.XBaseApp;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.widget.BaseWheelView;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Base of the persons tests: persons of their own, pickers, photos, the person's screens. */
abstract class PersonsTest extends AppTest {

    static final String PERSONS = "/personinfo/app/xdryJbxx";
    private static final AtomicInteger SERIAL = new AtomicInteger(100);

    /** Closes the test's screens, so none of them answers the app's events in the next test. */
    @After
    public void closeScreens() {
        for (Activity a : new ArrayList<>(XBaseApp.getActivities())) {
            a.finish();
        }
        screen.settle();
    }

    /**
     * Stores a person living in 红星路社区 (area of sq01, manager 赵红) with an open episode of the type,
     * as the add screen would have; returns its xyrbh.
     */
    protected String person(String name, String type, String... fields) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("xm", name);
        p.addProperty("zjhm", "51010419900101" + SERIAL.incrementAndGet() + "X");
        p.addProperty("xbdm", "1");
        p.addProperty("lxdh", "13912345678");
        p.addProperty("gkxxbh", "9" + SERIAL.get());
        String[] area = {"jzdShenQhdm", "51", "jzdShiQhdm", "5101", "jzdQxQhdm", "510104", "jzdXzQhdm", "510104001",
                "jzdSqQhdm", "510104001001", "sjjzdDzmc", "红星路8号", "hjdQxQhdm", "510104", "fzrbh", "1005", "fzrxm", "赵红"};
        for (int i = 0; i < area.length; i += 2) {
            p.addProperty(area[i], area[i + 1]);
        }
        for (int i = 0; i < fields.length; i += 2) {
            p.addProperty(fields[i], fields[i + 1]);
        }
        JsonObject r = server().add(PERSONS, p).get(0);
        String xyrbh = r.get("bh").getAsString();
        r.addProperty("xyrbh", xyrbh);
        if (type != null) {
            JsonObject e = new JsonObject();
            e.addProperty("xyrbh", xyrbh);
            e.addProperty("gkxxbh", r.get("gkxxbh").getAsString());
            e.addProperty("ryyjzt", type);
            e.addProperty("kssj", "2024-01-10");
            JsonObject ep = server().add("/personinfo/app/yjzt", e).get(0);
            ep.addProperty("yjztbh", ep.get("bh").getAsString());
        }
        return xyrbh;
    }

    /** A stored record of a collection by a field's value. */
    protected JsonObject stored(String coll, String key, String value) throws Exception {
        return server().store.find(coll, key, value);
    }

    /** The person's page, as the list opens it. */
    protected void openPerson(String xyrbh) {
        screen.launch(PeopleInfoActivity.class, new Intent().putExtra("id", xyrbh));
        screen.waitQuiet();
    }

    /** Turns the wheel of the open picker dialog to the item showing this text and confirms. */
    protected void wheel(String text) throws Exception {
        BaseWheelView<?> wheel = (BaseWheelView<?>) screen.find("mWheelView");
        Method itemText = BaseWheelView.class.getDeclaredMethod("getItemText", Object.class);
        itemText.setAccessible(true);
        for (int i = 0; ; i++) {
            wheel.setDefault(i);
            if (wheel.getSelected() != i) {
                throw new AssertionError("no item " + text + " on the wheel");
            }
            if (text.equals(itemText.invoke(wheel, wheel.getWork()))) {
                break;
            }
        }
        screen.click("bt_sure");
    }

    /** Opens a field's wheel picker and picks the item. */
    protected void wheel(String field, String text) throws Exception {
        screen.click(field);
        screen.waitFor(() -> screen.find("mWheelView") != null);
        wheel(text);
    }

    /** Picks areas level by level in the area picker the tap opens. */
    protected void area(String... names) {
        for (String name : names) {
            screen.waitFor(() -> screen.find(name) != null);
            screen.click(name);
        }
    }

    /** Opens the date field's picker and takes the day it offers (today). */
    protected void today(String field) {
        screen.click(field);
        screen.pick("ok");
    }

    /** Writes text in the free-text editor the field opens and saves it. */
    protected void input(String field, String text) {
        screen.click(field);
        screen.type("et_info", text);
        screen.click("tv_right");
    }

    /** Opens the photo dialog with the tap and picks a picture from the gallery; the screen uploads it. */
    protected void photo(Runnable tap) throws Exception {
        Activity top = screen.top();
        later();
        tap.run();
        screen.find("select_photo_btn").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(top).getNextStartedActivityForResult();
        File f = File.createTempFile("photo", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        shadowOf(top).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        screen.waitQuiet();
    }

    /** Adds a gallery picture to an image grid through its add cell. */
    protected void attach(String grid) throws Exception {
        AdapterView<?> g = (AdapterView<?>) screen.find(grid);
        photo(() -> screen.row(g.getAdapter().getCount() - 1, grid));
    }

    /** A user's pause: the app's and the gallery's guards against fast repeated taps let the next tap through. */
    protected void later() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Class<?> guard : new Class<?>[]{ButtonUtils.class, DoubleUtils.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }

    /** Taps a button guarded against fast repeated taps and waits for the answer. */
    protected void tap(String id) throws Exception {
        later();
        screen.click(id);
        screen.waitQuiet();
    }

    /** Waits (bounded) for the screen to become cls, then checks it. */
    protected void expectTop(Class<?> cls) {
        screen.waitFor(() -> cls.isInstance(screen.top()));
        org.junit.Assert.assertEquals(cls, screen.top().getClass());
    }

    /** Waits (bounded) for the view to show the text (an answer may still be on its way), then checks it. */
    protected void expectText(String id, String text) {
        screen.waitFor(() -> screen.find(id) instanceof TextView && text.contentEquals(((TextView) screen.find(id)).getText()));
        org.junit.Assert.assertEquals(text, screen.text(id));
    }

    protected int rows() {
        return ((XRecyclerView) screen.find("recycler")).getAdapter().getItemCount();
    }

    /** Waits (bounded) for the list to hold n rows, then checks it. */
    protected void expectRows(int n) {
        screen.waitFor(() -> rows() == n);
        org.junit.Assert.assertEquals(n, rows());
    }

    /** Waits (bounded) for the toast to have been shown. */
    protected void expectToast(String text) {
        screen.waitFor(() -> ShadowToast.showedToast(text));
        org.junit.Assert.assertTrue(text + " not shown, last: " + toast(), ShadowToast.showedToast(text));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
