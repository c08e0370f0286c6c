/*
 * Drives the enterprise registration screen from a fresh informant's sign-in to the review screen,
 * then checks what the server store holds. Both tests run the first two steps through
 * stepsOneAndTwo, which fills the licence, unit, credit code, map place and area and then the
 * informant's photo, leaving the screen on the warehouse step. The tests then fill warehouse rows
 * through name and rowOf and press next until the review screen appears. Each toast is read
 * straight after its click, so every check relies on the click before it having left the form on
 * the same step.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MapChoiceEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An informant registers the enterprise in three steps, then waits for approval. */
public class MsgRegActivityTest extends QiYeTest {

    @Test
    public void registerInThreeStepsThenWaitForApproval() throws Exception {
        // A new informant has no enterprise record, so signing in lands on registration rather
        // than home.
        String user = newUser("yzdqyxxy");
        signIn(user);
        assertTrue(screen.top() instanceof MsgRegActivity);
        // Next with no licence picked stops on the first step.
        screen.click("bt_next");
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        stepsOneAndTwo("91510104MA6RX0001");

        name(0, "原料仓库");
        // Adding an empty second row makes next fail on that row, which the toast names by its
        // one-based number, so row index 1 is 仓库2.
        screen.click("bt_add_ck");
        screen.click("bt_next");
        assertEquals("请填写仓库2中仓库名称", ShadowToast.getTextOfLatestToast());
        name(1, "成品仓库");
        // Tapping iv_tag on the second row makes next demand that row's camera serial.
        rowOf("recycle_ck", 1).findViewById(R.id.iv_tag).performClick();
        screen.click("bt_next");
        assertEquals("请填写仓库2中摄像头信息", ShadowToast.getTextOfLatestToast());
        typeFocused((EditText) rowOf("recycle_ck", 1).findViewById(R.id.et_xxt_xlh), "E98765432");
        screen.click("bt_next");
        screen.waitQuiet();

        // describe() is the failure message and shows which screen stayed on top if submission
        // stopped early.
        assertTrue(screen.describe(), screen.top() instanceof QiYeSpActivity);
        JsonObject reg = server().store.find(QY, "tyshxydm", "91510104MA6RX0001");
        assertEquals("2", reg.get("zt").getAsString());
        assertEquals(userId(user), reg.get("xxyId").getAsString());
        assertEquals("成都蓉新试剂有限公司", reg.get("mc").getAsString());
        assertEquals("四川省成都市锦江区红星路三段1号", reg.get("jydz").getAsString());
        assertTrue(reg.getAsJsonArray("yyzz").get(0).getAsJsonObject().get("lj").getAsString().endsWith(".jpg"));
        assertEquals(1, reg.getAsJsonArray("ryzp").size());
        // Warehouses are found by the new record's bh; the second form row, the one with the
        // camera, comes back first, and the other has sfSxt 0.
        List<JsonObject> cks = server().store.list(CK, json("{\"qyBh\":\"" + reg.get("bh").getAsString() + "\"}"));
        assertEquals(2, cks.size());
        assertEquals("成品仓库", cks.get(0).get("mc").getAsString());
        assertEquals("E98765432", cks.get(0).get("sxtXlh").getAsString());
        assertEquals(0, cks.get(1).get("sfSxt").getAsInt());
    }

    @Test
    public void aSecondInformantSeesTheWarehousesAlreadyRegisteredAndAddsMore() throws Exception {
        Qy q = enterprise();
        signIn(newUser("yzdqyxxy"));
        // The code belongs to an existing approved enterprise, so the warehouse step also lists
        // its warehouses in recycle_old_ck.
        stepsOneAndTwo(q.code);
        assertEquals("甲仓库", ((TextView) rowOf("recycle_old_ck", 0).findViewById(R.id.et_name)).getText().toString());
        // With 甲 and 乙 already registered, the first new row is numbered after them.
        assertEquals("仓库3", ((TextView) rowOf("recycle_ck", 0).findViewById(R.id.bt_title_del)).getText().toString());
        name(0, "丙仓库");
        screen.click("bt_next");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof QiYeSpActivity);
        // Two existing warehouses plus one new one give three under the code.
        assertEquals(3, server().store.list(CK, json("{\"tyshxydm\":\"" + q.code + "\"}")).size());
    }

    /** Licence from the gallery, unit, credit code, address from the map, area; then the informant's photo. */
    private void stepsOneAndTwo(String code) throws Exception {
        screen.click("iv_head");
        screen.click("select_photo_btn");
        // pick hands the gallery result to the top activity's onActivityResult under this request
        // code.
        pick(188, photo());
        screen.type("et_unit", "成都蓉新试剂有限公司");
        screen.type("et_shty_dm", code);
        MapChoiceEntity place = new MapChoiceEntity();
        place.setAddress("四川省成都市锦江区红星路三段1号");
        place.setLat(30.657);
        place.setLon(104.081);
        // The address and coordinates reach the screen as an event posted on the default EventBus,
        // with no map screen opened.
        EventBus.getDefault().post(place);
        screen.click("tv_ss_xz_qy");
        screen.waitQuiet();
        // Area selection opens list dialogs one after another; the first row of each is picked
        // until none shows, and the cap of six keeps the loop finite if dialogs keep coming.
        for (int i = 0; i < 6 && screen.dialog() != null; i++) {
            screen.row(0, null);
            screen.waitQuiet();
        }
        screen.click("bt_next");

        // The second step refuses next until the informant's photo is taken.
        screen.click("bt_next");
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        screen.click("iv_two_head");
        screen.click("photograph_btn");
        shoot(photo());
        screen.click("bt_next");
        screen.waitQuiet();
    }

    private void name(int row, String name) {
        typeFocused((EditText) rowOf("recycle_ck", row).findViewById(R.id.et_name), name);
    }
}
