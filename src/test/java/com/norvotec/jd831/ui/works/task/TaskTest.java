package com.norvotec.jd831.ui.works.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.widget.BaseWheelView;

import org.junit.Before;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import stubserver.Tasks;

/** Helpers of the task-centre tests. */
public abstract class TaskTest extends AppTest {

    private static final AtomicInteger NEXT = new AtomicInteger(300001);

    @Before
    public void pause() throws Exception {
        // the app drops a tap that comes within a second of the last one (ButtonUtils): a user pauses between them
        Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** A person of sq01 (user 1005) in the community 510104001001, under control (社区戒毒) since days ago; its xyrbh. */
    protected static String person(String name, int days) throws Exception {
        String xyrbh = String.valueOf(NEXT.getAndIncrement());
        server().add("/personinfo/app/xdryJbxx", json("{\"xyrbh\":\"" + xyrbh + "\",\"xm\":\"" + name
                + "\",\"zjhm\":\"5101041990" + xyrbh + "2\",\"lxdh\":\"139" + xyrbh + "00\",\"fzrbh\":\"1005\",\"fzrxm\":\"赵红\","
                + "\"jzdSqQhdm\":\"510104001001\",\"hjdSqQhdm\":\"510104001001\"}"));
        server().add("/personinfo/app/yjzt", json("{\"yjztbh\":\"9" + xyrbh + "\",\"xyrbh\":\"" + xyrbh
                + "\",\"ryyjzt\":\"1\",\"kssj\":\"" + LocalDate.now().minusDays(days) + "\"}"));
        return xyrbh;
    }

    /** A one-off task of the person (type code, more fields as JSON); the server fills the rest from the person; its bh. */
    protected static String task(String xyrbh, String code, String more) throws Exception {
        return Tasks.create(server().store, code, xyrbh, json(more == null ? "{}" : more)).get("bh").getAsString();
    }

    protected static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    protected static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /** A leave of the person that ended yesterday, its leave cancel sent to approval by sq01 (as the leave-cancel screen leaves it); the process. */
    protected static JsonObject leaveCancel(String xyrbh) throws Exception {
        JsonObject l = server().add("/leave/app/qj", json("{\"xyrbh\":\"" + xyrbh + "\",\"yy\":\"探亲\",\"kssj\":\"" + day(-5)
                + "\",\"jssj\":\"" + day(-1) + "\",\"approval\":\"0\",\"xjsj\":\"" + day(0) + "\"}")).get(0);
        String xj = "8" + l.get("bh").getAsString();
        l.add("qjXj", json("{\"bh\":\"" + xj + "\",\"qjBh\":\"" + l.get("bh").getAsString() + "\",\"wcSj\":\"" + day(0) + "\",\"zt\":0}"));
        l.addProperty("xjBh", xj);
        JsonObject p = Tasks.startApproval(server().store, server().store.user("1005"), "16", "/leave/app/qj", l);
        p.addProperty("businessId", xj);
        return p;
    }

    /** Uploads a file through the screen's own upload method (what its camera/gallery result leads to). */
    protected void upload(String method, String name) throws Exception {
        File f = File.createTempFile("upload", name);
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3});
        Method m = screen.top().getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(screen.top(), f.getPath());
        screen.waitQuiet();
    }

    /** Sets a field of the top screen (which grid the next upload goes to). */
    protected void set(String field, Object value) throws Exception {
        Field f = screen.top().getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(screen.top(), value);
    }

    /** The task centre as the home counters open it: tab from, categories rygk, rybd and mbrw. */
    protected void taskCentre(String from) {
        ArrayList<MenuEntity> menu = new ArrayList<>();
        for (String[] m : new String[][]{{"rygk", "人员管控"}, {"rybd", "人员报到"}, {"mbrw", "目标任务"}}) {
            MenuEntity e = new MenuEntity();
            e.setGnbsf(m[0]);
            e.setGnmc(m[1]);
            menu.add(e);
        }
        Intent i = new Intent();
        i.putExtra("from", from);
        i.putExtra("info", menu);
        screen.launch(TaskCenListActivity.class, i);
        screen.waitQuiet();
    }

    /** Opens the row of an XRecyclerView list whose item satisfies the test; fails when there is none. */
    protected void open(String listId, Predicate<Object> which) {
        open(listId, which, null);
    }

    /** Clicks a view (by id name, or the whole row when null) in the row of an XRecyclerView list whose item satisfies the test. */
    protected void open(String listId, Predicate<Object> which, String child) {
        XRecyclerView x = (XRecyclerView) screen.find(listId);
        int n = -1;
        for (int more = 0; n < 0 && more < 5; more++) {
            List<?> items = x.getAdapter().getData(0);
            for (int i = 0; items != null && i < items.size() && n < 0; i++) {
                if (which.test(items.get(i))) n = i;
            }
            // the list of the screen itself pages: a user scrolls on
            if (n < 0 && listId.equals("recycler") && screen.top() instanceof XRefreshLayout.PullLoadMoreListener
                    && ((XRefreshLayout.PullLoadMoreListener) screen.top()).onLoadMore()) {
                screen.waitQuiet();
            } else {
                break;
            }
        }
        if (n < 0) throw new AssertionError("no such row in " + listId + " on " + screen.describe());
        RecyclerView rv = x.getRecyclerView();
        rv.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        View row = rv.findViewHolderForAdapterPosition(n).itemView;
        View v = child == null ? row : row.findViewById(row.getResources().getIdentifier(child, "id", row.getContext().getPackageName()));
        v = v != null ? v : withText(row, child);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        screen.settle();
        screen.waitQuiet();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (g instanceof RecyclerView) {
                g.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                g.layout(0, 0, 2000, 4000);
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = withText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks a category in the task centre's menu row. */
    protected void category(String name) throws Exception {
        View v = withText(screen.find("mRecycle_choice"), name);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        screen.settle();
        screen.waitQuiet();
    }

    /** All items of the screen's own paged list "recycler", after scrolling to its end. */
    protected List<?> all() {
        while (((XRefreshLayout.PullLoadMoreListener) screen.top()).onLoadMore()) {
            screen.waitQuiet();
        }
        return rows("recycler");
    }

    /** The items an XRecyclerView list shows. */
    protected List<?> rows(String listId) {
        List<?> l = ((XRecyclerView) screen.find(listId)).getAdapter().getData(0);
        return l == null ? List.of() : l;
    }

    protected int number(String id) {
        return Integer.parseInt(screen.text(id));
    }

    /** Picks entry n of the wheel dialog that the view opens. */
    protected void wheel(String id, int n) throws Exception {
        tap(id);
        ((BaseWheelView<?>) screen.find("mWheelView")).setDefault(n);
        tap("bt_sure");
    }

    /** Picks the first area of each level in the area dialog that the view opens (四川省, 成都市, 锦江区, ...). */
    protected void area(String id) throws Exception {
        tap(id);
        for (int i = 0; i < 5 && screen.dialog() != null; i++) {
            screen.row(0, null);
            screen.waitQuiet();
            raise();
        }
    }

    /** Picks today in a date field. */
    protected void today(String id) throws Exception {
        tap(id);
        screen.pick("ok");
    }

    /** Makes the top showing dialog the one the screen driver works on (a loading dialog may have been shown after it). */
    protected static void raise() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                ShadowDialog.setLatestDialog(Shadow.extract(shown.get(i)));
                return;
            }
        }
    }

    /** Clicks and waits until the server has answered. */
    protected void tap(String idOrText) throws Exception {
        pause();
        screen.click(idOrText);
        screen.waitQuiet();
        raise();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
