package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;

import com.norvotec.jd831.bean.RybdListEntity;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;

import org.junit.Test;

public class TaskDaiBaoDaoActivityTest extends TaskTest {

    /** E11: a pending-report sheet shows its decision document and leads to the type change; so does a task 28. */
    @Test
    public void pendingReportSheetShowsItsDocumentAndLeadsToTheTypeChange() throws Exception {
        String xyrbh = person("报到甲", 2);
        String dbd = server().add("/personinfo/dbd", json("{\"xm\":\"报到甲\",\"sfzhm\":\"510104199001011234\",\"rylx\":\"社区戒毒\",\"ryyjzt\":\"1\","
                + "\"qssj\":\"" + day(-2) + "\",\"jzsj\":\"" + day(12) + "\",\"xyrbh\":\"" + xyrbh + "\",\"hjdz\":\"红星路3号\",\"xzqhdm\":\"510104001001\"}"))
                .get(0).get("bh").getAsString();
        server().add("/personinfo/dbdxdryws", json("{\"dbdBh\":\"" + dbd + "\",\"gonganmingcheng\":\"锦江区分局\",\"typeStr\":\"社区戒毒\","
                + "\"wenshuwenhao\":\"锦公决字[2026]9号\",\"xingming\":\"报到甲\"}"));
        String bh = task(xyrbh, "28", "{\"jssj\":\"" + day(0) + "\",\"ywbbh\":\"" + dbd + "\"}");
        signIn("sq01");
        taskCentre("1");
        category("人员报到");
        open("recycler_rybd", r -> ((RybdListEntity) r).getBh().equals(dbd));
        assertEquals(TaskDaiBaoDaoActivity.class, screen.top().getClass());
        assertEquals("红星路3号", screen.text("tv_hjd"));
        tap("bt_look");
        assertEquals("锦公决字[2026]9号", screen.text("tv_ws_num"));
        screen.back();
        tap("bt_update");
        assertEquals(PeopleTypeInfoActivity.class, screen.top().getClass());
        screen.back();
        screen.back();

        category("人员管控");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals(bh));
        assertEquals(TaskDbdInfoActivity.class, screen.top().getClass());
        assertEquals("报到甲", screen.text("tv_xm"));
        assertEquals("社区戒毒", screen.text("tv_yylx"));
        tap("bt_submit");
        assertEquals(PeopleTypeInfoActivity.class, screen.top().getClass());
        assertEquals(bh, screen.top().getIntent().getStringExtra("rwbh"));
    }
}
