/*
 * Checks type conversion and risk-level changes from a person's page. Conversion runs over three
 * screens: the current episode, then its end with attachment, end time and new type, then the new
 * type's details. The saved result is read back as the old episode closed and a new one opened. A
 * risk change is stored as a pending request, and while it is pending the page keeps the old level
 * and turns its button off. The request is approved by setting approval on the stored record
 * directly.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.ui.user.edit.PeopleTypeEditActivity;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;
import com.norvotec.jd831.ui.user.edit.PeopleTypeTwoActivity;
import com.norvotec.jd831.ui.user.edit.RiskLevelActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Convert a person's type; change the risk level (approval pending keeps the button off). */
public class PeopleTypeEditActivityTest extends PersonsTest {

    private static final String EPISODES = "/personinfo/app/yjzt";
    private static final String RISKS = "/personinfo/app/fxdj/xg";

    @Test
    public void convertsTheTypeFromTheCurrentOne() throws Exception {
        String id = person("类型测试", "3");
        // stored returns the live record in the fake store, so these fields show on the info
        // screen and the app's later save can be read back from the same object.
        JsonObject current = stored(EPISODES, "xyrbh", id);
        current.addProperty("jdjg", "锦江区公安分局");
        current.addProperty("rsrq", "2024-01-10");
        current.addProperty("qjyy", "多次吸毒");
        signIn("sq01");
        openPerson(id);
        // Type "3" shows as 强制隔离戒毒.
        expectText("tv_info", "强制隔离戒毒");
        screen.click("bt_type_edit");
        screen.waitQuiet();
        expectTop(PeopleTypeInfoActivity.class);
        expectText("tv_peo_type", "强制隔离戒毒");
        expectText("tv_jd_jg", "锦江区公安分局");
        expectText("tv_qj_case", "多次吸毒");

        // bt_login is the forward button on each conversion step.
        tap("bt_login");
        expectTop(PeopleTypeTwoActivity.class);
        tap("bt_login");
        assertEquals("请上传附件", toast());
        attach("grid_fj");
        tap("bt_login");
        // The attachment is checked before the end time.
        assertEquals("请选择结束时间", toast());
        today("tv_end_time");
        later();
        wheel("tv_peo_type", "自愿戒毒");
        tap("bt_login");
        expectTop(PeopleTypeEditActivity.class);
        expectText("tv_zhh_type", "自愿戒毒");
        tap("bt_sure");
        assertEquals("请选择执行时间", toast());
        today("tv_wzx_time");
        tap("bt_sure");
        assertEquals("请输入戒毒场所", toast());
        screen.type("et_wzx_jdcs", "成都市自愿戒毒所");
        tap("bt_sure");
        expectToast("修改成功");
        // the three steps close; the person's page shows the new type
        expectTop(PeopleInfoActivity.class);
        screen.waitQuiet();
        expectText("tv_info", "自愿戒毒");

        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The old episode ends on the day the conversion was saved and keeps its one attachment.
        assertEquals(day, current.get("jssj").getAsString());
        assertEquals(1, current.getAsJsonArray("wsfj").size());
        // The new episode carries ryyjzt "6", the code 自愿戒毒 is stored under, with the execution
        // date picked today.
        JsonObject now = server().store.list(EPISODES, obj("xyrbh", id, "ryyjzt", "6")).get(0);
        assertEquals(day, now.get("kssj").getAsString());
        assertEquals("成都市自愿戒毒所", now.get("jdcs").getAsString());
    }

    @Test
    public void riskChangeWaitsForApprovalThenShows() throws Exception {
        String id = person("风险测试", "1", "fxdj", "1");
        signIn("sq01");
        openPerson(id);
        expectText("tv_fx_lvl", "低风险");
        screen.click("bt_fx_edit");
        expectTop(RiskLevelActivity.class);
        expectText("tv_dq_dj", "低风险");
        tap("bt_sure");
        assertEquals("请选择风险等级", toast());
        wheel("tv_mb_fx", "高风险");
        input("tv_gai", "连续两次未按时报到");
        tap("bt_sure");
        expectToast("修改成功");
        expectTop(PeopleInfoActivity.class);
        screen.waitQuiet();
        expectText("tv_fx_gg", "审批中");
        assertFalse(screen.find("bt_fx_edit").isEnabled());
        // The page keeps the old level until the change is approved.
        expectText("tv_fx_lvl", "低风险");
        JsonObject change = stored(RISKS, "xyrbh", id);
        // The target and original levels use the fxdj codes: 3 for high, 1 for low.
        assertEquals("3", change.get("mbDj").getAsString());
        assertEquals("1", change.get("ydj").getAsString());
        assertEquals("连续两次未按时报到", change.get("bz").getAsString());

        // a second change while the first waits is refused
        screen.launch(RiskLevelActivity.class, new Intent().putExtra("id", id));
        wheel("tv_mb_fx", "中风险");
        tap("bt_sure");
        expectToast("风险等级变更正在审批中");

        // Approving the change on the live record lets the page show the new level and turns the
        // button back on.
        change.addProperty("approval", "0");
        openPerson(id);
        expectText("tv_fx_lvl", "高风险");
        assertTrue(screen.find("bt_fx_edit").isEnabled());
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }
}
