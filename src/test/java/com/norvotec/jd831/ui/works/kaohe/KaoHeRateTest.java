/*
 * Seeds tasks, places, check records, logins and status records on the test server.
 * KaoHeTest.ranking then opens KaoHeAreaActivity for one index type over the current month, and
 * each test follows the row of area 510104001001 into its detail screens. Each test compares the
 * ranking's fz/fm with the counts or lists those screens show, or with the screen a tapped row
 * opens.
 */
package com.norvotec.jd831.ui.works.kaohe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.bean.KaoHeUrineEntity;
import com.norvotec.jd831.bean.KhlvPlaceEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceCodeAddActivity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceCodeInfoActivity;

import org.junit.Test;

/** The rules of the place-check and person rates: what they count and the lists they lead to. */
public class KaoHeRateTest extends KaoHeTest {

    /**
     * Predicate for ranking rows. It casts to KaoHeUrineEntity, so it only fits lists of that
     * type, and a null getXzqhdm throws.
     */
    private static boolean here(Object r) {
        return ((KaoHeUrineEntity) r).getXzqhdm().equals("510104001001");
    }

    /**
     * Parses a header such as "7/12" into {7, 12}. Text without a slash throws
     * ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    private int[] fraction(String id) {
        String[] f = screen.text(id).split("/");
        return new int[]{Integer.parseInt(f[0]), Integer.parseInt(f[1])};
    }

    @Test
    public void aTaskCountsItsPlacesCheckedWithinItsDays() throws Exception {
        // The task runs from yesterday to five days ahead, so today falls inside its days. Two
        // places are tied to it, and only the first gets a check record, dated today at 10:00.
        JsonObject task = server().add("/sdpc/rwxf", json("{\"rwmc\":\"临时排查\",\"xzqhdm\":\"510104001001\",\"rwkssj\":\"" + day(-1)
                + "\",\"rwjssj\":\"" + day(5) + "\"}")).get(0);
        String rw = task.get("bh").getAsString();
        JsonObject done = server().add("/sdpc/sdcs", json("{\"csmc\":\"已查酒吧\",\"cslxId\":\"101\",\"csczcs\":\"510104001001\",\"rwId\":\"" + rw + "\"}")).get(0);
        server().add("/sdpc/sdcs", json("{\"csmc\":\"未查浴室\",\"cslxId\":\"101\",\"csczcs\":\"510104001001\",\"rwId\":\"" + rw + "\"}"));
        JsonObject check = server().add("/sdpc/pcjl", json("{\"sdcsId\":\"" + done.get("bh").getAsString() + "\",\"pcsj\":\"" + day(0)
                + " 10:00:00\",\"pcjgJgdm\":\"1\",\"pcrXm\":\"赵红\"}")).get(0);
        signIn("sq01");
        ranking("zqpcls");
        assertEquals("临时排查完成率", screen.text("tv_title"));
        KaoHeUrineEntity rate = (KaoHeUrineEntity) rows("recycler").stream().filter(KaoHeRateTest::here).findFirst().get();
        assertEquals(rate.getFz() + "/" + rate.getFm(), screen.text("tv_sl"));
        // The ranking row's fz and fm must split into the two tab counts. For example, 1/2 gives
        // 已完成(1) and 未完成(1), since the unfinished count is fm minus fz.
        open("recycler", KaoHeRateTest::here, "tv_sl");
        assertEquals(KaoHePlaceActivity.class, screen.top().getClass());
        int fz = Integer.parseInt(rate.getFz()), fm = Integer.parseInt(rate.getFm());
        assertTrue(screen.find("已完成(" + fz + ")") != null && screen.find("未完成(" + (fm - fz) + ")") != null);
        // Tab 0 holds the unchecked place and opens the add screen. Tab 1 holds the checked one
        // and opens the record view, with the record's bh passed as the "id" extra.
        tap(tab(0), r -> ((KhlvPlaceEntity) r).getCsmc().equals("未查浴室"));
        assertEquals(PaiChaPlaceCodeAddActivity.class, screen.top().getClass());
        screen.back();
        tap(tab(1), r -> ((KhlvPlaceEntity) r).getCsmc().equals("已查酒吧"));
        assertEquals(PaiChaPlaceCodeInfoActivity.class, screen.top().getClass());
        assertEquals(check.get("bh").getAsString(), screen.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void anUncheckedPlaceOpensItsCheckUnderItsTask() throws Exception {
        JsonObject task = server().add("/sdpc/rwxf", json("{\"rwmc\":\"临时排查\",\"xzqhdm\":\"510104001001\",\"rwkssj\":\"" + day(-1)
                + "\",\"rwjssj\":\"" + day(5) + "\"}")).get(0);
        server().add("/sdpc/sdcs", json("{\"csmc\":\"未查网吧\",\"cslxId\":\"101\",\"csczcs\":\"510104001001\",\"rwId\":\"" + task.get("bh").getAsString() + "\"}"));
        signIn("sq01");
        ranking("zqpcls");
        open("recycler", KaoHeRateTest::here, "tv_sl");
        tap(tab(0), r -> ((KhlvPlaceEntity) r).getCsmc().equals("未查网吧"));
        // The add screen receives the task as a serialized "task" extra. Its rwId must be the bh
        // the server gave the seeded task.
        PlaceTaskListEntity opened = (PlaceTaskListEntity) screen.top().getIntent().getSerializableExtra("task");
        assertEquals(task.get("bh").getAsString(), opened.getRwId());
    }

    @Test
    public void personRatesCountLoginsLostPersonsAndCompleteData() throws Exception {
        String xyrbh = person("考核丙", 10);
        signIn("sq01");
        ranking("app");
        int[] before = fraction("tv_sl");
        open("recycler", KaoHeRateTest::here, "tv_sl");
        assertEquals(KaoHeAppUserActivity.class, screen.top().getClass());
        assertTrue(rows("recycler").stream().anyMatch(r -> ((AppUserListEntity) r).getXyrbh().equals(xyrbh)));
        assertTrue(screen.find("最近登录时间：无") != null);
        // A login record dated today must remove the person from KaoHeAppUserActivity's list. Back
        // on the ranking, the numerator must grow by one and the denominator stay unchanged.
        server().add("/personinfo/app/yj/appLsdl", json("{\"xyrbh\":\"" + xyrbh + "\",\"dlsj\":\"" + day(0) + " 08:00:00\",\"sjLx\":\"Android\"}"));
        refresh();
        assertTrue(rows("recycler").stream().noneMatch(r -> ((AppUserListEntity) r).getXyrbh().equals(xyrbh)));
        screen.back();
        refresh();
        int[] after = fraction("tv_sl");
        assertEquals(before[0] + 1, after[0]);
        assertEquals(before[1], after[1]);

        // Without a status record, the person is absent from KaoHeZhiXingActivity's list. A status
        // record of type 9, starting yesterday with approval 0, must make the person appear with
        // the status text 脱失脱管.
        ranking("zxl");
        open("recycler", KaoHeRateTest::here, "tv_sl");
        assertEquals(KaoHeZhiXingActivity.class, screen.top().getClass());
        assertTrue(rows("recycler").stream().noneMatch(r -> ((AppUserListEntity) r).getXyrbh().equals(xyrbh)));
        server().add("/personinfo/app/ryejzt", json("{\"xyrbh\":\"" + xyrbh + "\",\"ejztlx\":\"9\",\"kssj\":\"" + day(-1) + "\",\"approval\":\"0\"}"));
        refresh();
        AppUserListEntity lost = (AppUserListEntity) rows("recycler").stream().filter(r -> ((AppUserListEntity) r).getXyrbh().equals(xyrbh)).findFirst().get();
        assertEquals("脱失脱管", lost.getRyejzt());

        ranking("xxwzd");
        open("recycler", KaoHeRateTest::here, "tv_sl");
        assertEquals(KaoHeXinXiAllActivity.class, screen.top().getClass());
        // Tab 0 of KaoHeXinXiAllActivity is read from its adapter's data list directly, with no
        // layout pass. The created person's completeness text must be 44.44%.
        AppUserListEntity partial = (AppUserListEntity) tab(0).getAdapter().getData(0).stream()
                .filter(r -> ((AppUserListEntity) r).getXyrbh().equals(xyrbh)).findFirst().get();
        assertEquals("44.44%", partial.getXxwzdStr());
    }
}
