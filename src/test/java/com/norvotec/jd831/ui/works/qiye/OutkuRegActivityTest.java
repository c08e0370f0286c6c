/*
 * Drives the outbound form as the keeper: choose picks the first warehouse and chemical, each spec
 * row takes a quantity, and submit asks in turn for the receiver's signature, the keeper's
 * signature and a site photo. The first test checks the stock and the saved record afterwards. The
 * second lowers stock after the form has loaded it, so only the server's check can refuse the
 * outbound.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The keeper registers goods going out, signed by the receiver and the keeper; never more than the stock. */
public class OutkuRegActivityTest extends QiYeTest {

    @Test
    public void outboundWithTheReceiversSignatureLowersTheStock() throws Exception {
        Qy q = enterprise();
        signIn(q.cgy);
        screen.click("bt_ckdj");
        assertTrue(screen.top() instanceof OutkuRegActivity);
        choose();
        EditText bottles = (EditText) rowOf("recycle", 0).findViewById(R.id.et_mole);
        typeFocused(bottles, "12");
        // 12 is more than the 10 bottles in stock, so the form clears the field.
        assertEquals("已超过库存数量，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", bottles.getText().toString());
        typeFocused(bottles, "3");
        // Row 1 is the 25L drum spec, and a fractional count is accepted.
        typeFocused((EditText) rowOf("recycle", 1).findViewById(R.id.et_mole), "1.5");
        screen.click("bt_sure");
        assertEquals("请领用人签字", ShadowToast.getTextOfLatestToast());
        sign("bt_lyr_qz");
        screen.click("bt_sure");
        assertEquals("请仓管员签字", ShadowToast.getTextOfLatestToast());
        sign("bt_cgy_qz");
        screen.row(0, "grid_img");
        shoot(photo());
        screen.type("tv_remark", "实验室领用");
        screen.click("bt_sure");
        screen.waitQuiet();

        assertTrue(screen.top() instanceof MainActivity);
        // 10 − 3 = 7 bottles and 4 − 1.5 = 2.5 drums remain.
        assertEquals(7, stockOf(q.ck1, YANSUAN, 500, "mL"), 0);
        assertEquals(2.5, stockOf(q.ck1, YANSUAN, 25, "L"), 0);
        JsonObject r = records(q).get(0);
        assertEquals("0", r.get("fs").getAsString());
        // fs 0 marks outbound, and num is the sum of the counts, 3 + 1.5 = 4.5.
        assertEquals("4.5", r.get("num").getAsString());
        assertEquals(1, r.getAsJsonArray("lyrqzList").size());
        // jyList holds one balance per spec, the drum being second.
        assertEquals("2.5", r.getAsJsonArray("jyList").get(1).getAsJsonObject().get("jy").getAsString());
    }

    @Test
    public void stockTakenMeanwhileMakesTheServerRefuseTheOutbound() throws Exception {
        Qy q = enterprise();
        signIn(q.cgy);
        screen.click("bt_ckdj");
        choose();
        // An outbound of 9 saved after the form loaded its stock leaves 1, while the form still
        // checks against 10 and lets 3 through.
        saved(q, "0", q.ck1, YANSUAN, 500, "mL", "瓶", 9);
        typeFocused((EditText) rowOf("recycle", 0).findViewById(R.id.et_mole), "3");
        sign("bt_lyr_qz");
        sign("bt_cgy_qz");
        screen.row(0, "grid_img");
        shoot(photo());
        screen.click("bt_sure");
        screen.waitQuiet();

        // The server refuses with the stock it holds now, and only the seeded record exists.
        assertEquals("出库数量超过库存：500mL/瓶现有1瓶", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.top() instanceof OutkuRegActivity);
        assertEquals(1, stockOf(q.ck1, YANSUAN, 500, "mL"), 0);
        assertEquals(1, records(q).size());
    }

    /** 甲仓库 and 盐酸: the form lists its two specs with their stock. */
    private void choose() {
        // In enterprise()'s data, entry 0 of both wheels is 甲仓库 and 盐酸.
        screen.click("tv_ck");
        wheel(0);
        screen.click("tv_hxp_name");
        wheel(0);
    }
}
