/*
 * Tests how district staff hand sewage-sampling tasks to workers. staffTask stores a pending task
 * for the district, and openAreaTasks opens the supervision list as the signed-in user. One test
 * gives an unassigned task to a community worker; the other reassigns an already assigned task to
 * a street worker. Both read the stored task afterwards to check the worker id and the area codes
 * the form wrote.
 */
package com.norvotec.jd831.ui.works.sewage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.ui.works.task.TaskJdbListActivity;

import org.junit.Test;

import java.util.ArrayList;

/** Staff of an area give its sewage tasks to workers. */
public class SewageAssignTest extends SewageTest {

    /** Stores a pending staff task issued to 锦江区 (not yet given to anyone, unless more says so). */
    private static String staffTask(String more) throws Exception {
        // The task targets district 510104. Each lower area code extends its parent's code by
        // three digits, for example street 510104001 and community 510104001001.
        JsonObject t = json("{\"rwzBh\":\"880302\",\"rwzMc\":\"锦江区污水专项监测\",\"jgBh\":\"" + LAB + "\",\"wsCyDx\":{\"code\":\"2\",\"name\":\"禁毒社工\"},"
                + "\"wsCyLx\":{\"code\":\"3\",\"name\":\"其它采样\"},\"wsCyFs\":{\"code\":\"2\",\"name\":\"自选点位\"},\"csMc\":\"东湖片区\",\"csDz\":\"锦江区东湖街道\","
                + "\"shenXzqhdm\":\"51\",\"shiXzqhdm\":\"5101\",\"qxXzqhdm\":\"510104\",\"cyRqKssj\":\"" + day(0) + "\",\"cyRqJssj\":\"" + day(3) + "\",\"qysjd\":[]}");
        // Each key of more is added onto the base task, replacing any key with the same name, so
        // "{}" leaves the task unchanged.
        json(more).entrySet().forEach(e -> t.add(e.getKey(), e.getValue()));
        // The store's add returns the stored records; the first one's generated bh identifies the
        // task for the lookups after assigning.
        return server().add("/sewage/rwxf", t).get(0).get("bh").getAsString();
    }

    /** The supervision of the area's pending tasks, sewage monitoring chosen. */
    private void openAreaTasks() {
        MenuEntity wsjc = new MenuEntity();
        wsjc.setGnbsf("wsjc");
        wsjc.setGnmc("污水监测");
        ArrayList<MenuEntity> menu = new ArrayList<>();
        menu.add(wsjc);
        // Only the sewage menu entry is passed in the info list, so recycler_wsjc is the section
        // the tests read.
        screen.launch(TaskJdbListActivity.class, new Intent().putExtra("type", "1").putExtra("sfyq", "0").putExtra("info", menu));
        screen.waitQuiet();
    }

    @Test
    public void aTaskOfTheAreaIsGivenToAWorkerOfASubArea() throws Exception {
        String bh = staffTask("{}");
        signIn("qu01");
        openAreaTasks();
        // The first row of that section is a street whose title is followed by a bracketed part.
        assertTrue(textInRow("recycler_wsjc", 0, "tv_title").startsWith("春熙路街道("));
        String label = screen.text("tv_ws_dfp");
        screen.click("tv_ws_dfp");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof TaskWSJdbDfpListActivity);
        // The label was read before the click and must carry the number of rows the opened list
        // holds, for example "(2)" for two rows.
        assertEquals("待分配污水采样任务(" + list("recycler").getAdapter().getItemCount() + ")", label);
        assertEquals("东湖片区", textInRow("recycler", 0, "tv_title"));
        assertEquals("去分配", textInRow("recycler", 0, "bt_fp"));

        tapInRow("recycler", 0, "bt_fp");
        screen.click("bt_sure");
        // The area is checked before the worker.
        assertEquals("请选择采样执行辖区", toast());
        screen.click("tv_xz_xq");
        screen.waitFor(() -> screen.find("春熙路街道") != null);
        screen.click("春熙路街道");
        // The area dialog loads the community level only after the street is picked, so each level
        // is waited for before clicking it.
        screen.waitFor(() -> screen.find("红星路社区") != null);
        screen.click("红星路社区");
        screen.waitQuiet();
        screen.click("bt_sure");
        assertEquals("请选择执行人", toast());
        screen.click("tv_zxr");
        wheel("赵红");
        assertEquals("赵红", screen.text("tv_zxr"));
        screen.click("bt_sure");
        screen.waitQuiet();

        assertEquals("分配成功", toast());
        assertTrue(screen.top() instanceof TaskJdbListActivity);
        JsonObject t = stored("/sewage/rwxf", "bh", bh);
        // The worker picked on the wheel is stored as zxrbh "1005", and the community's full code
        // is stored as sqXzqhdm.
        assertEquals("1005", t.get("zxrbh").getAsString());
        assertEquals("510104001001", t.get("sqXzqhdm").getAsString());
    }

    @Test
    public void anAssignedTaskIsGivenToAnotherWorkerFromItsSubArea() throws Exception {
        // The extra keys make the task already assigned to worker 1005 at community level, which
        // is why the list offers reassignment.
        String bh = staffTask("{\"zxrbh\":\"1005\",\"zxrxm\":\"赵红\",\"xzXzqhdm\":\"510104001\",\"sqXzqhdm\":\"510104001001\"}");
        signIn("qu01");
        openAreaTasks();
        // The first child of the row's grid opens that sub-area's task list; settle lets the new
        // screen start before the test waits on it.
        View cell = list("recycler_wsjc").findViewHolderForAdapterPosition(0).itemView.findViewById(com.norvotec.jd831.R.id.recycle_grid_city);
        ((RecyclerView) cell).getChildAt(0).performClick();
        screen.settle();
        screen.waitQuiet();
        assertTrue(screen.top() instanceof TaskWSJdbListActivity);
        int n = list("recycler").getAdapter().getItemCount();
        assertTrue(n >= 1);
        assertEquals("东湖片区", textInRow("recycler", 0, "tv_title"));
        assertEquals("重新分配", textInRow("recycler", 0, "bt_fp"));

        tapInRow("recycler", 0, "bt_fp");
        // The form opens pre-filled with the current worker and the full area path.
        assertEquals("赵红", screen.text("tv_zxr"));
        assertEquals("四川省成都市锦江区春熙路街道红星路社区", screen.text("tv_xz_xq"));
        // a worker of the street: the area is picked again, which clears the worker
        screen.click("tv_xz_xq");
        screen.waitFor(() -> screen.find("春熙路街道") != null);
        screen.click("春熙路街道");
        screen.waitQuiet();
        // Confirming the dialog after picking only the street sets the area at street level.
        screen.click("tv_btn_sure");
        assertEquals("", screen.text("tv_zxr"));
        screen.click("tv_zxr");
        wheel("刘晓梅");
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("分配成功", toast());
        JsonObject after = stored("/sewage/rwxf", "bh", bh);
        assertEquals("1004", after.get("zxrbh").getAsString());
        assertEquals("510104001", after.get("xzXzqhdm").getAsString());
        // Reassigning at street level stores the street code and the new worker 1004, and the old
        // community code is removed rather than kept.
        assertTrue(!after.has("sqXzqhdm"));
    }
}
