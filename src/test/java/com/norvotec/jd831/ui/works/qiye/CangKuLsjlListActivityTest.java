/*
 * Checks the warehouse history as the informant sees it and as the keeper sees it. The enterprise
 * is seeded with an out record ("0"), an in record ("1") and a loss record ("2"). The informant
 * browses these through a tabbed pager whose pages are fragments, each holding an XRecyclerView
 * that the private helpers locate and read row by row. Opening a row leads either to a read-only
 * detail or to a confirmation screen, depending on the record's kind and state.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.R;

import org.junit.Test;

/** The history of in, out and loss records by kind, each opening its detail. */
public class CangKuLsjlListActivityTest extends QiYeTest {

    @Test
    public void browseTheHistoryByKindAndOpenARecord() throws Exception {
        Qy q = enterprise();
        // The out record from ck1 is acknowledged with a remark so that it shows as confirmed; the
        // in record is kept in a variable so that its confirmation can be checked later.
        ack(q, saved(q, "0", q.ck1, YANSUAN, 500, "mL", "瓶", 2), "0", "核对无误");
        JsonObject in = saved(q, "1", q.ck1, YANSUAN, 25, "L", "桶", 1);
        saved(q, "2", q.ck2, BINGTONG, 500, "mL", "瓶", 1);
        signIn(q.xxy);

        screen.click("bt_bsqr");
        screen.waitQuiet();
        // The history button opens on page 2, the loss page, whose single row is the 乙仓库 loss.
        assertEquals(2, ((ViewPager) screen.find("view_pager")).getCurrentItem());
        assertEquals(1, count(list(CangBaoSuListFragment.class)));
        assertEquals("乙仓库", text(list(CangBaoSuListFragment.class), 0, R.id.tv_title));

        tab(0);
        assertEquals(1, count(list(CangChuListFragment.class)));
        assertEquals("已确认", text(list(CangChuListFragment.class), 0, R.id.tv_zt));
        // Calling settle and then waitQuiet after performClick lets the new activity start and
        // load its data before it is read.
        rowOf(list(CangChuListFragment.class), 0).performClick();
        screen.settle();
        screen.waitQuiet();
        assertTrue(screen.top() instanceof CangKuInfoActivity);
        assertEquals("出库详情", screen.top().getTitle().toString());
        assertEquals("甲仓库", screen.text("tv_ck_name"));
        assertEquals("核对无误", screen.text("tv_xxy_remark"));
        // recycle_dq shows the moved quantity of 2 bottles of 500 mL, and recycle_jy shows the
        // balance left, 8 bottles.
        assertEquals("2.0瓶　　500mL/瓶", text(screen.find("recycle_dq"), 0, R.id.tv_ck_name));
        assertEquals("8.0瓶　　500mL/瓶", text(screen.find("recycle_jy"), 0, R.id.tv_ck_name));
        screen.back();

        tab(1);
        assertEquals("待确认", text(list(CangRuListFragment.class), 0, R.id.tv_zt));
        rowOf(list(CangRuListFragment.class), 0).performClick();
        screen.settle();
        screen.waitQuiet();
        assertTrue(screen.top() instanceof OutRuKuSureActivity);
        screen.click("bt_sure");
        screen.waitQuiet();
        // This is read on the seeded object in: confirming sets sfQr to "0", and the list row then
        // shows 已确认.
        assertEquals("0", in.get("sfQr").getAsString());
        assertEquals("已确认", text(list(CangRuListFragment.class), 0, R.id.tv_zt));
    }

    @Test
    public void theKeeperOnlyReadsAWaitingRecord() throws Exception {
        Qy q = enterprise();
        saved(q, "0", q.ck1, YANSUAN, 500, "mL", "瓶", 2);
        signIn(q.cgy);
        tap("recycle_mag", 0);
        assertTrue(screen.top() instanceof CangKuInfoActivity);
        // Opening the waiting out record from recycle_mag gives the keeper the detail without
        // bt_sure but with lin_lyr shown, so the keeper can read the record but not confirm it.
        assertNull(screen.find("bt_sure"));
        assertEquals(View.VISIBLE, screen.find("lin_lyr").getVisibility());
    }

    private void tab(int n) {
        ((TabLayout) screen.find("tabLayout")).getTabAt(n).select();
        screen.settle();
        screen.waitQuiet();
    }

    /**
     * Finds the page among the top activity's fragments by its class and returns that page's
     * recycler; if the page is absent, the test fails with an AssertionError that names it.
     */
    private XRecyclerView list(Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) screen.top()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static int count(XRecyclerView list) {
        // Counts the rows of the inner RecyclerView's adapter, not the views laid out on screen.
        return list.getRecyclerView().getAdapter().getItemCount();
    }

    private static String text(View list, int row, int id) {
        return ((TextView) rowOf(list, row).findViewById(id)).getText().toString();
    }
}
