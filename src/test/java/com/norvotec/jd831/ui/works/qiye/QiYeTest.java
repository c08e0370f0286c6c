package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.widget.BaseWheelView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Base of the enterprise tests: fresh users and enterprises in the stand-in server, photos, signatures, wheels. */
public abstract class QiYeTest extends AppTest {

    static final String QY = "/precursor/app/yzdqy";
    static final String CK = "/precursor/app/yzdqy/ck";
    static final String CGY = "/precursor/app/yzdqy/cgy";
    static final String KC = "/precursor/kc";
    static final String YZD = "/precursor/app/yzd";
    static final String YANSUAN = "700101";
    static final String BINGTONG = "700103";
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 90000));

    /** A fresh enterprise: its informant and keeper (user names), credit code and two warehouses. */
    static final class Qy {
        String xxy, cgy, code, ck1, ck2;
    }

    @Before
    public void devicePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** A new account of the role, registered as the register screen does; returns its user name. */
    static String newUser(String role) throws Exception {
        int n = SEQ.incrementAndGet();
        String phone = String.format("139%08d", n);
        StubServer s = server();
        s.call("/msg/sendRegisterCode", json("{\"phone\":\"" + phone + "\"}"), null);
        s.call("/certificat/user/save", json("{\"username\":\"qy" + n + "\",\"password\":\"" + PASSWORD + "\",\"yhXm\":\"用户" + n
                + "\",\"yhBrdhhm\":\"" + phone + "\",\"yhGmsfhm18\":\"5101041990" + String.format("%08d", n) + "\",\"yhXzqhdm\":\"510104\","
                + "\"rysflxdm\":\"" + role + "\",\"yzm\":\"" + s.accounts.code(phone, "register") + "\"}"), null);
        return "qy" + n;
    }

    static String userId(String username) throws Exception {
        return server().store.find("/certificat/user", "username", username).get("id").getAsString();
    }

    static JsonObject add(String coll, String json) throws Exception {
        return server().add(coll, json(json)).get(0);
    }

    /** An approved enterprise with an informant, a keeper of both warehouses and opening stock:
     * 甲仓库 盐酸 500mL/瓶 x10 and 25L/桶 x4, 乙仓库 丙酮 500mL/瓶 x6. */
    static Qy enterprise() throws Exception {
        Qy q = enterpriseWithoutStock();
        stock(q, q.ck1, YANSUAN, "盐酸", 500, "mL", "瓶", 10);
        stock(q, q.ck1, YANSUAN, "盐酸", 25, "L", "桶", 4);
        stock(q, q.ck2, BINGTONG, "丙酮", 500, "mL", "瓶", 6);
        return q;
    }

    static Qy enterpriseWithoutStock() throws Exception {
        Qy q = new Qy();
        q.xxy = newUser("yzdqyxxy");
        q.cgy = newUser("yzdqycgy");
        q.code = "91510104T" + SEQ.incrementAndGet();
        add(QY, "{\"mc\":\"测试化工" + q.code + "\",\"tyshxydm\":\"" + q.code + "\",\"xxyId\":\"" + userId(q.xxy) + "\",\"zt\":\"1\"}");
        q.ck1 = add(CK, "{\"mc\":\"甲仓库\",\"tyshxydm\":\"" + q.code + "\",\"sfSxt\":0}").get("bh").getAsString();
        q.ck2 = add(CK, "{\"mc\":\"乙仓库\",\"tyshxydm\":\"" + q.code + "\",\"sfSxt\":0}").get("bh").getAsString();
        add(CGY, "{\"userId\":\"" + userId(q.cgy) + "\",\"tyshxydm\":\"" + q.code + "\",\"ckBhs\":[\"" + q.ck1 + "\",\"" + q.ck2 + "\"],\"zt\":\"1\"}");
        return q;
    }

    /** The seeded approved enterprise of qyxxy03 and qycgy03: two warehouses (原料仓库, 成品仓库), no stock yet. */
    static Qy seeded() {
        Qy q = new Qy();
        q.xxy = "qyxxy03";
        q.cgy = "qycgy03";
        q.code = "91510104MA6CJ5R72W";
        q.ck1 = "700303";
        q.ck2 = "700304";
        return q;
    }

    static void stock(Qy q, String ck, String hxp, String mc, int gg, String ggDw, String dw, double sl) throws Exception {
        add(KC, "{\"tyshxydm\":\"" + q.code + "\",\"ckBh\":\"" + ck + "\",\"hxpBh\":\"" + hxp + "\",\"hxpMc\":\"" + mc + "\",\"ggSl\":" + gg
                + ",\"ggDw\":\"" + ggDw + "\",\"dw\":\"" + dw + "\",\"sl\":" + sl + "}");
    }

    /** A record the keeper saved (as the in/out/loss forms send it): fs 0 out, 1 in, 2 loss, one spec row. */
    static JsonObject saved(Qy q, String fs, String ck, String hxp, int gg, String ggDw, String dw, double sl) throws Exception {
        server().call(YZD + "/save", json("{\"ckBh\":\"" + ck + "\",\"hxpBh\":\"" + hxp + "\",\"fs\":\"" + fs + "\",\"sjLy\":\"3\",\"cgybz\":\"备注\","
                + "\"xqList\":[{\"ggSl\":" + gg + ",\"ggDw\":\"" + ggDw + "\",\"dw\":\"" + dw + "\",\"sl\":\"" + sl + "\"}]}"),
                server().store.find("/certificat/user", "username", q.cgy));
        return records(q).get(0);
    }

    /** The stock of a warehouse's spec row (0 when there is none). */
    static double stockOf(String ck, String hxp, int gg, String ggDw) throws Exception {
        for (JsonObject k : server().store.all(KC)) {
            if (k.get("ckBh").getAsString().equals(ck) && k.get("hxpBh").getAsString().equals(hxp)
                    && k.get("ggSl").getAsInt() == gg && k.get("ggDw").getAsString().equals(ggDw)) {
                return k.get("sl").getAsDouble();
            }
        }
        return 0;
    }

    /** The enterprise's in/out/loss records, newest first. */
    static List<JsonObject> records(Qy q) throws Exception {
        return server().store.list(YZD, json("{\"tyshxydm\":\"" + q.code + "\"}"));
    }

    /** A photo file (a small JPEG) as the camera or gallery hands it over. */
    static File photo() throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        img.setRGB(10, 10, 0xffcc00);
        File f = File.createTempFile("shot", ".jpg");
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /** The camera the screen opened takes the picture: it hands the file back as CameraActivity does. */
    void shoot(File f) {
        Activity camera = screen.top();
        assertTrue("camera expected, got " + camera, camera instanceof CameraActivity);
        camera.setResult(Activity.RESULT_OK, new Intent().putExtra("path", f.getPath()));
        camera.finish();
        screen.settle();
        screen.waitQuiet();
    }

    /** Signs on the signature pad the button opens and confirms it. */
    void sign(String button) {
        screen.click(button);
        View pad = screen.find("sign_qz");
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 220, 60, 0));
        screen.click("bt_sure");
        screen.waitQuiet();
    }

    /** Turns the wheel dialog (once it shows) to entry n and confirms it. */
    void wheel(int n) {
        screen.waitFor(() -> screen.find("mWheelView") != null);
        ((BaseWheelView<?>) screen.find("mWheelView")).setDefault(n);
        screen.click("bt_sure");
        screen.waitQuiet();
    }

    /** Types into a field that listens only while focused (the quantity rows), as a user does after tapping it. */
    static void typeFocused(EditText e, String text) {
        e.requestFocus();
        e.setText(text);
        e.clearFocus();
    }

    /** Row n of a list on the screen, laid out as on a phone. */
    View rowOf(String listId, int n) {
        return rowOf(screen.find(listId), n);
    }

    /** Row n of a list view (a RecyclerView or the app's XRecyclerView), laid out as on a phone. */
    static View rowOf(View list, int n) {
        RecyclerView rv = list instanceof XRecyclerView ? ((XRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
        assertTrue("no row " + n, h != null);
        return h.itemView;
    }

    /** Taps row n of a list on the screen. */
    void tap(String listId, int n) {
        rowOf(listId, n).performClick();
        screen.settle();
        screen.waitQuiet();
    }

    /** The informant's answer to a record (sfQr 0 confirms, 1 rejects), as the confirm screen sends it. */
    static void ack(Qy q, JsonObject record, String sfQr, String xxybz) throws Exception {
        server().call(YZD + "/ack", json("{\"bh\":\"" + record.get("bh").getAsString() + "\",\"sfQr\":\"" + sfQr + "\",\"xxybz\":\"" + xxybz + "\"}"),
                server().store.find("/certificat/user", "username", q.xxy));
    }

    /** A picture picked in the gallery (PictureSelector) for the screen's request code. */
    void pick(int requestCode, File f) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        shadowOf(screen.top()).callOnActivityResult(requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        screen.settle();
        screen.waitQuiet();
    }
}
