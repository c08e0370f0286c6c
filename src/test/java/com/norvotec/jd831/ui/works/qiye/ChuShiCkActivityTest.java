/*
 * Covers the opening-stock setup of an enterprise's warehouses. The first test fills each
 * warehouse row through a chain of screens (warehouse list, chemical screen, spec screen) and
 * saves. It checks the refusals along the way, the stock that the stub store ends up holding, and
 * that signing in again goes home. The other tests launch single screens or build the setup
 * adapter by hand to check the quantity field's formatting and the add buttons.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.CangKuCshListAdapter;
import com.norvotec.jd831.bean.CangHxpListEntity;
import com.norvotec.jd831.bean.HxpAllBean;
import com.norvotec.jd831.bean.HxpEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The informant of a newly approved enterprise (the seeded qyxxy03) sets the opening stock of every warehouse. */
public class ChuShiCkActivityTest extends QiYeTest {

    @Test
    public void setTheOpeningStockOfEachWarehouse() throws Exception {
        Qy q = seeded();
        signIn(q.xxy);
        assertTrue(screen.top() instanceof ChuShiCkActivity);
        screen.click("bt_add_hxp");
        // Saving is refused while any warehouse row has not yet been set up.
        assertEquals("您还有仓库信息未初始化，请将全部仓库信息初始化以后再保存", ShadowToast.getTextOfLatestToast());

        screen.row(0, "mRecycle");
        screen.click("bt_right");
        assertEquals("请填写化学品信息", ShadowToast.getTextOfLatestToast());
        chemical(0);
        screen.click("bt_right");
        // The message numbers chemicals from 1, so the first chemical is called 化学品1.
        assertEquals("请填写化学品1的库存规格信息", ShadowToast.getTextOfLatestToast());
        // The field trims the quantity 0012.55 to 12.5, which is the stock asserted below.
        spec("500", 0, "0012.55", 0);
        spec("25", 0, "4", 1);
        screen.click("bt_right");
        // Two specs of the same chemical count as one kind.
        assertEquals("化学品种类：1", ((TextView) rowOf("mRecycle", 0).findViewById(R.id.tv_hxp_num)).getText().toString());

        screen.row(1, "mRecycle");
        // Chemical item 2 is BINGTONG, stored for ck2 as 6 of unit 0, which the KC record shows as
        // 瓶.
        chemical(2);
        spec("500", 0, "6", 0);
        screen.click("bt_right");
        screen.click("bt_add_hxp");
        screen.waitQuiet();

        QiYeLoginTest.assertHome(screen.top());
        assertEquals(12.5, stockOf(q.ck1, YANSUAN, 500, "mL"), 0);
        assertEquals(4, stockOf(q.ck1, YANSUAN, 25, "L"), 0);
        assertEquals(6, stockOf(q.ck2, BINGTONG, 500, "mL"), 0);
        assertEquals("瓶", server().store.find(KC, "ckBh", q.ck2).get("dw").getAsString());
        // Signing in again goes straight home, so the setup screen does not return once every
        // warehouse has been set up.
        signIn(q.xxy);
        QiYeLoginTest.assertHome(screen.top());
    }

    @Test
    public void theQuantityFieldKeepsSixIntegerDigitsAndOneDecimal() {
        screen.launch(ChuShiCkHxpAddActivity.class, new Intent().putExtra("po", 0));
        // Take "00012345678.456" as a worked case: the leading zeros are dropped, the integer part
        // is cut to the six digits 123456, and only the first decimal, 4, is kept, giving
        // 123456.4; ".5" gains a leading 0, and "3.2.1" loses its second point.
        String[][] cases = {{"1234567", "123456"}, {"007", "7"}, {".5", "0.5"}, {"3.25", "3.2"}, {"3.2.1", "3.2"},
                {"00012345678.456", "123456.4"}, {"0", "0"}, {"", ""}};
        for (String[] c : cases) {
            screen.type("et_num", c[0]);
            // Passing c[0] as the message names the input that failed.
            assertEquals(c[0], c[1], screen.text("et_num"));
        }
    }

    /** With no chemical to choose from, the add button of a warehouse adds nothing and the screen stays. */
    @Test
    public void addingAChemicalWithNoneToChooseFrom() {
        // Passes an empty warehouse bean and an empty chemical list as the "info" and "hxp"
        // extras.
        screen.launch(ChuShiCkAddActivity.class, new Intent().putExtra("info", new CangHxpListEntity.CkxxListBean())
                .putExtra("hxp", new ArrayList<HxpEntity>()));
        screen.click("bt_add_hxp");
        assertTrue(screen.top() instanceof ChuShiCkAddActivity);
    }

    /** The add button of a warehouse row in the initial-setup list adds an empty chemical entry for that warehouse. */
    @Test
    public void addingAChemicalFromAnInitialSetupRow() {
        // The launched activity serves only as the context for a RecyclerView that is built by
        // hand around CangKuCshListAdapter.
        Activity a = screen.launch(ChuShiCkHxpAddActivity.class, new Intent().putExtra("po", 0));
        CangHxpListEntity.CkxxListBean ck = new CangHxpListEntity.CkxxListBean();
        ck.setBh("CK1");
        List<HxpAllBean> all = new ArrayList<>();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new CangKuCshListAdapter(a, Collections.singletonList(ck), new ArrayList<>(), all));
        // The adapter appends to the same list all that it was given, so the caller sees one new
        // entry carrying the row's warehouse number, CK1.
        rowOf(rv, 0).findViewById(R.id.bt_add_hxp).performClick();
        assertEquals(1, all.size());
        assertEquals("CK1", all.get(0).getCkBh());
    }

    /** Picks chemical n of the list in the chemical row of the warehouse screen. */
    private void chemical(int n) {
        screen.click("tv_hcp_class");
        wheel(n);
    }

    /** Adds a spec row: capacity, capacity unit (wheel entry), quantity, unit (瓶 0 / 桶 1). */
    private void spec(String gg, int ggDw, String num, int dw) {
        screen.click("bt_add_gg");
        assertTrue(screen.top() instanceof ChuShiCkHxpAddActivity);
        screen.type("et_gg", gg);
        screen.type("et_num", num);
        screen.click("tv_gg_dw");
        wheel(ggDw);
        screen.click("tv_unit");
        wheel(dw);
        screen.click("bt_add_hxp");
        assertTrue(screen.top() instanceof ChuShiCkAddActivity);
    }
}
