/*
 * Tests the propaganda activity screens: adding an activity with its validation and saved codes,
 * and how picking a start date affects the end date. It also runs the seeded activity: decoding
 * the QR image from its sign-in link, saving that image, and uploading site photo and video. The
 * static activity helper is shared by the other propaganda tests. It stores an on-site activity
 * for sq01's unit spanning whole days relative to today.
 */
package com.norvotec.jd831.ui.works.propaganda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.XuanJiaoListEntity;
import com.norvotec.jd831.ui.works.place.PlaceTest;
import com.norvotec.jd831.ui.works.visit.XuanJiaoAddActivity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoInfoActivity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoListActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;

/** Propaganda activities: list, add, run one (site photos and video, the sign-in QR code). */
public class XuanJiaoListActivityTest extends PlaceTest {

    /**
     * The "/xchd" sub-path of this endpoint holds the site uploads of an activity, keyed by
     * xjhdBh.
     */
    static final String ACTS = "/propaganda/app/xjhd";

    /** An activity of sq01's community unit from day a to day b (days from today), method 0 (on site). */
    static JsonObject activity(String zt, int a, int b) throws Exception {
        // The start is day a at 00:00:00 and the end is day b at 23:59:59, so activity(z, -2, 0)
        // runs from two days ago until the end of today.
        return server().add(ACTS, json("{\"zt\":\"" + zt + "\",\"lx\":\"1\",\"fs\":\"0\",\"kssj\":\"" + day(a) + " 00:00:00\",\"jssj\":\"" + day(b)
                + " 23:59:59\",\"nr\":\"社区宣传\",\"sjLy\":\"3\",\"dwdm\":\"51010400100101\",\"dwmc\":\"红星路社区禁毒工作室\"}")).get(0);
    }

    @Test
    public void addAnActivity() throws Exception {
        signIn("sq01");
        screen.launch(XuanJiaoListActivity.class, new Intent());
        screen.waitQuiet();
        screen.click("fab");
        // An empty form is rejected first for its missing theme.
        screen.click("bt_sure");
        assertEquals("请输入主题", toast());
        screen.type("et_zhu_ti", "禁毒知识进校园");
        // Wheel entry 1 is saved as lx "2" and shown as 进学校, so the wheel position is not the
        // stored code.
        wheel("tv_hd_type", 1);
        date("tv_ks_time", day(0));
        date("tv_js_time", day(2));
        // The content is typed on the screen tv_info opens and brought back by tv_right.
        screen.click("tv_info");
        screen.type("et_info", "在红星路小学开展禁毒知识讲座");
        screen.click("tv_right");
        // Entry 3 shows 现场活动 but is saved as fs "0".
        wheel("tv_hd_fang", 3);
        assertEquals("现场活动", screen.text("tv_hd_fang"));
        screen.click("bt_sure");
        screen.waitQuiet();

        assertEquals("添加成功", toast());
        assertEquals(XuanJiaoListActivity.class, screen.top().getClass());
        XuanJiaoListEntity first = (XuanJiaoListEntity) rows("recycler", 0).get(0);
        assertEquals("禁毒知识进校园", first.getZt());
        assertEquals("进学校", first.getLx().getName());
        // The list shows the range with the start day's 00:00:00 and the end day's 23:59:59 joined
        // by 至.
        assertEquals(day(0) + " 00:00:00 至 " + day(2) + " 23:59:59", screen.text("tv_time"));
        JsonObject saved = server().store.list(ACTS, json("{\"zt\":\"禁毒知识进校园\"}")).get(0);
        assertEquals("2", saved.get("lx").getAsString());
        assertEquals("0", saved.get("fs").getAsString());
        // The unit code comes from the signed-in user sq01.
        assertEquals("51010400100101", saved.get("dwdm").getAsString());
    }

    @Test
    public void aLaterStartClearsAnEarlierEnd() throws Exception {
        signIn("sq01");
        screen.launch(XuanJiaoAddActivity.class, new Intent());
        date("tv_ks_time", day(0));
        date("tv_js_time", day(1));
        // A start later than the chosen end clears the end date.
        date("tv_ks_time", day(2));
        assertEquals("", screen.text("tv_js_time"));
    }

    /** The seeded on-site activity of sq01's community, running from today for three days. */
    @Test
    public void runAnActivityWithItsSignInCode() throws Exception {
        // Record 4011 is already in the store; the test expects it at the top of sq01's list.
        JsonObject a = server().store.find(ACTS, "bh", "4011");
        signIn("sq01");
        screen.launch(XuanJiaoListActivity.class, new Intent());
        screen.waitQuiet();
        // The sign-in code's image link is taken from the list row.
        String qr = ((XuanJiaoListEntity) rows("recycler", 0).get(0)).getEwmlj();
        screen.row(0, null);
        screen.waitQuiet();
        assertEquals(XuanJiaoInfoActivity.class, screen.top().getClass());
        assertEquals("禁毒宣传进广场", screen.text("tv_title"));
        assertEquals("0", screen.text("tv_num"));
        try (InputStream in = new URL(qr).openStream()) {
            byte[] png = in.readAllBytes();
            // Byte 1 of a PNG file is 'P', from its fixed signature.
            assertEquals('P', png[1]);
            // the code holds the activity's number
            android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
            // The decoded bitmap's pixels are fed to ZXing's QRCodeReader, which must read xjhdBh=
            // followed by the activity's bh.
            int[] px = new int[b.getWidth() * b.getHeight()];
            b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            assertEquals("xjhdBh=" + a.get("bh").getAsString(), new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText());
        }
        screen.click("iv_erm");
        screen.waitQuiet();
        assertEquals("二维码已保存到相册", toast());

        // After the photo and video checks, the submit requires a site photo first and then a
        // video.
        screen.click("详情");
        screen.click("bt_sure");
        assertEquals("请上传现场照片", toast());
        shoot("grid_img", "square.jpg");
        screen.click("bt_sure");
        assertEquals("请上传现场视频", toast());
        shoot("grid_video", "square.mp4");
        screen.click("bt_sure");
        screen.waitQuiet();

        assertEquals("添加成功", toast());
        assertEquals(XuanJiaoListActivity.class, screen.top().getClass());
        // The site upload is stored under ACTS/xchd against the activity's bh.
        JsonObject site = server().store.list(ACTS + "/xchd", json("{\"xjhdBh\":\"" + a.get("bh").getAsString() + "\"}")).get(0);
        // the site is where the device is
        assertEquals("四川省成都市锦江区红星路三段1号", site.get("dz").getAsString());
        // The video's stored link keeps the .mp4 of the file the recorder returned.
        assertTrue(site.getAsJsonArray("sp").get(0).getAsJsonObject().get("lj").getAsString().endsWith(".mp4"));
        assertEquals("四川省成都市锦江区红星路三段1号", screen.text("tv_address"));
    }
}
