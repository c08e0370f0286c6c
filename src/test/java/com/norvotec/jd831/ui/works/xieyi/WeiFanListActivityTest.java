/*
 * Tests recording, listing, viewing and revoking breaches stored under COLL on the stub server.
 * Records enter either through WeiFanAddActivity or, for the revoke path, through breach() and
 * direct server calls. Those calls save the record under one user and complete its approval task
 * as another before the app is opened. COLL and breach() are package-visible so
 * YanWeiFanListActivityTest can seed the same collection.
 */
package com.norvotec.jd831.ui.works.xieyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.punish.RecordTest;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import stubserver.StubServer;

public class WeiFanListActivityTest extends RecordTest {

    static final String COLL = "/violation/app/wfxy";

    /** A breach with a stay away (out/return dates and proof) is recorded, sent to approval, listed and shown. */
    @Test
    public void recordBreachWithTypeDetails() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("违约甲");
        screen.launch(WeiFanListActivity.class, forPerson(p));
        tap("fab");
        today("tv_pg_date");
        input("tv_wf_shi", "未经批准外出三天");
        input("tv_deal", "口头警告");
        screen.click("tv_wf_type");
        // Wheel index 1 selects the type stored as wfxylx "2", which brings up the out and return
        // dates and a proof picture.
        wheel("tv_info", 1);
        today("tv_out_time");
        today("tv_hui_time");
        // This attach happens on the type page and ends up in hgzm. The one after the refusal
        // below happens on the main form and becomes the single qjs file.
        attach("grid_img");
        tap("tv_right");
        assertTrue(screen.top() instanceof WeiFanAddActivity);
        tap("bt_sure");
        // The admonition letter is required; the proof picture alone does not let the save
        // through.
        assertEquals("请上传劝诫书", toast());
        attach("grid_img");
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertTrue(on(WeiFanListActivity.class));
        List<JsonObject> saved = stored(COLL, "xyrbh", p.getXyrbh());
        assertEquals(1, saved.size());
        JsonObject r = saved.get(0);
        assertEquals("2", r.get("wfxylx").getAsString());
        assertEquals(1, r.getAsJsonArray("hgzm").size());
        assertEquals(1, r.getAsJsonArray("qjs").size());
        // A record added from the app is stored with approval "2", and its detail page then hides
        // bt_right.
        assertEquals("2", r.get("approval").getAsString());
        assertTrue(appears("口头警告"));
        screen.row(1, null);
        assertTrue(on(WeiFanXieYiInfoActivity.class));
        assertTrue(appears("未经批准外出三天"));
        String today = LocalDate.now().toString();
        assertEquals(today, screen.text("tv_wf_date"));
        assertEquals(today, screen.text("tv_out_time"));
        assertEquals(today, screen.text("tv_hui_time"));
        assertEquals(View.GONE, screen.top().findViewById(R.id.bt_right).getVisibility());
    }

    /** Once approved, a breach is revoked with a reason; list and detail show it revoked. */
    @Test
    public void revokeBreachWithReason() throws Exception {
        PeopleInfoEntity p = newPerson("违约乙");
        JsonObject r = breach(p, "1");
        // approval is dropped before saveWfxy is called as user 1005. That save is expected to
        // open a process instance of businessType "8" whose recordBh is the record's bh.
        r.remove("approval");
        server().call(COLL + "/saveWfxy", r, server().store.user("1005"));
        // The record is re-read from the store so that r holds the bh the save assigned, since
        // breach() sets none.
        r = stored(COLL, "xyrbh", p.getXyrbh()).get(0);
        JsonObject process = server().store.find("/work/processInstance", "recordBh", r.get("bh").getAsString());
        assertEquals("8", process.get("businessType").getAsString());
        JsonObject pass = new JsonObject();
        pass.addProperty("processIncetance", process.get("bh").getAsString());
        pass.addProperty("taskId", process.get("taskId").getAsString());
        // After user 1004 completes the task with result "0", the detail page is expected to offer
        // 撤销.
        pass.addProperty("result", "0");
        server().call("/work/processInstance/completeTask", pass, server().store.user("1004"));
        signIn("sq01");
        screen.launch(WeiFanListActivity.class, forPerson(p));
        assertTrue(appears("批评教育"));
        screen.row(1, null);
        assertTrue(on(WeiFanXieYiInfoActivity.class));
        assertTrue(appears("撤销"));
        screen.click("撤销");
        tap("bt_sure");
        // An empty reason is refused. Once a reason is typed, bt_sure is followed by a SURE
        // confirmation.
        assertEquals("请输入撤销原因", toast());
        screen.type("et_case", "登记错误");
        tap("bt_sure");
        screen.click(SURE);
        assertTrue(toasted("撤回成功"));
        assertTrue(on(WeiFanXieYiInfoActivity.class));
        assertTrue(screen.waitFor(() -> screen.top().findViewById(R.id.iv_che_xiao).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, screen.top().findViewById(R.id.iv_che_xiao).getVisibility());
        assertEquals(View.GONE, screen.top().findViewById(R.id.bt_right).getVisibility());
        assertEquals("1", r.get("sfcx").getAsString());
        assertEquals("登记错误", r.get("cxyy").getAsString());
        // Revoking keeps the letter: qjs still holds its one file.
        assertEquals(1, r.getAsJsonArray("qjs").size());
        screen.back();
        assertTrue(screen.waitFor(() -> screen.top().findViewById(R.id.iv_che_xiao).getVisibility() == View.VISIBLE));
        // A second revoke on the same bh must raise StubServer.Fail with the already-revoked
        // message; fail() catches a call that returns normally.
        try {
            JsonObject again = new JsonObject();
            again.addProperty("bh", r.get("bh").getAsString());
            again.addProperty("cxyy", "重复撤销");
            server().call(COLL + "/updateUndo", again, server().store.user("1005"));
            fail();
        } catch (StubServer.Fail e) {
            assertEquals("该记录已撤销", e.getMessage());
        }
    }

    /** The "other" type keeps its description through save and detail, apart from the admonition letter. */
    @Test
    public void otherTypeKeepsItsDescription() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("违约丙");
        screen.launch(WeiFanAddActivity.class, forPerson(p));
        today("tv_pg_date");
        input("tv_wf_shi", "拒不参加社区戒毒活动");
        input("tv_deal", "书面警告");
        screen.click("tv_wf_type");
        // Wheel index 2 is the other type, whose page will not confirm until et_other is filled.
        wheel("tv_info", 2);
        tap("tv_right");
        assertEquals("请输入其他类型描述", toast());
        screen.type("et_other", "多次无故缺席帮教");
        tap("tv_right");
        attach("grid_img");
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        JsonObject r = stored(COLL, "xyrbh", p.getXyrbh()).get(0);
        // The description is saved as qtlx, separate from the qjs letter.
        assertEquals("多次无故缺席帮教", r.get("qtlx").getAsString());
        assertEquals(1, r.getAsJsonArray("qjs").size());
        screen.launch(WeiFanXieYiInfoActivity.class, new android.content.Intent()
                .putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        assertTrue(appears("多次无故缺席帮教"));
    }

    /**
     * Builds a breach for p of the given wfxylx without storing it. The record is bound to p's
     * first yjztbh entry, so that list must not be empty. It is dated 2024-07-01, marked not
     * serious and not revoked, has approval "0" and carries one qjs file. Callers change sfcx,
     * dates or approval on the returned object before saving it.
     */
    static JsonObject breach(PeopleInfoEntity p, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("xyrbh", p.getXyrbh());
        r.addProperty("yjztbh", p.getYjztbhList().get(0).getYjztbh());
        r.addProperty("wfxysj", "2024-07-01");
        r.addProperty("wfxyss", "无正当理由未按时报到");
        r.addProperty("clqk", "批评教育");
        r.addProperty("wfxylx", type);
        r.addProperty("sfyzwfxy", "0");
        r.addProperty("sfcx", "0");
        r.addProperty("tjrxm", "赵红");
        r.addProperty("approval", "0");
        JsonObject f = new JsonObject();
        f.addProperty("lj", "http://127.0.0.1/files/qjs.jpg");
        f.addProperty("mc", "qjs.jpg");
        JsonArray files = new JsonArray();
        files.add(f);
        r.add("qjs", files);
        return r;
    }
}
