/*
 * Runs the inbound form as the keeper and checks the stock rows and the saved record afterwards.
 * Warehouse, chemical and the units of a new spec come from wheel dialogs; quantities go into rows
 * of recycle, and recycle_jy shows the resulting balances. Submit asks first for the keeper's
 * signature and then for a site photo. The second test puts an unnamed chemical ahead of a named
 * one to check that the wheel pick and the specs shown belong to the same chemical.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The keeper registers goods coming in: warehouse, chemical, quantities per spec (a new spec too), signature, photos. */
public class RuKuRegActivityTest extends QiYeTest {

    @Test
    public void inboundGoodsRaiseTheStock() throws Exception {
        Qy q = enterprise();
        signIn(q.cgy);
        screen.click("bt_rkdj");
        assertTrue(screen.top() instanceof RuKuRegActivity);
        screen.click("bt_add");
        // Adding a spec before a warehouse is chosen is refused.
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());
        screen.click("tv_ck");
        wheel(0);
        screen.click("tv_hxp_name");
        wheel(0);
        assertEquals("盐酸", screen.text("tv_hxp_name"));
        // Row 0 is the 500mL bottle spec of 盐酸.
        assertEquals("500mL/瓶", ((TextView) rowOf("recycle", 0).findViewById(R.id.tv_title)).getText().toString());
        typeFocused((EditText) rowOf("recycle", 0).findViewById(R.id.et_mole), "5");
        // The preview is stock plus entry: 10 + 5 = 15.0 bottles.
        assertEquals("15.0瓶", ((TextView) rowOf("recycle_jy", 0).findViewById(R.id.tv_result)).getText().toString());

        screen.click("bt_add");
        // A spec not stocked yet, 1 unit per container, 3 of them; after the two existing specs it
        // becomes row 2.
        screen.type("et_gg", "1");
        screen.type("et_num", "3");
        screen.click("tv_gg_dw");
        wheel(0);
        screen.click("tv_unit");
        wheel(0);
        screen.click("bt_add_hxp");
        // Entry 0 of the two unit wheels gives L and 瓶.
        assertEquals("1L/瓶", ((TextView) rowOf("recycle", 2).findViewById(R.id.tv_title)).getText().toString());

        screen.click("bt_sure");
        // Without the keeper's signature, submit is refused before the photo is checked.
        assertEquals("请仓管员签字", ShadowToast.getTextOfLatestToast());
        sign("bt_cgy_qz");
        screen.click("bt_sure");
        assertEquals("请上传现场图片", ShadowToast.getTextOfLatestToast());
        screen.row(0, "grid_img");
        shoot(photo());
        screen.type("tv_remark", "采购到货");
        screen.click("bt_sure");
        screen.waitQuiet();

        assertTrue(screen.top() instanceof MainActivity);
        assertEquals(15, stockOf(q.ck1, YANSUAN, 500, "mL"), 0);
        // The untouched drum spec stays at 4, and the new 1L spec is created with 3.
        assertEquals(4, stockOf(q.ck1, YANSUAN, 25, "L"), 0);
        assertEquals(3, stockOf(q.ck1, YANSUAN, 1, "L"), 0);
        JsonObject r = records(q).get(0);
        assertEquals("1", r.get("fs").getAsString());
        // An inbound record starts with an empty sfQr.
        assertEquals("", r.get("sfQr").getAsString());
        assertEquals("采购到货", r.get("cgybz").getAsString());
        // Three spec rows give two balance entries, the first being 15 for the 500mL spec.
        assertEquals(2, r.getAsJsonArray("jyList").size());
        assertEquals("15", r.getAsJsonArray("jyList").get(0).getAsJsonObject().get("jy").getAsString());
        assertEquals(1, r.getAsJsonArray("cgyqzList").size());
        assertEquals(1, r.getAsJsonArray("xczpList").size());
    }

    /** A stock row without a chemical name is left out of the wheel; the pick is the chemical shown. */
    @Test
    public void theChemicalPickedIsTheOneShownAfterAnUnnamedOne() throws Exception {
        Qy q = enterpriseWithoutStock();
        // The unnamed chemical is stocked first; wheel entry 0 must still give 盐酸 and its 500mL
        // spec, not the unnamed 25L row.
        stock(q, q.ck1, "700104", "", 25, "L", "桶", 2);
        stock(q, q.ck1, YANSUAN, "盐酸", 500, "mL", "瓶", 10);
        signIn(q.cgy);
        screen.click("bt_rkdj");
        screen.click("tv_ck");
        wheel(0);
        screen.click("tv_hxp_name");
        wheel(0);
        assertEquals("盐酸", screen.text("tv_hxp_name"));
        assertEquals("500mL/瓶", ((TextView) rowOf("recycle", 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
