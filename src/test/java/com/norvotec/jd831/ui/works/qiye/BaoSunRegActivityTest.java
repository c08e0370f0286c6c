/*
 * Walks through the keeper's loss report from start to finish. The test signs in as the
 * enterprise's keeper and opens the form from the home button. It fills the form while checking
 * the order of its validation toasts, then checks both the lowered stock and the stored loss
 * record.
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

/** The keeper reports a loss: quantities within the stock, the signature, photos and the cause. */
public class BaoSunRegActivityTest extends QiYeTest {

    @Test
    public void aReportedLossLowersTheStock() throws Exception {
        Qy q = enterprise();
        signIn(q.cgy);
        screen.click("bt_bssq");
        assertTrue(screen.top() instanceof BaoSunRegActivity);
        // Warehouse wheel item 1 is 乙仓库, as the stored ckMc confirms, and chemical item 0 is 丙酮.
        screen.click("tv_ck");
        wheel(1);
        screen.click("tv_hxp_name");
        wheel(0);
        assertEquals("丙酮", screen.text("tv_hxp_name"));
        screen.click("bt_sure");
        assertEquals("请填写报损数量", ShadowToast.getTextOfLatestToast());
        typeFocused((EditText) rowOf("recycle", 0).findViewById(R.id.et_mole), "2");
        sign("bt_lyr_qz");
        screen.row(0, "grid_img");
        shoot(photo());
        screen.click("bt_sure");
        assertEquals("请填写报损原因及处理方式", ShadowToast.getTextOfLatestToast());
        screen.type("tv_remark", "搬运时破损两瓶，已按危废处理");
        screen.click("bt_sure");
        screen.waitQuiet();

        assertTrue(screen.top() instanceof MainActivity);
        // The stock of 500 mL 丙酮 in the second warehouse is 4 after the reported 2, and the first
        // jy in jyList repeats that remaining 4; fs "2" is the same code that the history test
        // seeds for its loss record.
        assertEquals(4, stockOf(q.ck2, BINGTONG, 500, "mL"), 0);
        JsonObject r = records(q).get(0);
        assertEquals("2", r.get("fs").getAsString());
        assertEquals("乙仓库", r.get("ckMc").getAsString());
        assertEquals(1, r.getAsJsonArray("bsrqzList").size());
        assertEquals("4", r.getAsJsonArray("jyList").get(0).getAsJsonObject().get("jy").getAsString());
    }
}
