/*
 * Tests for reporting the result of a warning-disposal task and for how such tasks are listed. The
 * static helper ordered builds on YuJingCenActivityTest.warning and then calls the disposal-order
 * endpoint as user 1004, giving executor 1005 a task with the given deadline. The three tests then
 * sign in as a community or street account and go through the task centre, the street's
 * per-community list and the result screen. After acting, each test reads the warning record that
 * ordered returned, expecting the server to have changed it, and finds the task by the warning's
 * rwbh.
 */
package com.norvotec.jd831.ui.works.yujing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.TaskDataNewEntity;
import com.norvotec.jd831.bean.YuJinListEntity;
import com.norvotec.jd831.bean.YuJingTaskEntity;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.works.task.TaskCenListActivity;
import com.norvotec.jd831.ui.works.task.TaskJdbListActivity;
import com.norvotec.jd831.ui.works.task.TaskTest;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Report a warning disposal result from the task list. */
public class YuJingCZActivityTest extends TaskTest {

    /** A warning ordered by jd01 to sq01 (1005) as the warning screen orders it; the warning. */
    static JsonObject ordered(String name, String deadline) throws Exception {
        JsonObject w = YuJingCenActivityTest.warning(name, "tstg", "脱失脱管预警");
        // cxyj 0 sends the warning to disposal; the revoked warning in YuJingCenActivityTest gets
        // cxyj 1. The task name is built from the person's name, so the first test can find "查找" +
        // name + "下落" on the result screen. rwjzsj takes the deadline string as given, for example
        // day(3).
        server().call("/personinfo/app/yj/dealFxczxx", json("{\"bh\":\"" + w.get("bh").getAsString() + "\",\"cxyj\":\"0\",\"rwmc\":\"查找" + name
                + "下落\",\"rwms\":\"联系家属核实去向\",\"dwdm\":\"51010400100101\",\"dwmc\":\"红星路社区禁毒工作室\",\"rwjzsj\":\"" + deadline
                + "\",\"zrrxm\":\"赵红\",\"zrrbh\":\"1005\"}"), server().store.user("1004"));
        return w;
    }

    @Test
    public void theResultClosesTheTaskAndTheWarningMovesToDisposed() throws Exception {
        JsonObject w = ordered("处置甲", day(3));
        String rwbh = w.get("rwbh").getAsString();
        signIn("sq01");
        // Both home counters are read before disposal, so the end of the test can check that
        // exactly one warning moved between them after the refresh.
        int disposing = number("tv_yj_czz");
        int disposed = number("tv_yj_ycz");
        tap("bt_dai_fin");
        category("预警处置");
        // Rows of the warning-disposal category are YuJingTaskEntity and are matched by task
        // number; the warning's own bh is a different number, so rwbh is used here.
        open("recycler_yjcz", r -> ((YuJingTaskEntity) r).getBh().equals(rwbh));
        assertEquals(YuJingCZActivity.class, screen.top().getClass());
        assertTrue(screen.find("查找处置甲下落") != null);
        // These taps show the order of the screen's checks: an empty description is refused first,
        // then a missing photo, and only then is the result sent.
        tap("bt_submit");
        assertEquals("请输入处置结果描述", toast());
        screen.type("et_czjg_ms", "已联系家属，本人已返回并报到");
        tap("bt_submit");
        assertEquals("请上传处置结果附件（照片）", toast());
        set("from", 2);
        // One .jpg attachment satisfies the photo check; the task record later holds exactly one
        // entry in czjgzp.
        upload("uploadFile", ".jpg");
        tap("bt_submit");
        // A successful submit returns to the task centre, and the finished task no longer appears
        // in its list.
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertTrue(rows("recycler_yjcz").stream().noneMatch(r -> ((YuJingTaskEntity) r).getBh().equals(rwbh)));
        // State 3 is the disposed state, which the disposed counter and the bg_ycz list below
        // reflect; the executor name is the one the task was assigned to.
        assertEquals(3, w.get("czzt").getAsInt());
        assertEquals("赵红", w.get("zxrXm").getAsString());
        JsonObject task = server().store.find("/personinfo/app/yj/rw", "bh", rwbh);
        // wcqk 1 marks the task finished.
        assertEquals(1, task.get("wcqk").getAsInt());
        assertEquals(1, task.getAsJsonArray("czjgzp").size());
        screen.back();
        screen.waitQuiet();
        assertEquals(MainActivity.class, screen.top().getClass());
        // the home's pull to refresh
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.find("mSwipe");
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no getter
        // for it. The test reads the field by reflection and calls onRefresh directly, as a pull
        // gesture would, to reload the home counters.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        screen.waitQuiet();
        // Disposal moves one warning from the in-disposal counter to the disposed counter.
        assertEquals(disposing - 1, number("tv_yj_czz"));
        assertEquals(disposed + 1, number("tv_yj_ycz"));
        // the result as the disposed warning shows it
        tap("bg_ycz");
        // The disposed list holds YuJinListEntity rows, matched by the warning's own bh rather
        // than the task number.
        open("recycler", r -> ((YuJinListEntity) r).getBh().equals(w.get("bh").getAsString()));
        // The completion-time row opens YjChuZhiInfoActivity, which shows the submitted
        // description and the executor.
        tap("lin_wcsj");
        assertEquals(YjChuZhiInfoActivity.class, screen.top().getClass());
        assertEquals("已联系家属，本人已返回并报到", screen.text("tv_cz_ms"));
        assertEquals("赵红", screen.text("tv_zxr_name"));
    }

