/*
 * Tests for reviewing warnings: ordering a disposal task to an executor, revoking with a reason,
 * reading the risk report, editing a task already in disposal, and which warnings each account
 * sees. The static warning helper stores a state-1 warning for a new person in community
 * 510104001001, and YuJingCZActivityTest.ordered reuses it. list and detail launch the list and
 * detail screens directly with the extras their rows would pass, so tests skip the navigation.
 * Server data is set through server().add and server().store, and checks read records back from
 * the store or from the warning object returned by warning.
 */
package com.norvotec.jd831.ui.works.yujing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.norvotec.jd831.bean.YuJinListEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.ui.works.task.TaskTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Review a warning and order its disposal, or revoke it. */
public class YuJingCenActivityTest extends TaskTest {

    /** A warning of type yjlx about a new person of sq01's community, to dispose; the stored record. */
    static JsonObject warning(String name, String yjlx, String yjlxName) throws Exception {
        // Each warning gets its own new person, so logins, positions or risk changes added later
        // can be tied to it through yjdxBh.
        String xyrbh = person(name, 30);
        // czzt 1 is the state that list("1") and the tv_dwc counter show, and yjsj is today at
        // 08:00. get(0) takes the first record of what add returns.
        return server().add("/personinfo/app/yj", json("{\"yjdx\":{\"code\":\"1\",\"name\":\"吸毒人员\"},\"yjdxBh\":\"" + xyrbh
                + "\",\"yjlx\":{\"code\":\"" + yjlx + "\",\"name\":\"" + yjlxName + "\"},\"czzt\":1,\"xzqhdm\":\"510104001001\",\"dxmc\":\"" + name
                + "\",\"zrrXm\":\"赵红\",\"zrrdh\":\"13800000005\",\"yjsj\":\"" + day(0) + " 08:00:00\"}")).get(0);
    }

    @Test
    public void aWarningIsOrderedToAnExecutorWithADeadline() throws Exception {
        JsonObject w = warning("预警甲", "appuse", "APP使用预警");
        String bh = w.get("bh").getAsString();
        signIn("jd01");
        tap("bg_dcz");
        assertEquals(YuJingCenActivity.class, screen.top().getClass());
        // tv_dwc is read before ordering, so the end of the test can check that it dropped by one.
        int waiting = number("tv_dwc");
        open("recycler", r -> ((YuJinListEntity) r).getBh().equals(bh));
        assertEquals(YuJingInfoActivity.class, screen.top().getClass());
        assertEquals("预警甲", screen.text("tv_name"));
        assertEquals("风险信息（APP使用预警)", screen.text("fxx_title"));
        // Submitting the empty form triggers the task-name check first.
        tap("bt_submit");
        assertEquals("请输入任务名称", toast());
        screen.type("et_task_name", "核实未使用APP原因");
        screen.type("et_rw_ms", "上门了解情况并督促使用");
        // The unit is chosen by tapping tv_unit, picking row 1 of mRecycle and confirming with
        // bt_right. The executor comes from wheel index 0 and the deadline from today.
        tap("tv_unit");
        screen.row(1, "mRecycle");
        tap("bt_right");
        assertEquals("红星路社区禁毒工作室", screen.text("tv_unit"));
        wheel("tv_zxr", 0);
        assertEquals("赵红", screen.text("tv_zxr"));
        today("tv_jz_time");
        tap("bt_submit");
        assertEquals(YuJingCenActivity.class, screen.top().getClass());
        // Ordering moves the warning to state 2 and stores a task under the warning's rwbh,
        // assigned to person 1005 with today as its end date.
        assertEquals(2, w.get("czzt").getAsInt());
        JsonObject task = server().store.find("/personinfo/app/yj/rw", "bh", w.get("rwbh").getAsString());
        assertEquals("1005", task.get("fzrbh").getAsString());
        assertEquals(day(0), task.get("jssj").getAsString());
        assertEquals(waiting - 1, number("tv_dwc"));
    }

    /** The warning list of one disposal state, as the home's counters open it. */
    private void list(String czzt) {
        // czzt is passed as a string: "1" for warnings still to dispose and "2" for warnings in
        // disposal, as the tests below use it.
        screen.launch(YuJingCenActivity.class, new Intent().putExtra("czzt", czzt));
        screen.waitQuiet();
    }

    /** The warning's detail, as its row opens it. */
    private void detail(JsonObject w, String czzt) {
        // Passes the warning's number, the state, object type "1", the person number and the
        // warning type code, all taken from the stored record.
        screen.launch(YuJingInfoActivity.class, new Intent().putExtra("bh", w.get("bh").getAsString()).putExtra("czzt", czzt)
                .putExtra("yjdx", "1").putExtra("yjdxBh", w.get("yjdxBh").getAsString()).putExtra("yjlx", w.getAsJsonObject("yjlx").get("code").getAsString()));
        screen.waitQuiet();
    }

