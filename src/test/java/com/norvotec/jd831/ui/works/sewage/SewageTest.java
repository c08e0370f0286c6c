package com.norvotec.jd831.ui.works.sewage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.widget.BaseWheelView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;

/** Base of the sewage tests: the lab's tasks and samples in the stand-in, the camera, recorder and QR scanner, pickers and rows. */
public abstract class SewageTest extends AppTest {

    /** The unit of the seeded lab (wsjg01, 成都市污水检测中心). */
    protected static final String LAB = "51010000000011";
    private static int period = 990000;

    @Before
    public void device() {
        System.setProperty("stub.location", LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    protected static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /**
     * Stores a pending task of the lab (wsCyDx 1) running from today for two days, with sampling periods from
     * yesterday to tomorrow; kind 1 regular, 2 mixed, 3 other; way 1 at the given point, 2 the sampler picks one.
     */
    protected String task(String kind, String way, int periods, String more) throws Exception {
        JsonObject t = json("{\"rwzBh\":\"880301\",\"rwzMc\":\"成都市第二季度污水监测\",\"jgBh\":\"" + LAB + "\","
                + "\"wsCyDx\":{\"code\":\"1\",\"name\":\"检测机构\"},\"wzXz\":1,\"syXm\":\"吴涛\",\"syDh\":\"13800000008\"}");
        t.add("wsCyLx", json("{\"code\":\"" + kind + "\",\"name\":\"" + new String[]{"常规采样", "混合采样", "其它采样"}[Integer.parseInt(kind) - 1] + "\"}"));
        t.add("wsCyFs", json("{\"code\":\"" + way + "\",\"name\":\"" + (way.equals("1") ? "指定点位" : "自选点位") + "\"}"));
        if (way.equals("1")) {
            json("{\"cydBh\":\"880001\",\"cydMc\":\"红星路排水管网检测点\",\"cydDz\":\"四川省成都市锦江区红星路三段1号\",\"cydQhdm\":\"510104001\","
                    + "\"jd\":104.0810,\"wd\":30.6570}").entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        } else {
            t.addProperty("csMc", "锦江区春熙路片区");
        }
        t.addProperty("cyRqKssj", day(0));
        t.addProperty("cyRqJssj", day(2));
        JsonArray qysjd = new JsonArray();
        for (int i = 0; i < periods; i++) {
            qysjd.add(json("{\"bh\":\"" + (++period) + "\",\"ksSj\":\"" + day(-1) + " 0" + i + ":00:00\","
                    + "\"jsSj\":\"" + day(1) + " 2" + i + ":00:00\",\"sfcy\":0}"));
        }
        t.add("qysjd", qysjd);
        json(more).entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        JsonObject saved = server().add("/sewage/rwxf", t).get(0);
        saved.getAsJsonArray("qysjd").forEach(p -> p.getAsJsonObject().add("rwBh", saved.get("bh")));
        return saved.get("bh").getAsString();
    }

    /** The stored record of a collection with this field value. */
    protected static JsonObject stored(String collection, String field, String value) throws Exception {
        return server().store.find(collection, field, value);
    }

    /** Taps the add cell of a file grid (and the camera in the photo dialog); the camera or recorder hands back a file of that name. */
    protected void shoot(String grid, String name) throws Exception {
        Activity form = screen.top();
        screen.row(((AdapterView<?>) screen.find(grid)).getAdapter().getCount() - 1, grid);
        if (screen.top() == form && screen.find("photograph_btn") != null) {
            screen.click("photograph_btn");
        }
        Activity device = screen.top();
        if (device == form) {
            throw new AssertionError("no camera opened");
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3});
        device.setResult(Activity.RESULT_OK, new Intent().putExtra("path", f.getPath()));
        device.finish();
        screen.settle();
        screen.waitQuiet();
    }

    /** On the QR scanner: the preview comes up and the camera sees a QR code of the text. */
    protected void scan(String text) throws Exception {
        surfaces(screen.top().getWindow().getDecorView());
        screen.settle();
        Camera camera = ReflectionHelpers.getStaticField(CaptureFragment.class, "camera");
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(frame, 0, 640 * 480, (byte) 235);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                if (m.get(x, y)) {
                    frame[(y + 40) * 640 + x + 120] = 16;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        screen.waitQuiet();
    }

    private static void surfaces(View v) {
        if (v instanceof SurfaceView) {
            for (SurfaceHolder.Callback c : shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(((SurfaceView) v).getHolder());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                surfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Turns the wheel of the open picker dialog to the item showing this text and confirms. */
    protected void wheel(String text) throws Exception {
        screen.waitFor(() -> screen.find("mWheelView") != null);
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
        screen.waitQuiet();
    }

    /** The list of an XRecyclerView (or a plain RecyclerView), laid out so that its rows exist. */
    protected RecyclerView list(String id) {
        View v = screen.find(id);
        RecyclerView rv = v instanceof XRecyclerView ? ((XRecyclerView) v).getRecyclerView() : (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv;
    }

    /** Taps row n of a list, or a view inside it. */
    protected void tapInRow(String listId, int n, String child) {
        View row = list(listId).findViewHolderForAdapterPosition(n).itemView;
        ReflectionHelpers.setStaticField(com.norvotec.jd831.utils.ButtonUtils.class, "lastClickTime", 0L);
        (child == null ? row : row.findViewById(row.getResources().getIdentifier(child, "id", row.getContext().getPackageName()))).performClick();
        screen.settle();
        screen.waitQuiet();
    }

    /** The text of a view inside row n of a list. */
    protected String textInRow(String listId, int n, String child) {
        View row = list(listId).findViewHolderForAdapterPosition(n).itemView;
        return ((android.widget.TextView) row.findViewById(row.getResources().getIdentifier(child, "id", row.getContext().getPackageName()))).getText().toString();
    }
}
