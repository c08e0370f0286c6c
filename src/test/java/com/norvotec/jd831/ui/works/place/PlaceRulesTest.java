/*
 * Drives the place-check screens through the PlaceTest helpers, seeding places into the server
 * helper's store and asserting on toasts, list rows and saved records. The form test submits
 * repeatedly and fixes one gap at a time, so each toast names the next missing part. The task
 * tests switch the task centre between its to-do and overdue tabs, and follow a street user's
 * per-community counts down to a single place. The officer test filters the joint officer list by
 * district and by name.
 */
package com.norvotec.jd831.ui.works.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.bean.TaskDataNewEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.ui.works.task.TaskJdbListActivity;
import com.norvotec.jd831.ui.works.task.TaskSdpcListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rules the place checks rest on: the form's required parts, which places a task still asks to check, officers. */
public class PlaceRulesTest extends PlaceTest {

    @Test
    public void checkFormNamesTheFirstMissingPart() throws Exception {
        // An empty rwId links the place to no task; area 510104001001 also gives csczxz 510104001,
        // its first nine digits.
        JsonObject p = place("缺项KTV", "510104001001", "1005", "");
        signIn("sq01");
        openPlace(p);
        // The fab opens the check form, and waitQuiet lets its items load before the first submit.
        screen.click("fab");
        screen.waitQuiet();
        screen.click("bt_sure");
        assertEquals("请完善排查内容", toast());
        // an earlier item left empty holds the form back too, not only the last one
        screen.click("未落实登记制度");
        // Ticking only a later item still fails, so every item must be answered, not just the last
        // one.
        screen.click("bt_sure");
        assertEquals("请完善排查内容", toast());
        screen.click("已张贴禁毒宣传标识");
        // Ticking 其他问题 makes the mEdit text required, which changes the next toast.
        screen.click("其他问题");
        screen.click("bt_sure");
        assertEquals("请补充完整选项信息", toast());
        screen.type("mEdit", "无营业执照");
        screen.click("bt_sure");
        assertEquals("请上传现场照片", toast());
        // shoot taps the grid's last cell, the add cell, and hands back an 8x8 JPEG as the
        // camera's result.
        shoot("grid_img", "missing.jpg");
        screen.click("bt_sure");
        assertEquals("请选择排查结果", toast());
        screen.waitQuiet();
        // None of the rejected submits saved anything: no record in CHECKS has sdcsId equal to the
        // place's bh.
        assertEquals(0, server().store.list(CHECKS, json("{\"sdcsId\":\"" + p.get("bh").getAsString() + "\"}")).size());

        // a type without check items asks for none
        wheel("tv_place_type", 2);
        assertNull(screen.find("发现的问题(多选题)"));
        wheel("tv_result", 0);
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        // get(0) is the only record, because the count was still 0 before this submit.
        JsonObject saved = server().store.list(CHECKS, json("{\"sdcsId\":\"" + p.get("bh").getAsString() + "\"}")).get(0);
        assertEquals("物流寄递", saved.get("cslxMc").getAsString());
        assertEquals(0, saved.getAsJsonArray("list").size());
    }

    /** A task's place is to do while the task runs and overdue after; only a check within the task's days takes it off. */
    @Test
    public void aPlaceStaysToDoUntilCheckedWithinTheTaskDays() throws Exception {
        JsonObject old = place("旧检歌厅", "510104001001", "1005", "3001");
        // The task place has a check from six days ago, yet it must still be to do, so that check
        // does not count as done within the task.
        server().add(CHECKS, json("{\"sdcsId\":\"" + old.get("bh").getAsString() + "\",\"pcsj\":\"" + day(-6) + " 10:00:00\",\"pcjgJgmc\":\"未发现问题\"}"));
        // Task 3002's place must appear only on the overdue tab.
        place("逾期宾馆", "510104001001", "1005", "3002");
        // This place is in another community, 510104001002, and is made by 1004, so it must not be
        // on sq01's list.
        place("邻社区歌厅", "510104001002", "1004", "3001");
        signIn("sq01");
        placeTasks(false);
        List<String> todo = taskPlaces();
        assertTrue(todo.contains("旧检歌厅"));
        assertFalse(todo.contains("逾期宾馆") || todo.contains("邻社区歌厅"));
        // true sends from = "2", the overdue tab; false sends "1".
        placeTasks(true);
        List<String> overdue = taskPlaces();
        assertTrue(overdue.contains("逾期宾馆"));
        assertFalse(overdue.contains("旧检歌厅"));
        assertEquals(0, ((PlaceTaskListEntity) rows("recycler_place", 0).get(overdue.indexOf("逾期宾馆"))).getSflhpc());
    }

    /** A street sees its communities' places to check by type; a type opens that community's places, and a row its check. */
    @Test
    public void subordinateCountsByTypeLeadToThePlaces() throws Exception {
        place("盐市口歌城", "510104001002", "1004", "3001");
        // jd01 sees per-community rows, not single places.
        signIn("jd01");
        MenuEntity m = new MenuEntity();
        m.setGnbsf("sdpc");
        m.setGnmc("涉毒排查");
        screen.launch(TaskJdbListActivity.class, new Intent().putExtra("type", "1").putExtra("sfyq", "0").putExtra("info", new ArrayList<>(List.of(m))));
        screen.waitQuiet();
        List<?> areas = rows("recycle_sdpc", 0);
        int n = 0;
        // Scans for the community's row; if it is absent, get throws and the test fails.
        while (!((TaskDataNewEntity) areas.get(n)).getXzqhdm().equals("510104001002")) {
            n++;
        }
        TaskDataNewEntity ysk = (TaskDataNewEntity) areas.get(n);
        assertEquals("盐市口社区", ysk.getXzqhmc());
        // The community's total equals the first type's count, so every place counted there is of
        // that one type.
        assertEquals(ysk.getSl(), ysk.getFldx().get(0).getNum());
        assertEquals("娱乐场所", ysk.getFldx().get(0).getRwlx().getName());
        // tapTextInRow finds the TextView showing the type name and climbs up to its first
        // clickable parent.
        tapTextInRow("recycle_sdpc", n, "娱乐场所");
        assertEquals(TaskSdpcListActivity.class, screen.top().getClass());
        // sl is a string, so it is parsed before being compared with the row count.
        assertEquals(Integer.parseInt(ysk.getSl()), rows("recycler", 0).size());
        // A null child taps the row itself.
        tapInRow("recycler", 0, null);
        assertEquals(PaiChaPlaceCodeAddActivity.class, screen.top().getClass());
        assertEquals("娱乐场所联合排查", screen.text("tv_top_title"));
    }

    /** The joint officer list holds the district's police, narrowed by name. */
    @Test
    public void officersOfTheDistrictByName() throws Exception {
        signIn("sq01");
        screen.launch(PaiPlaceMinJListActivity.class, new Intent().putExtra("qxId", "510104"));
        screen.waitQuiet();
        assertEquals("陈思远", ((ZiDianEntity) rows("recycler", 0).get(0)).getYhXm());
        EditText search = (EditText) screen.find("list_search");
        search.setText("王");
        // Firing IME_ACTION_SEARCH runs the search the same way the keyboard's search key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.waitQuiet();
        assertEquals(View.VISIBLE, screen.find("tv_no_data").getVisibility());
        assertEquals(0, rows("recycler", 0).size());
        // District 510105 returns no officers.
        screen.launch(PaiPlaceMinJListActivity.class, new Intent().putExtra("qxId", "510105"));
        screen.waitQuiet();
        assertEquals(0, rows("recycler", 0).size());
    }
}
