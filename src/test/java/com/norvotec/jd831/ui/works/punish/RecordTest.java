package com.norvotec.jd831.ui.works.punish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.widget.BaseWheelView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Base of the person record tests (punishments, measures, breaches, verifications, reports): a fresh person per test, form helpers (pickers, text editor, gallery). */
public abstract class RecordTest extends AppTest {

    /** The confirm button of the pickers and confirmation dialogs. */
    protected static final String SURE = "bt_sure";

    /** Adds a person living in the community of sq01, with one open episode (社区戒毒), as the app shows it. */
    protected PeopleInfoEntity newPerson(String name) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("xm", name);
        p.addProperty("zjhm", "5101041990" + (100000 + new Random().nextInt(900000)) + "X");
        p.addProperty("lxdh", "13912345678");
        p.addProperty("xbdm", "1");
        String[][] area = {{"jzdShenQhdm", "51"}, {"jzdShiQhdm", "5101"}, {"jzdQxQhdm", "510104"},
                {"jzdXzQhdm", "510104001"}, {"jzdSqQhdm", "510104001001"}, {"fzrbh", "1005"}, {"fzrxm", "赵红"}};
        for (String[] kv : area) {
            p.addProperty(kv[0], kv[1]);
        }
        JsonObject person = server().add("/personinfo/app/xdryJbxx", p).get(0);
        String xyrbh = person.get("bh").getAsString();
        person.addProperty("xyrbh", xyrbh);
        JsonObject e = new JsonObject();
        e.addProperty("xyrbh", xyrbh);
        e.addProperty("ryyjzt", "1");
        e.addProperty("kssj", "2024-01-10");
        JsonObject episode = server().add("/personinfo/app/yjzt", e).get(0);
        episode.addProperty("yjztbh", episode.get("bh").getAsString());
        JsonObject q = new JsonObject();
        q.addProperty("xyrbh", xyrbh);
        Object simple = server().call("/personinfo/app/xdryJbxx/querySimple", q, server().store.user("1005"));
        return new Gson().fromJson(new Gson().toJson(simple), PeopleInfoEntity.class);
    }

    /** The person's list screen as the person grid opens it. */
    protected Intent forPerson(PeopleInfoEntity p) {
        return new Intent().putExtra("id", p.getXyrbh()).putExtra("info", p);
    }

    /** Stored records of a collection with a field of this value, newest first. */
    protected List<JsonObject> stored(String coll, String key, String value) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server().store.list(coll, new JsonObject())) {
            if (r.has(key) && r.get(key).getAsString().equals(value)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Opens the date field's picker and takes today. */
    protected void today(String field) {
        screen.click(field);
        screen.pick("ok");
    }

    /** Opens a wheel picker (dictionary or code list), turns it to item n and confirms. */
    protected void wheel(String field, int n) {
        screen.click(field);
        screen.waitFor(() -> screen.find("mWheelView") != null);
        ((BaseWheelView<?>) screen.find("mWheelView")).setDefault(n);
        screen.click(SURE);
    }

    /** Writes text in the free-text editor the field opens and saves it. */
    protected void input(String field, String text) {
        screen.click(field);
        screen.type("et_info", text);
        screen.click("tv_right");
    }

    /** Adds a photo to the grid through the gallery: the picked file is uploaded and shows in the grid. */
    protected void attach(String grid) throws Exception {
        AdapterView<?> g = (AdapterView<?>) screen.find(grid);
        int cells = g.getAdapter().getCount();
        screen.row(cells - 1, grid);
        Activity top = screen.top();
        later();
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
        screen.waitFor(() -> g.getAdapter().getCount() > cells);
    }

    /** As if the user paused: the guards against fast repeated taps (the app's, the gallery's) let the next tap through. */
    protected void later() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Class<?> c : new Class<?>[]{ButtonUtils.class, DoubleUtils.class}) {
            Field last = c.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
    }

    /** Taps a button guarded against fast repeated taps. */
    protected void tap(String id) throws Exception {
        later();
        screen.click(id);
        screen.waitQuiet();
    }

    /** Waits (bounded) until the screen shows this text; false when it never does. */
    protected boolean appears(String text) {
        return screen.waitFor(() -> shows(text));
    }

    /** True when a view on the screen (or its dialog) shows this text. */
    protected boolean shows(String text) {
        return screen.find(text) != null;
    }

    /** Waits (bounded) for this toast; false when it never comes. */
    protected boolean toasted(String text) {
        return screen.waitFor(() -> text.equals(toast()));
    }

    /** Waits (bounded) until this screen is on top. */
    protected boolean on(Class<? extends Activity> cls) {
        return screen.waitFor(() -> cls.isInstance(screen.top()));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
