package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;

/** Search and list persons, open one; the list machinery (refresh, load more, last page) under it. */
public class PeopleListActivityTest extends PersonsTest {

    private XRecyclerView list() {
        return (XRecyclerView) screen.find("recycler");
    }

    private void search(String text) {
        screen.type("et_search", text);
        ((EditText) screen.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        screen.waitQuiet();
    }

    private void scrollToEnd() {
        RecyclerView rv = list().getRecyclerView();
        rv.scrollBy(0, 100000);
        screen.waitQuiet();
    }

    /**
     * Pulls the list down past the refresh distance. The spinner then shows; its settle animation (View.onAnimationEnd,
     * which Robolectric does not call) hands over to the refresh listener, as done here.
     */
    private void pullDown() throws Exception {
        XRefreshLayout layout = (XRefreshLayout) list().getRecyclerView().getParent();
        list().getRecyclerView().scrollToPosition(0);
        screen.settle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1200; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        screen.waitQuiet();
    }

    @Test
    public void searchesTheOwnAreaAndOpensAPerson() throws Exception {
        signIn("sq01");
        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "2"));
        screen.waitQuiet();
        // the area and count of the signed-in user, whose data the login left in the cache
        expectText("tv_area", "当前辖区:四川省...红星路社区");
        int inArea = server().store.list(PERSONS, areaFilter("510104001001")).size();
        expectText("tv_num", "当前地区总人数:" + inArea + "人");

        search("郑强");
        expectRows(1);
        expectText("tv_id_card", "5101********0099");
        expectText("tv_info", "男  社区戒毒");
        screen.row(0, null);
        screen.waitQuiet();
        expectTop(PeopleInfoActivity.class);
        expectText("tv_name", "郑强");

        screen.back();
        search("无此人");
        expectRows(0);
        assertEquals(View.VISIBLE, screen.top().findViewById(com.norvotec.jd831.R.id.iv_no_data).getVisibility());

        // another sign-in replaces the cached user: the list follows
        signIn("qu01");
        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "2"));
        expectText("tv_area", "当前辖区:四川省成都市锦江区");
    }

    @Test
    public void loadsMoreUntilTheLastPageAndRefreshes() throws Exception {
        for (int i = 1; i <= 25; i++) {
            person(String.format("翻页%02d", i), "1");
        }
        signIn("sq01");
        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "2"));
        search("翻页");
        expectRows(20);
        assertEquals("翻页25", ((TextView) screen.find("tv_name")).getText().toString());

        scrollToEnd();
        expectRows(25);
        // a short page was the last one: scrolling on asks for nothing more
        scrollToEnd();
        expectRows(25);
        expectText("tv_normal_refresh_footer_status", "没有更多数据了");

        person("翻页26", "1");
        pullDown();
        expectRows(20);
        assertEquals("翻页26", ((TextView) screen.find("tv_name")).getText().toString());
        assertTrue(!((XRefreshLayout) list().getRecyclerView().getParent()).isRefreshing());

        // a filter chosen after loading more starts again from the first page
        scrollToEnd();
        expectRows(26);
        wheel("lin_lvl", "低风险");
        expectRows(0);
        assertEquals(View.VISIBLE, screen.find("iv_no_data").getVisibility());
    }

    @Test
    public void filtersByRiskStatusTypeAndArea() throws Exception {
        person("筛选高危", "1", "fxdj", "3");
        person("筛选重点", "12");
        person("筛选和平", "1", "jzdXzQhdm", "510104002", "jzdSqQhdm", "510104002001");
        signIn("qu01");
        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "2"));
        search("筛选");
        // drug users unless key persons are asked for
        expectRows(2);

        wheel("lin_lvl", "高风险");
        screen.waitQuiet();
        expectText("tv_lvl", "高风险");
        expectRows(1);
        expectText("tv_name", "筛选高危");
        wheel("lin_status", "重点人员");
        screen.waitQuiet();
        // the level filter stays: the key person has no high risk
        expectRows(0);

        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "2"));
        search("筛选");
        wheel("lin_status", "重点人员");
        wheel("lin_type", "涉毒前科人员");
        screen.waitQuiet();
        expectRows(1);
        expectText("tv_name", "筛选重点");
        // back to drug users: the key-person type no longer filters
        wheel("lin_status", "吸毒人员");
        expectRows(2);
        expectText("tv_type", "");

        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "2"));
        search("筛选");
        screen.click("tv_area");
        area("书院街街道", "和平社区");
        screen.waitQuiet();
        expectText("tv_area", "当前辖区:书院街街道和平社区");
        expectRows(1);
        expectText("tv_name", "筛选和平");
    }

    @Test
    public void areaPickedAgainFromTheTopDropsTheDeeperLevels() throws Exception {
        streetPickedInTheAreaFilter();
        // back on the first tab: a city whose district has no deeper level ends the pick there
        area("成都市", "绵阳市", "涪城区");
        screen.waitQuiet();
        expectText("tv_area", "当前辖区:绵阳市涪城区");
    }

    @Test
    public void areaPickedAgainOnADeeperTabDropsTheLevelsBelow() throws Exception {
        streetPickedInTheAreaFilter();
        // back on the district tab: another district, confirmed before its street is picked
        area("锦江区", "青羊区");
        screen.waitQuiet();
        screen.click("tv_btn_sure");
        screen.waitQuiet();
        expectText("tv_area", "当前辖区:成都市青羊区");
    }

    @Test
    public void lowestLevelUserKeepsTheOwnAreaAndSeesOwnPersons() throws Exception {
        person("归属测试", "1", "fzrbh", "1004", "fzrxm", "刘晓梅");
        signIn("sq01");
        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "1"));
        screen.waitQuiet();
        screen.click("tv_area");
        assertEquals("您只能查看当前辖区内容", toast());
        // persons of another manager stay out of the list of one's own persons
        search("归属测试");
        expectRows(0);
    }

    private static JsonObject areaFilter(String code) {
        JsonObject p = new JsonObject();
        p.addProperty("xzqhdm", code);
        return p;
    }

    /** sheng01's person list with 成都市 › 锦江区 › 春熙路街道 picked in its area filter, still open. */
    private void streetPickedInTheAreaFilter() throws Exception {
        signIn("sheng01");
        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "2"));
        screen.waitQuiet();
        screen.click("tv_area");
        area("成都市", "锦江区", "春熙路街道");
        screen.waitQuiet();
    }
}
