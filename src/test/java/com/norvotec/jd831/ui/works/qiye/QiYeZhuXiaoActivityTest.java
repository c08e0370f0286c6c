/*
 * Deregisters an enterprise as its informant along two paths. With stock held, the screen leads
 * through the warehouse list to a destruction form, and submitting sets every stock row to zero.
 * With no stock, submitting at once goes through, but the server refuses if stock has arrived
 * since the screen opened. Each path checks the text shown first, the toasts in order, the
 * enterprise's zt afterwards and where its users go on their next sign-in.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.user.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The informant deregisters the enterprise; stock still held must be written off first. */
public class QiYeZhuXiaoActivityTest extends QiYeTest {

    @Test
    public void deregisterWithAWriteOffOfTheRemainingStock() throws Exception {
        Qy q = enterprise();
        signIn(q.xxy);
        screen.click("bt_zxsq");
        screen.waitQuiet();
        // Stock held gives the zhuxiao_yk_info text, and confirming leads to the warehouse list.
        assertEquals(screen.top().getString(R.string.zhuxiao_yk_info), screen.text("tv_info"));
        screen.click("bt_sure");
        assertTrue(screen.top() instanceof CangKuListActivity);
        screen.waitQuiet();
        // Both of the enterprise's warehouses are listed.
        assertEquals(2, ((com.lannelix.base.view.recycle.XRecyclerView) screen.find("recycler")).getRecyclerView().getAdapter().getItemCount());
        screen.click("bt_next");
        assertTrue(screen.top() instanceof QiYeZhuXiaoActivity);

        screen.click("bt_sure");
        // The destruction unit is checked first; once time, reason and photo are filled, the
        // missing signature is the next refusal.
        assertEquals("请输入销毁单位名称", ShadowToast.getTextOfLatestToast());
        screen.type("et_xh_unit", "四川环保处置中心");
        screen.click("tv_xh_time");
        screen.pick("ok");
        screen.type("et_case", "企业停产");
        screen.row(0, "grid_img");
        screen.click("photograph_btn");
        shoot(photo());
        screen.click("bt_sure");
        assertEquals("请经办人签字", ShadowToast.getTextOfLatestToast());
        sign("bt_cgy_qz");
        screen.click("bt_sure");
        screen.waitQuiet();

        assertTrue(screen.top() instanceof LoginActivity);
        // Every stocked spec in both warehouses is now 0, and the enterprise has zt 3 with the
        // destruction unit and reason stored.
        assertEquals(0, stockOf(q.ck1, YANSUAN, 500, "mL"), 0);
        assertEquals(0, stockOf(q.ck2, BINGTONG, 500, "mL"), 0);
        assertEquals("3", server().store.find(QY, "tyshxydm", q.code).get("zt").getAsString());
        assertEquals("四川环保处置中心", server().store.find(QY, "tyshxydm", q.code).get("xhDw").getAsString());
        assertEquals("企业停产", server().store.find(QY, "tyshxydm", q.code).get("xhSm").getAsString());
        signIn(q.cgy);
        // The keeper of a deregistered enterprise is sent back to keeper registration.
        assertTrue(screen.top() instanceof CangRegActivity);
    }

    /** The seeded enterprise of qyxxy03, its opening stock set to nothing. */
    @Test
    public void withoutStockItGoesAtOnceUnlessStockArrivedMeanwhile() throws Exception {
        Qy q = seeded();
        // A zero stock row makes the screen pick the no-stock text.
        stock(q, q.ck1, YANSUAN, "盐酸", 500, "mL", "瓶", 0);
        signIn(q.xxy);
        screen.click("bt_zxsq");
        screen.waitQuiet();
        assertEquals(screen.top().getString(R.string.zhuxiao_wk_info), screen.text("tv_info"));
        // Stock arrives after the text was chosen, so only the server's check on submit can
        // refuse.
        saved(q, "1", q.ck1, YANSUAN, 500, "mL", "瓶", 2);
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("企业仍有库存，请先登记销毁", ShadowToast.getTextOfLatestToast());
        // The refused attempt leaves zt at 1.
        assertEquals("1", server().store.find(QY, "tyshxydm", q.code).get("zt").getAsString());

        // An outbound of the same 2 bottles empties the stock again, so the second attempt
        // succeeds.
        saved(q, "0", q.ck1, YANSUAN, 500, "mL", "瓶", 2);
        screen.click("bt_zxsq");
        screen.waitQuiet();
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.top() instanceof MainActivity);
        assertEquals("3", server().store.find(QY, "tyshxydm", q.code).get("zt").getAsString());
        signIn(q.xxy);
        // After deregistration the informant is sent to register an enterprise again.
        assertTrue(screen.top() instanceof MsgRegActivity);
    }
}
