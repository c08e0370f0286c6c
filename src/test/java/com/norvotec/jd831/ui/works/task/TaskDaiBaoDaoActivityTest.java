package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.RybdListEntity;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusAddActivity;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;

import org.junit.Test;

public class TaskDaiBaoDaoActivityTest extends TaskTest {

    /** The seeded sheet of 李某, due in 12 days, shows its decision document and leads to the type change; so does the seeded task 28 of 孙某, which the type change settles. */
    @Test
    public void pendingReportSheetShowsItsDocumentAndLeadsToTheTypeChange() throws Exception {
        signIn("sq01");
        taskCentre("1");
        category("人员报到");
        open("recycler_rybd", r -> ((RybdListEntity) r).getBh().equals("6002"));
        assertEquals(TaskDaiBaoDaoActivity.class, screen.top().getClass());
        assertEquals("四川省成都市锦江区盐市口大街20号", screen.text("tv_hjd"));
        tap("bt_look");
        assertEquals("锦公(禁)决字[2025]36号", screen.text("tv_ws_num"));
        screen.back();
        tap("bt_update");
        assertEquals(PeopleTypeInfoActivity.class, screen.top().getClass());
        screen.back();
        screen.back();

        category("人员管控");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals("7128"));
        assertEquals(TaskDbdInfoActivity.class, screen.top().getClass());
        assertEquals("孙某", screen.text("tv_xm"));
        assertEquals("社区戒毒", screen.text("tv_yylx"));
        tap("bt_submit");
        assertEquals(PeopleTypeInfoActivity.class, screen.top().getClass());
        assertEquals("7128", screen.top().getIntent().getStringExtra("rwbh"));
        // the type goes on as its code (社区戒毒 1), which the type change asks its choices by
        assertEquals("1", screen.top().getIntent().getStringExtra("ryzt"));
        tap("bt_login");
        upload("uploadFile", ".jpg");
        today("tv_end_time");
        wheel("tv_peo_type", 4);
        tap("bt_login");
        today("tv_wzx_time");
        screen.type("et_wzx_jdcs", "成都市自愿戒毒所");
        tap("bt_sure");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", "7128").get("rwRwzt").getAsString());
    }

    /** The seeded task 28 of 孙某 shows its start day as the decision time and its end day as the latest report day. */
    @Test
    public void pendingReportTaskShowsItsStartAndEndDays() throws Exception {
        signIn("sq01");
        taskCentre("1");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals("7128"));
        JsonObject t = server().store.find("/rule/app/rwzq", "bh", "7128");
        assertEquals(t.get("kssj").getAsString(), screen.text("tv_jdsj"));
        assertEquals(t.get("jssj").getAsString(), screen.text("tv_zwbd_time"));
    }

    /** The seeded task 29 of 孙某 (overdue, not reported) adds the status 超期未报到, which settles the task. */
    @Test
    public void overdueNotReportedTaskAddsTheStatus() throws Exception {
        signIn("sq01");
        taskCentre("1");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals("7129"));
        assertEquals(PeopleStatusAddActivity.class, screen.top().getClass());
        assertEquals("超期未报到", screen.text("tv_peo_type"));
        wheel("tv_cqwbd_is_gajg", 1);
        today("tv_cqwbd_time");
        tap("bt_sure");
        assertEquals("请上传备注", toast());
        tap("tv_remark");
        screen.type("et_info", "多次联系未到社区报到");
        tap("tv_right");
        tap("bt_sure");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        JsonObject s = server().store.find("/personinfo/app/ryejzt", "xyrbh", "200004");
        assertEquals("15", s.get("ejztlx").getAsString());
        assertEquals(day(0), s.get("cqwbdsj").getAsString());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", "7129").get("rwRwzt").getAsString());
    }
}
