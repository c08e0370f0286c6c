/*
 * Covers PaiChaPlaceListActivity with its two tabs, PaiChaPlaceAddActivity, and
 * PaiChaPlaceTaskActivity for linking a task. Places are seeded with place(...) or added through
 * the form. Each test checks the tab lists, toasts, or the PLACES records in server().store. names
 * reads a tab's rows from its adapter data. The task tests drive the list's search box and its
 * refresh listener directly.
 */
package com.norvotec.jd831.ui.works.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.bean.PlacceAreaListEntity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** List places (mine / all), add a place, edit it. */
public class PaiChaPlaceListActivityTest extends PlaceTest {

    /**
     * Takes the first attached fragment of the given class and maps its recycler's data to csmc
     * names. The fragment needs a view, or getView returns null and the call throws. An
     * AssertionError is raised when no fragment of that class is attached.
     */
    private List<String> names(Class<? extends Fragment> tab) {
        for (Fragment f : ((FragmentActivity) screen.top()).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                XRecyclerView r = f.getView().findViewById(com.norvotec.cl831.R.id.recycler);
                return ((List<?>) r.getAdapter().getData(0)).stream().map(p -> ((PlacceAreaListEntity) p).getCsmc()).collect(Collectors.toList());
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void addAPlaceLinkedToATaskWithItsUsers() throws Exception {
        signIn("sq01");
        screen.launch(PaiChaPlaceListActivity.class, new Intent());
        screen.waitQuiet();
        screen.click("fab");
        screen.click("bt_sure");
        assertEquals("请输入场所名称", toast());
        screen.type("et_place_name", "红星网吧");
        screen.type("et_xq", "2楼");
        mapPick("四川省成都市锦江区红星路三段20号");
        screen.click("tv_gl_task");
        screen.waitQuiet();
        // Tapping lin_info of row 1 opens that task's details. Tapping iv_choice of row 0 selects
        // that task, and bt_right returns the pick. The picked task's name then shows in
        // tv_gl_task.
        tapInRow("recycler", 1, "lin_info");
        assertEquals(PaiChaPlaceTaskInfoActivity.class, screen.top().getClass());
        assertEquals("娱乐场所联合排查", screen.text("tv_rw_mc"));
        assertEquals(day(20), screen.text("tv_js_time"));
        screen.back();
        tapInRow("recycler", 0, "iv_choice");
        screen.click("bt_right");
        assertEquals("物流寄递专项排查", screen.text("tv_gl_task"));
        wheel("tv_place_type", 2);
        screen.click("tv_user_name");
        screen.click("bt_add");
        screen.type("et_name", "李老板");
        screen.type("et_phone", "13900000099");
        screen.click("bt_right");
        assertEquals("李老板", screen.text("tv_user_name"));
        screen.click("bt_sure");
        screen.waitQuiet();

        assertEquals("添加成功", toast());
        assertEquals(PaiChaPlaceListActivity.class, screen.top().getClass());
        assertEquals("红星网吧", names(PlacePerListFragment.class).get(0));
        // The new list row shows the linked task's period, from two days ago to 28 days ahead.
        assertEquals(day(-2) + "至" + day(28), screen.text("tv_pc_time"));
        JsonObject saved = server().store.list(PLACES, json("{\"csmc\":\"红星网吧\"}")).get(0);
        // Option 2 of the type wheel is stored as cslxId 103 and the picked task as rwId 3003. The
        // mapPick result is stored as jwd "104.081,30.657" and csczcs 510104001001.
        assertEquals("103", saved.get("cslxId").getAsString());
        assertEquals("3003", saved.get("rwId").getAsString());
        assertEquals("104.081,30.657", saved.get("jwd").getAsString());
        assertEquals("510104001001", saved.get("csczcs").getAsString());
        assertEquals("李老板", saved.getAsJsonArray("sdcsSyrDTOList").get(0).getAsJsonObject().get("syrXm").getAsString());
    }

    @Test
    public void editAPlaceFromItsPage() throws Exception {
        String id = place("老街茶楼", "510104001001", "1005", "").get("bh").getAsString();
        signIn("sq01");
        screen.launch(PaiChaPlaceListActivity.class, new Intent());
        screen.waitQuiet();
        // The row index comes from the tab's own data order, so the tap lands on 老街茶楼 wherever it
        // sorts.
        screen.row(names(PlacePerListFragment.class).indexOf("老街茶楼"), null);
        screen.waitQuiet();
        assertEquals(PaiChaPlaceCodeListActivity.class, screen.top().getClass());
        screen.click("bt_right");
        screen.waitQuiet();
        assertEquals("老街茶楼", screen.text("et_place_name"));
        assertEquals("四川省成都市锦江区春熙路街道红星路社区", screen.text("tv_address"));
        assertEquals("王五", screen.text("tv_user_name"));
        assertEquals("娱乐场所", screen.text("tv_place_type"));
        screen.type("et_place_name", "老街茶楼（新店）");
        screen.click("bt_sure");
        screen.waitQuiet();

        assertEquals("修改成功", toast());
        // Editing must update rather than add: exactly one record exists under the seeded id. It
        // has the new csmc, while cslxId 101, cjrId 1005 and the user 王五 carry over.
        List<JsonObject> saved = server().store.list(PLACES, json("{\"id\":\"" + id + "\"}"));
        assertEquals(1, saved.size());
        assertEquals("老街茶楼（新店）", saved.get(0).get("csmc").getAsString());
        assertEquals("101", saved.get(0).get("cslxId").getAsString());
        assertEquals("1005", saved.get(0).get("cjrId").getAsString());
        assertEquals("王五", saved.get(0).getAsJsonArray("sdcsSyrDTOList").get(0).getAsJsonObject().get("syrXm").getAsString());
    }

    /** Mine is what the user made; all is every place of the user's area; the keyword narrows both. */
    @Test
    public void mineAllAndKeyword() throws Exception {
        place("甲号台球厅", "510104001001", "1005", "");
        place("乙号台球厅", "510104001001", "1004", "");
        place("丙号台球厅", "510104001002", "1004", "");
        signIn("sq01");
        screen.launch(PaiChaPlaceListActivity.class, new Intent());
        screen.waitQuiet();
        assertTrue(names(PlacePerListFragment.class).contains("甲号台球厅"));
        // Mine must hold the place seeded with 1005 and not the one seeded with 1004, even though
        // both share area 510104001001.
        assertTrue(!names(PlacePerListFragment.class).contains("乙号台球厅"));
        screen.click("全部");
        screen.waitQuiet();
        List<String> all = names(PlaceAllListFragment.class);
        assertTrue(all.contains("甲号台球厅") && all.contains("乙号台球厅") && all.contains("星光KTV"));
        // All must include both places of 510104001001 and 星光KTV, which has to be on the server
        // already. It must exclude the place of 510104001002 and 宽巷子酒吧. The keyword then must
        // leave exactly 乙号台球厅 and 甲号台球厅, in that order.
        assertTrue(!all.contains("丙号台球厅") && !all.contains("宽巷子酒吧"));
        // search stays null when no PlaceAllListFragment is attached, and setText then throws a
        // NullPointerException.
        EditText search = null;
        for (Fragment f : ((FragmentActivity) screen.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PlaceAllListFragment) {
                search = f.getView().findViewById(com.norvotec.cl831.R.id.list_search);
            }
        }
        search.setText("台球");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.waitQuiet();
        assertEquals(List.of("乙号台球厅", "甲号台球厅"), names(PlaceAllListFragment.class));
    }

    /** A new task search drops the task picked before it: confirm then asks for a pick. */
    @Test
    public void aNewTaskSearchDropsTheEarlierPick() throws Exception {
        signIn("sq01");
        screen.launch(PaiChaPlaceTaskActivity.class, new Intent());
        screen.waitQuiet();
        EditText search = (EditText) screen.find("list_search");
        // Each round picks row 0 and then searches. Both a matching keyword and one with no match
        // must make confirm toast choice_gl_task and keep the screen open. After the no-match
        // search the recycler has no adapter at all.
        for (String keyword : new String[]{"联合", "没有这个任务"}) {
            tapInRow("recycler", 0, "iv_choice");
            search.setText(keyword);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            screen.waitQuiet();
            screen.click("bt_right");
            assertEquals(screen.top().getString(com.norvotec.jd831.R.string.choice_gl_task), toast());
            assertEquals(PaiChaPlaceTaskActivity.class, screen.top().getClass());
        }
        assertNull(((RecyclerView) screen.find("recycler")).getAdapter());
    }

    /** A pull on the task list reloads it, and its spinner then stops, so a next pull can start. */
    @Test
    public void pullingTheTaskListEndsTheRefresh() throws Exception {
        signIn("sq01");
        screen.launch(PaiChaPlaceTaskActivity.class, new Intent());
        screen.waitQuiet();
        XRefreshLayout layout = (XRefreshLayout) screen.find("refresh");
        // the pull shows the spinner, then hands over to the refresh listener
        layout.setRefreshing(true);
        // mListener is a private field of SwipeRefreshLayout, so it is read by reflection and
        // called directly. If the field is renamed, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        screen.waitQuiet();
        assertEquals(2, ((RecyclerView) screen.find("recycler")).getAdapter().getItemCount());
        // The spinner was switched on by hand above, so the spinner being off here can only come
        // from the screen's own refresh handling.
        assertFalse(layout.isRefreshing());
    }

    /** The add form names the first missing field, in screen order, and saves nothing. */
    @Test
    public void addingStopsAtTheFirstMissingField() throws Exception {
        signIn("sq01");
        screen.launch(PaiChaPlaceAddActivity.class, new Intent());
        // The name is typed first, so the name toast from the add test never shows here. The
        // remaining gaps are closed one at a time: mapPick supplies the address and et_xq the
        // detail.
        screen.type("et_place_name", "缺项场所");
        screen.click("bt_sure");
        assertEquals("请选择场所地址", toast());
        mapPick("四川省成都市锦江区红星路三段30号");
        screen.click("bt_sure");
        assertEquals("请输入详细地址", toast());
        screen.type("et_xq", "1楼");
        screen.click("bt_sure");
        assertEquals("请选择场所类型", toast());
        screen.waitQuiet();
        assertEquals(0, server().store.list(PLACES, json("{\"csmc\":\"缺项场所\"}")).size());
    }
}
