/*
 * Seeds an inbound record and a loss record through saved, opens each from the informant's home
 * list, and checks what the confirm screen shows and the sfQr it writes back. Rejection is tried
 * first without a remark to see the refusal. A second sign-in reloads the home list to check the
 * status labels and that the waiting badge is gone.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The informant opens a waiting record from the home list and confirms or rejects it (a rejection needs a remark). */
public class OutRuKuSureActivityTest extends QiYeTest {

    @Test
    public void confirmOneRecordAndRejectAnother() throws Exception {
        Qy q = enterprise();
        JsonObject in = saved(q, "1", q.ck1, YANSUAN, 500, "mL", "瓶", 2);
        JsonObject loss = saved(q, "2", q.ck2, BINGTONG, 500, "mL", "瓶", 1);
        signIn(q.xxy);

        // Records come newest first, so row 1 is the earlier inbound record and row 0 the loss.
        tap("recycle_mag", 1);
        assertTrue(screen.top() instanceof OutRuKuSureActivity);
        assertEquals("甲仓库", screen.text("tv_ck_name"));
        assertEquals("盐酸", screen.text("tv_hxp_mc"));
        assertEquals("备注", screen.text("tv_cgy_remark"));
        // 10 bottles in stock plus 2 received give 12.0 of the 500mL spec.
        assertEquals("12.0瓶　　500mL/瓶", ((TextView) rowOf("recycle_jy", 0).findViewById(R.id.tv_ck_name)).getText().toString());
        screen.click("bt_bh");
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        screen.type("et_remark", "与送货单数量不符");
        screen.click("bt_bh");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof MainActivity);
        // A rejection stores sfQr 1, the remark and a confirmation time.
        assertEquals("1", in.get("sfQr").getAsString());
        assertEquals("与送货单数量不符", in.get("xxybz").getAsString());
        assertFalse(in.get("qrsj").getAsString().isEmpty());

        tap("recycle_mag", 0);
        assertEquals("报损确认", screen.top().getTitle().toString());
        screen.click("bt_sure");
        screen.waitQuiet();
        // Confirming the loss stores sfQr 0.
        assertEquals("0", loss.get("sfQr").getAsString());

        signIn(q.xxy);
        assertEquals("已驳回", ((TextView) rowOf("recycle_mag", 1).findViewById(R.id.tv_zt)).getText().toString());
        assertEquals("已确认", ((TextView) rowOf("recycle_mag", 0).findViewById(R.id.tv_zt)).getText().toString());
        // With both records answered, no waiting badge is left.
        assertNull(screen.find("tv_djqr_num"));
    }
}
