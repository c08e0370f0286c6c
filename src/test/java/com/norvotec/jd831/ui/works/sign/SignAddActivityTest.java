/*
 * Tests the sign-in registration screen: a new sign-in opened from the person's list, a redo of a
 * returned sign-in through its approval process, and the order in which required fields block a
 * save. The position comes from the stub.location system property, which each test sets or clears
 * itself. The checks cover the toast, the stored sign records and the linked cycle or approval
 * state.
 */
package com.norvotec.jd831.ui.works.sign;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import stubserver.Tasks;

public class SignAddActivityTest extends ControlTest {

    /**
     * Clears the position after every test so that a set fix cannot leak into a test that expects
     * none.
     */
    @After
    public void noFix() {
        System.clearProperty("stub.location");
    }

    @Test
    public void recordSignInFromTheList() throws Exception {
        // The third comma-separated field is the address that the screen shows in tv_sign_area.
        System.setProperty("stub.location", "30.657,104.081,四川省成都市锦江区红星路三段1号,成都市,四川省,锦江区,510104,028");
        signIn("sq01");
        PeopleInfoEntity p = person("孙二");
        screen.launch(SignListActivity.class, forPerson(p));
        screen.waitQuiet();
        fab();
        screen.waitQuiet();
        assertEquals("签到登记", ((Toolbar) screen.find("toolbar")).getTitle().toString());
        assertEquals("四川省成都市锦江区红星路三段1号", screen.text("tv_sign_area"));
        upload("uploadFile", ".jpg");
        upload("uploadFileVideo", ".mp4");
        input("tv_remark", "本人到社区签到");
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        List<JsonObject> saved = records("/sign/app/qd", p);
        assertEquals(1, saved.size());
        JsonObject r = saved.get(0);
        assertEquals("本人到社区签到", r.get("bz").getAsString());
        assertEquals(1, r.getAsJsonArray("zp").size());
        assertEquals(1, r.getAsJsonArray("sp").size());
        // The record is tied to the current cycle, which starts three days ago.
        assertEquals(day(-3), r.getAsJsonArray("lgXdryQdZqs").get(0).getAsJsonObject().get("zqKssj").getAsString());
        assertEquals(day(-3) + " 至 " + day(3), screen.text("tv_time"));
        // Finds the cycle of type "11" for this person that starts day(-3). Saving marks it rwRwzt
        // "1" and links it to the new record through ywbbh.
        JsonObject cycle = server().store.list("/rule/app/rwzq", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"rwRwlx\":\"11\",\"kssj\":\"" + day(-3) + "\"}")).get(0);
        assertEquals("1", cycle.get("rwRwzt").getAsString());
        assertEquals(r.get("bh").getAsString(), cycle.get("ywbbh").getAsString());
    }

    /** A sign-in redone from its returned approval (tag 2) gives that approval up. */
    @Test
    public void returnedSignInRedoneGivesItsApprovalUp() throws Exception {
        System.setProperty("stub.location", "30.657,104.081,四川省成都市锦江区红星路三段1号,成都市,四川省,锦江区,510104,028");
        signIn("sq01");
        PeopleInfoEntity p = person("孙四");
        JsonObject sign = server().add("/sign/app/qd", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"bz\":\"首次签到\"}")).get(0);
        // Opens an approval of type "11" on an existing sign record, and state 1 is set on it
        // before the screen opens.
        JsonObject process = Tasks.startApproval(server().store, server().store.user("1005"), "11", "/sign/app/qd", sign);
        process.addProperty("state", "1");
        // Tag "2" with the process number in "pro" opens the form as a redo of that approval.
        screen.launch(SignAddActivity.class, forPerson(p).putExtra("tag", "2").putExtra("pro", process.get("bh").getAsString()));
        screen.waitQuiet();
        upload("uploadFile", ".jpg");
        upload("uploadFileVideo", ".mp4");
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        // Saving the redo moves the process state from "1" to "3".
        assertEquals("3", process.get("state").getAsString());
    }

    @Test
    public void addressPhotoAndVideoAreRequired() throws Exception {
        System.clearProperty("stub.location"); // no fix: the address stays empty
        signIn("sq01");
        // Clears the cached city as well, so no fallback address fills the field.
        XShareCacheUtils.getInstance().putString("city", "");
        PeopleInfoEntity p = person("孙三");
        screen.launch(SignAddActivity.class, forPerson(p));
        assertEquals("定位失败,错误代码-13", ((TextView) screen.find("tv_sign_area")).getHint().toString());
        sure();
        // Validation runs in a fixed order: address, then photo, then video. Each refusal names
        // only the first missing part.
        assertEquals("请选择签到地址", toast());
        screen.click("tv_sign_area");
        assertEquals(MapPickerActivity.class, screen.top().getClass());
        // The map picker is closed without a choice, and mapPick then supplies the address.
        screen.back();
        mapPick("红星路三段1号", "510104");
        screen.click("tv_sign_time");
        screen.pick("ok");
        assertEquals(day(0), screen.text("tv_sign_time"));
        sure();
        assertEquals("请上传图片", toast());
        upload("uploadFile", ".jpg");
        sure();
        assertEquals("请上传签到视频", toast());
        // None of the refused saves stored a record.
        assertEquals(0, records("/sign/app/qd", p).size());
    }
}
