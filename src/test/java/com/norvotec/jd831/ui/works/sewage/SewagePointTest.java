/*
 * Drives the sampling-point screens for the sewage lab and for a community worker. The tests cover
 * adding and editing a point, filtering the list by keyword and by area, and adding a point from
 * the sampling form. A further test shows the limits placed on a community user. fillPoint fills
 * the add form the same way for the first and third tests. Each test then checks the list screen
 * and the point stored under POINTS by its code.
 */
package com.norvotec.jd831.ui.works.sewage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Manage the sampling points; add a point while sampling. */
public class SewagePointTest extends SewageTest {

    /**
     * Store collection of sampling points, keyed by bh, which is the code the add form shows
     * before saving.
     */
    private static final String POINTS = "/sewage/cyd";

    /** Fills the point form: name, type, area (锦江区) and the address the map picker finds at the device's fix. */
    private void fillPoint(String name) throws Exception {
        screen.type("et_cyd_name", name);
        screen.click("tv_cyd_type");
        wheel("泵站");
        screen.click("tv_ssxq");
        // The area dialog's entries appear asynchronously, so the test waits for the district
        // before clicking it.
        screen.waitFor(() -> screen.find("锦江区") != null);
        screen.click("锦江区");
        screen.waitQuiet();
        // tv_btn_sure closes the area dialog, while the later bt_sure confirms the map picker.
        screen.click("tv_btn_sure");
        screen.click("bt_dw_dz");
        // The picker fills tv_cyd_dz only after the location lookup returns, so this wait gates
        // the confirm.
        screen.waitFor(() -> screen.find("tv_cyd_dz") != null && !screen.text("tv_cyd_dz").isEmpty());
        screen.click("bt_sure");
        screen.waitQuiet();
    }

    @Test
    public void aPointIsAddedWithTheMapPickerAndEdited() throws Exception {
        signIn("wsjg01");
        screen.click("bt_dwgl");
        screen.waitQuiet();
        int before = list("recycler").getAdapter().getItemCount();
        screen.click("bt_right");
        screen.waitQuiet();
        // The code is shown before submitting, must be all digits, and becomes the stored bh.
        String code = screen.text("tv_cy_num");
        assertTrue(code.matches("\\d+"));
        screen.click("bt_submit");
        // The name is the first field checked.
        assertEquals("请输入采样点名称", toast());
        fillPoint("东门污水泵站");
        assertEquals("锦江区", screen.text("tv_ssxq"));
        screen.click("bt_submit");
        screen.waitQuiet();

        assertEquals("添加成功", toast());
        assertTrue(screen.top() instanceof WsDwMagListActivity);
        // The new point is counted once and listed first.
        assertEquals(before + 1, list("recycler").getAdapter().getItemCount());
        assertEquals("东门污水泵站", textInRow("recycler", 0, "tv_title"));
        assertEquals("采样点编号：" + code, textInRow("recycler", 0, "tv_ks_time"));
        JsonObject p = stored(POINTS, "bh", code);
        // The district is stored as code 510104 and the chosen type as lx "3". The address and
        // latitude come from the device's fix, and the latitude is compared within 1e-6.
        assertEquals("510104", p.get("xzqhdm").getAsString());
        assertEquals("3", p.get("lx").getAsString());
        assertEquals("四川省成都市锦江区红星路三段8号", p.get("dz").getAsString());
        assertEquals(30.657, p.get("wd").getAsDouble(), 1e-6);

        // Tapping the row reopens the form in edit mode with the stored type.
        tapInRow("recycler", 0, null);
        assertEquals("泵站", screen.text("tv_cyd_type"));
        screen.type("et_cyd_name", "东门一号泵站");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("修改成功", toast());
        // The edit keeps the same code, so the renamed point is still found under the original bh.
        assertEquals("东门一号泵站", stored(POINTS, "bh", code).get("mc").getAsString());
        assertEquals("东门一号泵站", textInRow("recycler", 0, "tv_title"));
    }