    private static boolean is(Object row, JsonObject w) {
        return ((YuJinListEntity) row).getBh().equals(w.get("bh").getAsString());
    }

    @Test
    public void aRevokedWarningNeedsAReasonAndIsListedAsDisposedWithoutExecutor() throws Exception {
        JsonObject w = warning("撤销甲", "appuse", "APP使用预警");
        signIn("jd01");
        list("1");
        open("recycler", r -> is(r, w));
        // rb_no switches the detail from ordering to revoking, and revoking needs a reason before
        // it can be submitted.
        tap("rb_no");
        tap("bt_submit");
        assertEquals("请输入撤销原因", toast());
        screen.type("et_cx_case", "核实为换机导致");
        tap("bt_submit");
        assertEquals(YuJingCenActivity.class, screen.top().getClass());
        assertTrue(rows("recycler").stream().noneMatch(r -> is(r, w)));
        // A revoked warning leaves the pending list; bt_ycz shows the disposed list, where its row
        // carries cxyj 1.
        tap("bt_ycz");
        YuJinListEntity row = (YuJinListEntity) rows("recycler").stream().filter(r -> is(r, w)).findFirst().get();
        assertEquals(1, row.getCxyj());
        open("recycler", r -> is(r, w));
        assertEquals("核实为换机导致", screen.text("et_cx_case"));
        // When reopened, the revoke is read-only: the reason field is disabled, the revoker is
        // shown and there is no submit button.
        assertFalse(screen.find("et_cx_case").isEnabled());
        assertEquals("撤销人：　　　", screen.text("tv_xf_cx_peo_title"));
        assertEquals("刘晓梅", screen.text("tv_xfr"));
        assertTrue(screen.find("bt_submit") == null);
    }

    @Test
    public void theRiskReportShowsLoginsPositionsAndTheRiskChange() throws Exception {
        JsonObject app = warning("报告甲", "appuse", "APP使用预警");
        String xyrbh = app.get("yjdxBh").getAsString();
        // Two logins, 9 and 5 days ago. The detail shows "5天" for the latest one, and the history
        // screen lists both newest first, so row 0 is the day(-5) login.
        server().add("/personinfo/app/yj/appLsdl", JsonParser.parseString("[{\"xyrbh\":\"" + xyrbh + "\",\"dlsj\":\"" + day(-9) + " 08:00:00\",\"sjLx\":\"Android\"},"
                + "{\"xyrbh\":\"" + xyrbh + "\",\"dlsj\":\"" + day(-5) + " 09:00:00\",\"sjLx\":\"Android\"}]"));
        signIn("sq01");
        detail(app, "1");
        assertTrue(screen.find("5天") != null);
        // Row 2 of the risk list opens the login history.
        screen.row(2, "mRecycle_fxxx");
        assertEquals(LiShiLoginCodeActivity.class, screen.top().getClass());
        screen.waitQuiet();
        List<?> logins = rows("recycler");
        assertEquals(2, logins.size());
        assertEquals(day(-5) + " 09:00:00", ((ZiDianEntity) logins.get(0)).getDlsj());

        JsonObject away = warning("报告乙", "wjwc", "未经请假外出预警");
        // The two positions are linked to the away warning through yjBh, and the risk list shows
        // one item per position.
        server().add("/personinfo/app/yj/wjwcxx", JsonParser.parseString("[{\"yjBh\":\"" + away.get("bh").getAsString() + "\",\"address\":\"双流机场\",\"ssdq\":\"双流区\",\"dwsj\":\"" + day(0) + " 08:00:00\"},"
                + "{\"yjBh\":\"" + away.get("bh").getAsString() + "\",\"address\":\"眉山东站\",\"ssdq\":\"东坡区\",\"dwsj\":\"" + day(0) + " 09:00:00\"}]"));
        detail(away, "1");
        assertEquals(2, ((RecyclerView) screen.find("mRecycle_fxxx")).getAdapter().getItemCount());
        assertTrue(screen.find("眉山东站") != null);

        JsonObject risk = warning("报告丙", "ryfxss", "人员风险变更预警");
        // Creates a risk-level change from level 1 to level 3 as user 1005, then links it to the
        // warning through fxdjbgBh, fxdjbgYy and fxbgsj so that tv_xq can open it. The change
        // screen then shows both level names and the reason.
        JsonObject change = server().store.create("/personinfo/app/fxdj/xg", json("{\"xyrbh\":\"" + risk.get("yjdxBh").getAsString()
                + "\",\"ydj\":\"1\",\"mbDj\":\"3\",\"bz\":\"复吸\",\"approval\":\"0\",\"fj\":[]}"), server().store.user("1005"));
        risk.addProperty("fxdjbgBh", change.get("bh").getAsString());
        risk.addProperty("fxdjbgYy", "1");
        risk.addProperty("fxbgsj", day(0));
        detail(risk, "1");
        tap("tv_xq");
        assertEquals(FxBgInfoActivity.class, screen.top().getClass());
        assertTrue(screen.find("低风险") != null && screen.find("高风险") != null && screen.find("复吸") != null);
    }

