package com.norvotec.jd831.ui.works.yujing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.YuJinListEntity;
import com.norvotec.jd831.ui.works.task.TaskTest;

import org.junit.Test;

/** L1: review a warning and order its disposal, or revoke it. */
public class YuJingCenActivityTest extends TaskTest {

    /** A warning of type yjlx about a new person of sq01's community, to dispose; the stored record. */
    static JsonObject warning(String name, String yjlx, String yjlxName) throws Exception {
        String xyrbh = person(name, 30);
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
        int waiting = number("tv_dwc");
        open("recycler", r -> ((YuJinListEntity) r).getBh().equals(bh));
        assertEquals(YuJingInfoActivity.class, screen.top().getClass());
        assertEquals("预警甲", screen.text("tv_name"));
        assertEquals("风险信息（APP使用预警)", screen.text("fxx_title"));
        tap("bt_submit");
        assertEquals("请输入任务名称", toast());
        screen.type("et_task_name", "核实未使用APP原因");
        screen.type("et_rw_ms", "上门了解情况并督促使用");
        tap("tv_unit");
        screen.row(1, "mRecycle");
        tap("bt_right");
        assertEquals("红星路社区禁毒工作室", screen.text("tv_unit"));
        wheel("tv_zxr", 0);
        assertEquals("赵红", screen.text("tv_zxr"));
        today("tv_jz_time");
        tap("bt_submit");
        assertEquals(YuJingCenActivity.class, screen.top().getClass());
        assertEquals(2, w.get("czzt").getAsInt());
        JsonObject task = server().store.find("/personinfo/app/yj/rw", "bh", w.get("rwbh").getAsString());
        assertEquals("1005", task.get("fzrbh").getAsString());
        assertEquals(day(0), task.get("jssj").getAsString());
        assertEquals(waiting - 1, number("tv_dwc"));
    }
}
