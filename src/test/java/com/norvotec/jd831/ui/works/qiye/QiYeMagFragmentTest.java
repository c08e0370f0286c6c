/*
 * Seeds records and stock, signs in as informant or keeper, and reads the home fragment's labels,
 * badges and record list. The chemical shown, and its balance in litres, change when another wheel
 * entry is picked through bt_hxp. The last test shows the keeper's layout has the registration
 * buttons and no badge buttons.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The enterprise home: stock of a chosen chemical, recent records, badges of records waiting for the informant. */
public class QiYeMagFragmentTest extends QiYeTest {

    @Test
    public void theInformantSeesStockByChemicalRecentRecordsAndBadges() throws Exception {
        Qy q = enterprise();
        saved(q, "1", q.ck1, YANSUAN, 500, "mL", "瓶", 2);
        saved(q, "0", q.ck2, BINGTONG, 500, "mL", "瓶", 1);
        saved(q, "2", q.ck1, YANSUAN, 25, "L", "桶", 1);
        signIn(q.xxy);

        assertEquals("测试化工" + q.code, screen.text("tv_manager_unit"));
        assertEquals("盐酸", screen.text("tv_hxp_mc"));
        assertEquals("2", screen.text("tv_hxp_zl"));
        // 12 x 500mL + 3 x 25L
        assertEquals("81", screen.text("tv_kc_jy"));
        // The balance is in litres: the earlier loss took one drum, leaving 3.
        assertEquals("库存结余(L)", screen.text("tv_gg_dw"));
        screen.click("bt_hxp");
        wheel(1);
        assertEquals("丙酮", screen.text("tv_hxp_mc"));
        // 6 bottles less the 1 sent out leave 5 × 0.5 L = 2.5.
        assertEquals("2.5", screen.text("tv_kc_jy"));

        // The two records still waiting for the informant, inbound and outbound, and one loss each
        // count.
        assertEquals("2", screen.text("tv_djqr_num"));
        assertEquals("1", screen.text("tv_bsqr_num"));
        RecyclerView list = ((com.lannelix.base.view.recycle.XRecyclerView) screen.find("recycle_mag")).getRecyclerView();
        assertEquals(3, list.getAdapter().getItemCount());
        // The informant gets no inbound registration button.
        assertNull(screen.find("bt_rkdj"));
    }

    @Test
    public void aChemicalWithoutANameDoesNotShiftThePick() throws Exception {
        Qy q = enterpriseWithoutStock();
        // The unnamed chemical is stocked first, yet wheel entry 0 must be 丙酮, showing 6 × 0.5 L =
        // 3.
        stock(q, q.ck1, "700102", "", 25, "L", "桶", 4);
        stock(q, q.ck2, BINGTONG, "丙酮", 500, "mL", "瓶", 6);
        signIn(q.xxy);
        screen.click("bt_hxp");
        wheel(0);
        assertEquals("丙酮", screen.text("tv_hxp_mc"));
        assertEquals("3", screen.text("tv_kc_jy"));
    }

    @Test
    public void theKeeperGetsTheRegistrationButtonsAndNoBadges() throws Exception {
        Qy q = enterprise();
        signIn(q.cgy);
        assertEquals(View.VISIBLE, screen.find("bt_rkdj").getVisibility());
        assertNull(screen.find("bt_djqr"));
        assertNull(screen.find("bt_zxsq"));
        // The keeper sees 盐酸: 10 × 0.5 L + 4 × 25 L = 105.
        assertEquals("105", screen.text("tv_kc_jy"));
    }
}