    /** The task centre as the home counter of tab from opens it, on its warning-disposal category. */
    private void disposals(String from) throws Exception {
        // This is the single menu entry the task centre reads from "info"; gnbsf "yjcz" selects
        // the warning-disposal category, and from is passed as given ("1" or "2" in the test
        // below).
        MenuEntity yjcz = new MenuEntity();
        yjcz.setGnbsf("yjcz");
        yjcz.setGnmc("预警处置");
        ArrayList<MenuEntity> menu = new ArrayList<>(List.of(yjcz));
        screen.launch(TaskCenListActivity.class, new Intent().putExtra("from", from).putExtra("info", menu));
        screen.waitQuiet();
    }

    /**
     * Task rows are matched by the task number rwbh.
     */
    private static boolean is(Object row, JsonObject w) {
        return ((YuJingTaskEntity) row).getBh().equals(w.get("rwbh").getAsString());
    }

    @Test
    public void aTaskPastItsDeadlineIsListedAsOverdueAndAFinishedOneCannotBeReportedAgain() throws Exception {
        JsonObject late = ordered("逾期甲", day(-2));
        signIn("sq01");
        // With from "1" the overdue task is absent, and with "2" it is listed, so "2" is the value
        // that shows overdue tasks.
        disposals("1");
        assertTrue(rows("recycler_yjcz").stream().noneMatch(r -> is(r, late)));
        disposals("2");
        open("recycler_yjcz", r -> is(r, late));
        assertEquals(YuJingCZActivity.class, screen.top().getClass());
        screen.back();
        // The overdue label counts the days since the deadline: a deadline of day(-2) shows 2
        // days.
        assertTrue(screen.find("已逾期:2天") != null);

        // reported meanwhile from another device
        open("recycler_yjcz", r -> is(r, late));
        // Executor 1005 finishes the task on the server while the result screen is already open
        // for it, so the screen still treats the task as open.
        server().call("/personinfo/app/yj/wcrw", json("{\"bh\":\"" + late.get("rwbh").getAsString() + "\",\"czjgms\":\"已处理\"}"), server().store.user("1005"));
        screen.type("et_czjg_ms", "再次提交");
        set("from", 2);
        upload("uploadFile", ".jpg");
        tap("bt_submit");
        // The server's refusal reaches the user as a toast, and the result screen stays on top
        // instead of closing.
        assertEquals("该任务已结束", toast());
        assertEquals(YuJingCZActivity.class, screen.top().getClass());
    }

    @Test
    public void theStreetFollowsItsCommunitiesTasksByWarningType() throws Exception {
        JsonObject w = ordered("辖区乙", day(2));
        signIn("jd01");
        MenuEntity yjcz = new MenuEntity();
        yjcz.setGnbsf("yjcz");
        yjcz.setGnmc("预警处置");
        // type "1" and sfyq "0" are passed as given; each row of the street list is a
        // TaskDataNewEntity for one community code.
        screen.launch(TaskJdbListActivity.class, new Intent().putExtra("type", "1").putExtra("sfyq", "0").putExtra("info", new ArrayList<>(List.of(yjcz))));
        screen.waitQuiet();
        // This picks the row for the community that the test warnings use (510104001001);
        // findFirst().get() throws if no such row is listed.
        TaskDataNewEntity hx = (TaskDataNewEntity) rows("recycler_yjcz").stream().filter(r -> ((TaskDataNewEntity) r).getXzqhdm().equals("510104001001")).findFirst().get();
        // Sums the counts of this community's tstg entries in fldx. Because ordered just added
        // one, the sum must be at least 1. For example, entries of 1 and 2 give lost = 3, and the
        // type's list must then show 3 rows.
        int lost = hx.getFldx().stream().filter(f -> f.getYjlx().getCode().equals("tstg")).mapToInt(f -> Integer.parseInt(f.getNum())).sum();
        assertTrue(lost >= 1);
        // The extra argument, the warning type's name, chooses which type list to open from the
        // community row.
        open("recycler_yjcz", r -> ((TaskDataNewEntity) r).getXzqhdm().equals("510104001001"), "脱失脱管预警");
        assertEquals(TaskYjczListActivity.class, screen.top().getClass());
        assertEquals(lost, rows("recycler").size());
        open("recycler", r -> is(r, w));
        assertEquals(YuJingCZActivity.class, screen.top().getClass());
    }
}
