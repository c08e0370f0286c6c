/*
 * Drives the home workbench. Each counter is compared with what the test server itself answers for
 * the same path and filters, computed through total or answer, so the expected numbers follow the
 * seeded data rather than fixed values. The tile count and the visible sections are checked
 * against the role menu. Extra menu or warning rows are added to the server store and removed in
 * finally blocks, so later tests see the data unchanged. The file also covers the location prompt,
 * opening a tile, and a duplicate and an unknown menu code.
 */
package com.norvotec.jd831.ui.works.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.user.PeopleChoiceTypeActivity;
import com.norvotec.jd831.ui.works.sign.SignListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The home workbench counters and sections, and a tile of the home grid. */
public class WorkFragmentTest extends AppTest {

    /**
     * Store key of the role menu rows; rows added here change the home grid and sections at the
     * next sign-in.
     */
    private static final String MENUS = "/certificat/app/function";

    /** What a list answers this user: the number of its records. */
    private String total(String user, String path, String... kv) throws Exception {
        // kv holds alternating keys and values, so its length must be even; for example ("page",
        // "1", "type", "1") becomes {page: 1, type: 1}.
        JsonObject p = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            p.addProperty(kv[i], kv[i + 1]);
        }
        // Calls the server's handler for the path directly as the given user, bypassing the app,
        // and turns the reply into a JSON tree.
        JsonElement a = new Gson().toJsonTree(server().call(path, p, server().store.user(user)));
        // A plain array reply is counted by its size, and a paged object reply is read from its
        // total field, so a page-1 request still gives the full count; {total: 12} yields "12".
        return a.isJsonArray() ? String.valueOf(a.getAsJsonArray().size()) : a.getAsJsonObject().get("total").getAsString();
    }

    /** One field of what a path answers this user. */
    private String answer(String user, String path, String field, String... kv) throws Exception {
        JsonObject p = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            p.addProperty(kv[i], kv[i + 1]);
        }
        // Reads one field of an object reply as a string; used for the findTotalNum replies, which
        // carry several totals in one object.
        return new Gson().toJsonTree(server().call(path, p, server().store.user(user))).getAsJsonObject().get(field).getAsString();
    }

    private void pullToRefresh() throws Exception {
        // mListener is a private field of SwipeRefreshLayout, so reflection is needed; calling its
        // onRefresh runs the fragment's refresh handler without simulating a swipe gesture.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.find("mSwipe");
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        // Waits for the refresh requests to finish so the counters are read only after they have
        // been updated.
        screen.waitQuiet();
    }

    private boolean shown(String id) {
        // A view counts as shown when screen.find locates it; every section assertion below relies
        // on this.
        return screen.find(id) != null;
    }

    @Test
    public void countersShowWhatTheirListsHoldAndFollowAPullToRefresh() throws Exception {
        signIn("sq01");
        // signIn uses sq01 while the expected totals are asked as user 1005, so the assertions
        // require both to see the same records.
        assertEquals(total("1005", "/rule/app/rwzq/findList", "page", "1", "type", "1"), screen.text("tv_dwc"));
        assertEquals(total("1005", "/rule/app/rwzq/findList", "page", "1", "type", "2"), screen.text("tv_yq"));
        assertEquals(total("1005", "/work/processInstance/getMyTask"), screen.text("tv_dsp"));
        assertEquals(total("1005", "/work/processInstance/getStartByMe"), screen.text("tv_sp"));
        assertEquals(total("1005", "/work/processInstance/rejected"), screen.text("tv_spth"));
        assertEquals(total("1005", "/care/app/pagaTj/listAppPagaTj", "page", "1"), screen.text("tv_care_num"));
        assertEquals(total("1005", "/personinfo/app/xdryJbxx/queryJbxx", "page", "1", "cxType", "1", "qhdm", "510104001001"), screen.text("tv_fzr_num"));
        assertEquals(total("1005", "/personinfo/app/yj/yjList", "page", "1", "czzt", "2", "xzqhdm", "510104001001"), screen.text("tv_yj_czz"));
        assertEquals(total("1005", "/personinfo/app/yj/yjList", "page", "1", "czzt", "3", "xzqhdm", "510104001001"), screen.text("tv_yj_ycz"));
        // The current waiting count is read before seeding, so the check is relative to whatever
        // the seeded data already holds.
        int waiting = Integer.parseInt(screen.text("tv_yj_dcz"));
        // Adds one warning with czzt 1 under the same community code used for the other warning
        // counters; after a refresh tv_yj_dcz must be exactly one higher.
        JsonObject warning = server().add("/personinfo/app/yj", JsonParser.parseString("{\"yjdx\":{\"code\":\"1\",\"name\":\"吸毒人员\"},"
                + "\"yjlx\":{\"code\":\"1\",\"name\":\"长期未签到\"},\"czzt\":1,\"xzqhShen\":\"51\",\"xzqhShi\":\"5101\",\"xzqhQx\":\"510104\","
                + "\"xzqhXz\":\"510104001\",\"xzqhSq\":\"510104001001\",\"xzqhdm\":\"510104001001\",\"dxmc\":\"李某\",\"zrrXm\":\"赵红\"}")).get(0);
        try {
            pullToRefresh();
            assertEquals(String.valueOf(waiting + 1), screen.text("tv_yj_dcz"));
        } finally {
            // Removes the added warning even when an assertion fails, so other tests see the
            // original list.
            server().store.all("/personinfo/app/yj").remove(warning);
        }
    }

    @Test
    public void sectionsFollowTheRoleMenu() throws Exception {
        signIn("sq01");
        // 24 tiles is this account's default menu;
        // aRepeatedTileShowsOnceAndAnUnknownCodeOnlyToasts expects 25 after adding one new code.
        assertEquals(24, ((RecyclerView) screen.find("mRecycle")).getAdapter().getItemCount());
        assertTrue(shown("bt_care") && shown("bt_fzr") && shown("bt_zh_khl") && shown("lin_yj") && shown("radio_group"));
        assertEquals("评估关爱统计", screen.text("tv_gytj_title"));
        assertEquals("我的任务", screen.text("rb_my"));
        assertTrue(((RadioButton) screen.find("rb_my")).isChecked());
        assertTrue(shown("lin_me") && !shown("lin_xia_qu"));
        // Switching the radio button swaps lin_me for lin_xia_qu, and the area totals are then
        // loaded with cxfw other.
        screen.click("rb_xia_qu");
        screen.waitQuiet();
        assertTrue(shown("lin_xia_qu") && !shown("lin_me"));
        assertEquals(answer("1005", "/rule/app/rwzq/findTotalNum", "dwcrw", "cxfw", "other"), screen.text("tv_xq_dwc"));
        assertEquals(answer("1005", "/rule/app/rwzq/findTotalNum", "yqrw", "cxfw", "other"), screen.text("tv_xq_yu_qi"));

        // a police officer's menu: six tiles, one banner, and only the area's tasks
        JsonObject only = server().add(MENUS, JsonParser.parseString("{\"syry\":\"mj\",\"gnfl\":\"homeRwzxs\",\"gnbsf\":\"xq\",\"gnmc\":\"辖区任务\"}")).get(0);
        try {
            signIn("qu01");
            assertEquals(6, ((RecyclerView) screen.find("mRecycle")).getAdapter().getItemCount());
            assertTrue(shown("bt_zh_khl") && !shown("bt_care") && !shown("bt_fzr"));
            assertEquals("综合考核指数", screen.text("bt_zh_kh"));
            assertTrue(shown("lin_xia_qu") && !shown("lin_me"));
            assertTrue(((RadioButton) screen.top().findViewById(R.id.rb_xia_qu)).isChecked());
            // For qu01 the area total is compared with user 1003's answer instead of 1005's.
            assertEquals(answer("1003", "/rule/app/rwzq/findTotalNum", "dwcrw", "cxfw", "other"), screen.text("tv_xq_dwc"));
        } finally {
            server().store.all(MENUS).remove(only);
        }
    }

    @Test
    public void withLocationOffTheHomeAsksToTurnItOn() throws Exception {
        // Location is turned off before sign-in so that the home screen's location check runs
        // while it is off.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        signIn("sq01");
        android.app.Dialog asks = screen.dialog();
        // A dialog with a confirm button must be showing, and cancelling must close it.
        assertTrue(asks != null && screen.find("bt_sure") != null);
        screen.click("bt_cancel");
        assertFalse(asks.isShowing());
    }

    @Test
    public void aTileOpensItsListWithoutAPerson() throws Exception {
        signIn("sq01");
        screen.click("签到");
        assertEquals(SignListActivity.class, screen.top().getClass());
        // A home tile opens the list with neither an info nor an id extra, unlike a launch made
        // for one person.
        assertFalse(screen.top().getIntent().hasExtra("info") || screen.top().getIntent().hasExtra("id"));
    }

    @Test
    public void aRepeatedTileShowsOnceAndAnUnknownCodeOnlyToasts() throws Exception {
        // The first row carries code xdryqd, a new tile, and the second repeats the 签到 tile; the
        // count goes from 24 to only 25, so the repeated entry is shown once.
        JsonObject unknown = server().add(MENUS, JsonParser.parseString("{\"syry\":\"default\",\"gnfl\":\"homes\",\"gnbsf\":\"xdryqd\",\"gnmc\":\"人员签到\"}")).get(0);
        JsonObject again = server().add(MENUS, JsonParser.parseString("{\"syry\":\"default\",\"gnfl\":\"homes\",\"gnbsf\":\"qd\",\"gnmc\":\"签到\"}")).get(0);
        try {
            signIn("sq01");
            assertEquals(25, ((RecyclerView) screen.find("mRecycle")).getAdapter().getItemCount());
            // Tapping the unknown tile leaves MainActivity on top and only shows the toast.
            screen.click("人员签到");
            assertEquals(MainActivity.class, screen.top().getClass());
            assertEquals("功能开发中，敬请期待...", ShadowToast.getTextOfLatestToast());
            // A known tile still navigates afterwards, so the grid keeps working after the unknown
            // code.
            screen.click("人员新增");
            assertEquals(PeopleChoiceTypeActivity.class, screen.top().getClass());
        } finally {
            // Both added rows are removed in finally so the menu is back to its default for the
            // next test.
            server().store.all(MENUS).remove(unknown);
            server().store.all(MENUS).remove(again);
        }
    }
}