    @Test
    public void thePointsAreListedByAreaAndKeyword() throws Exception {
        signIn("wsjg01");
        screen.click("bt_dwgl");
        screen.waitQuiet();
        int all = list("recycler").getAdapter().getItemCount();
        assertTrue(all >= 3);
        // The header count must equal the number of rows listed.
        assertEquals("当前地区总点位:" + all + "个", screen.text("tv_num"));

        ((EditText) screen.find("et_search")).setText("少城");
        ((EditText) screen.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        screen.waitQuiet();
        assertEquals(1, list("recycler").getAdapter().getItemCount());
        assertEquals("少城污水处理厂进水口", textInRow("recycler", 0, "tv_title"));

        ((EditText) screen.find("et_search")).setText("");
        screen.click("tv_area");
        screen.waitFor(() -> screen.find("锦江区") != null);
        screen.click("锦江区");
        screen.waitQuiet();
        screen.click("tv_btn_sure");
        screen.waitQuiet();
        assertEquals("当前辖区:锦江区", screen.text("tv_area"));
        int inArea = list("recycler").getAdapter().getItemCount();
        // At least two points but not all of them lie in the chosen district, and the keyword's
        // match is not among them.
        assertTrue(inArea >= 2 && inArea < all);
        for (int i = 0; i < inArea; i++) {
            assertTrue(!textInRow("recycler", i, "tv_title").equals("少城污水处理厂进水口"));
        }
    }

    @Test
    public void aPointAddedWhileSamplingBecomesTheTasksPoint() throws Exception {
        String bh = task("3", "2", 0, "{}");
        signIn("wsjg01");
        screen.click("bt_cyrw");
        screen.waitQuiet();
        tapInRow("recycle", 0, null);
        // Opens the add-point form from inside the sampling form of the newest task.
        screen.click("bt_xj_dw");
        screen.waitQuiet();
        String code = screen.text("tv_cy_num");
        fillPoint("春熙路临时采样点");
        screen.click("bt_submit");
        screen.waitQuiet();

        // Saving the point returns to the sampling form with the new point filled in.
        assertTrue(screen.top() instanceof TaskWsAddActivity);
        assertEquals("春熙路临时采样点", screen.text("tv_dw_mc"));
        screen.click("rb_no");
        screen.type("et_qrcode", "WS-Q3-POINT");
        shoot("grid_video", "p.mp4");
        shoot("grid_img", "p.jpg");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        assertEquals(code, stored("/sewage/app/yb", "ybBh", "WS-Q3-POINT").get("cydBh").getAsString());
        JsonObject t = stored("/sewage/rwxf", "bh", bh);
        assertEquals("春熙路临时采样点", t.get("cydMc").getAsString());
        // The three records end up linked: the sample's cydBh is the point's code, the task's
        // cydMc is the point's name, and the point's rwBh is the task's bh.
        assertEquals(bh, stored(POINTS, "bh", code).get("rwBh").getAsString());
    }

    @Test
    public void aCommunityWorkerKeepsToTheirOwnArea() throws Exception {
        signIn("sq01");
        screen.launch(WsDwMagListActivity.class, new Intent());
        screen.waitQuiet();
        screen.click("tv_area");
        // A community user cannot change the list's area; the tap only shows the toast.
        assertEquals("您只能查看当前辖区内容", toast());
        screen.click("bt_right");
        screen.waitQuiet();
        // The add form starts at the user's own community, and that area cannot be changed either.
        assertEquals("四川省成都市锦江区春熙路街道红星路社区", screen.text("tv_ssxq"));
        screen.click("tv_ssxq");
        assertEquals("您只能查看当前辖区内容", toast());
        screen.type("et_cyd_name", "红星路社区检测点");
        screen.click("bt_submit");
        assertEquals("请选择采样点类型", toast());
        screen.click("tv_cyd_type");
        wheel("排水管网");
        screen.click("bt_submit");
        // Fields are checked in the order name, type, then location.
        assertEquals("请选择点位信息", toast());
    }
}
