package com.norvotec.jd831.ui.works.yujing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.YuJingTaskEntity;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.works.task.TaskCenListActivity;
import com.norvotec.jd831.ui.works.task.TaskTest;

import org.junit.Test;

import java.lang.reflect.Field;

/** L2: report a warning disposal result from the task list. */
public class YuJingCZActivityTest extends TaskTest {

    /** A warning ordered by jd01 to sq01 (1005) as the warning screen orders it; the warning. */
    static JsonObject ordered(String name, String deadline) throws Exception {
        JsonObject w = YuJingCenActivityTest.warning(name, "tstg", "脱失脱管预警");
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
        int disposing = number("tv_yj_czz");
        int disposed = number("tv_yj_ycz");
        tap("bt_dai_fin");
        category("预警处置");
        open("recycler_yjcz", r -> ((YuJingTaskEntity) r).getBh().equals(rwbh));
        assertEquals(YuJingCZActivity.class, screen.top().getClass());
        assertTrue(screen.find("查找处置甲下落") != null);
        tap("bt_submit");
        assertEquals("请输入处置结果描述", toast());
        screen.type("et_czjg_ms", "已联系家属，本人已返回并报到");
        tap("bt_submit");
        assertEquals("请上传处置结果附件（照片）", toast());
        set("from", 2);
        upload("uploadFile", ".jpg");
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertTrue(rows("recycler_yjcz").stream().noneMatch(r -> ((YuJingTaskEntity) r).getBh().equals(rwbh)));
        assertEquals(3, w.get("czzt").getAsInt());
        assertEquals("赵红", w.get("zxrXm").getAsString());
        JsonObject task = server().store.find("/personinfo/app/yj/rw", "bh", rwbh);
        assertEquals(1, task.get("wcqk").getAsInt());
        assertEquals(1, task.getAsJsonArray("czjgzp").size());
        screen.back();
        screen.waitQuiet();
        assertEquals(MainActivity.class, screen.top().getClass());
        // the home's pull to refresh
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.find("mSwipe");
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        screen.waitQuiet();
        assertEquals(disposing - 1, number("tv_yj_czz"));
        assertEquals(disposed + 1, number("tv_yj_ycz"));
    }
}