    @Test
    public void aWarningInDisposalKeepsItsExecutorAndItsChangedRequirementReachesTheTask() throws Exception {
        JsonObject w = YuJingCZActivityTest.ordered("处置乙", day(3));
        signIn("jd01");
        list("2");
        YuJinListEntity row = (YuJinListEntity) rows("recycler").stream().filter(r -> is(r, w)).findFirst().get();
        // A deadline of day(3) appears both as the remaining-days label "剩余3天" and as jssj.
        assertEquals("剩余3天", row.getRqtx());
        assertEquals(day(3), row.getJssj());
        open("recycler", r -> is(r, w));
        assertEquals("赵红", screen.text("tv_zxr"));
        assertEquals(day(3), screen.text("tv_jz_time"));
        // Once the warning is in disposal, the unit and task name are locked and only the
        // description can change. Submitting writes the new description to the task and leaves the
        // warning in state 2.
        assertFalse(screen.find("tv_unit").isEnabled() || screen.find("et_task_name").isEnabled());
        screen.type("et_rw_ms", "改为电话联系家属");
        tap("bt_submit");
        assertEquals(YuJingCenActivity.class, screen.top().getClass());
        assertEquals("改为电话联系家属", server().store.find("/personinfo/app/yj/rw", "bh", w.get("rwbh").getAsString()).get("rwms").getAsString());
        assertEquals(2, w.get("czzt").getAsInt());
    }

    @Test
    public void aCommunitySeesOnlyItsWarningsAndItsCountersCountThem() throws Exception {
        JsonObject other = warning("辖区外甲", "appuse", "APP使用预警");
        // Moves this warning to a neighbouring community code, so the community account must not
        // see it while the street account must.
        other.addProperty("xzqhdm", "510104001002");
        signIn("sq01");
        list("1");
        assertTrue(all().stream().noneMatch(r -> is(r, other)));
        // For each account, the pending counter equals the number of rows shown.
        assertEquals(rows("recycler").size(), number("tv_dwc"));
        signIn("jd01");
        list("1");
        assertTrue(all().stream().anyMatch(r -> is(r, other)));
        assertEquals(rows("recycler").size(), number("tv_dwc"));
    }

    /**
     * Builds a gallery result entry whose path and real path both point to the file.
     */
    private static LocalMedia picture(File f) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        return m;
    }

    @Test
    public void aRevokeGallerySelectionWithALargeFileStillUploadsTheFilesAfterIt() throws Exception {
        JsonObject w = warning("撤销乙", "appuse", "APP使用预警");
        signIn("jd01");
        detail(w, "1");
        tap("rb_no");
        AdapterView<?> grid = (AdapterView<?>) screen.find("grid_smwj");
        // The grid's last cell opens the gallery; cells holds the count before anything is picked.
        int cells = grid.getAdapter().getCount();
        screen.row(cells - 1, "grid_smwj");
        Activity top = screen.top();
        // a user's pause: the gallery drops a tap within 600 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // lastClickTime is static, so it is also reset to 0 by reflection; the tap then counts
        // however earlier taps in the run left the field.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        screen.find("select_photo_btn").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery launch is only recorded; its result is fed back through receiveResult below.
        ShadowActivity.IntentForResult gallery = shadowOf(top).getNextStartedActivityForResult();
        File big = File.createTempFile("big", ".jpg");
        try (RandomAccessFile r = new RandomAccessFile(big, "rw")) {
            // setLength makes a 25,000,000-byte file without writing its contents.
            r.setLength(25_000_000);
        }
        File small = File.createTempFile("small", ".jpg");
        Files.write(small.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(picture(big));
        picked.add(picture(small));
        // Returns the large file first and the small one after it under extra_result_media; the
        // grid is expected to grow by exactly one cell for the two picked files.
        shadowOf(top).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        screen.waitQuiet();
        assertEquals(cells + 1, grid.getAdapter().getCount());
    }
}
