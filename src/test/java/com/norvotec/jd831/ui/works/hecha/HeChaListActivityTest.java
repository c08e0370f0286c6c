/*
 * Covers the verification-request flow from both sides: a worker adds a request from a person's
 * list, and a police account answers the verification task it creates. Requests are made either
 * through the UI or by calling the server's addHcqq handler directly as user 1005. The stored
 * record is then read back from COLL, so the assertions check the saved data itself and not only
 * the screen.
 */
package com.norvotec.jd831.ui.works.hecha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.punish.RecordTest;
import com.norvotec.jd831.ui.works.task.HeChaSureActivity;

import org.junit.Test;

import stubserver.StubServer;

public class HeChaListActivityTest extends RecordTest {

    /**
     * Store key of the requests, also used as the URL prefix of their handlers.
     */
    private static final String COLL = "/personinfo/app/hcqq";

    /** A verification request is added from the person's list, opens a verification task for the police, and shows pending. */
    @Test
    public void addVerificationRequest() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("核查甲");
        screen.launch(HeChaListActivity.class, forPerson(p));
        tap("fab");
        assertEquals("核查甲", screen.text("tv_name"));
        // Submitting with no description must be refused with a toast, before anything is stored.
        tap("bt_sure");
        assertEquals("请输入核查请求描述", toast());
        screen.type("tv_hc_ms", "长期未参加检测，请核查下落");
        attach("grid_video");
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertTrue(on(HeChaListActivity.class));
        // hcJg 1 is the state that the list then shows as 待核查.
        JsonObject r = stored(COLL, "xyrbh", p.getXyrbh()).get(0);
        assertEquals("1", r.get("hcJg").getAsString());
        assertEquals(1, r.getAsJsonArray("fjList").size());
        // The task is found through the request's rwbh; type code 26, ywbbh pointing back at the
        // request and zrrbh 1003 tie it to the police account used later.
        JsonObject task = server().store.find("/rule/app/rwzq", "bh", r.get("rwbh").getAsString());
        assertEquals("26", task.getAsJsonObject("rwRwlx").get("code").getAsString());
        assertEquals(r.get("bh").getAsString(), task.get("ywbbh").getAsString());
        assertEquals("1003", task.get("zrrbh").getAsString());
        assertTrue(appears("待核查"));
        // Row 1 is the new request; its detail must show the submitter and keep tv_dsh_info
        // visible.
        screen.row(1, null);
        assertTrue(on(HeChaInfoActivity.class));
        assertTrue(appears("长期未参加检测，请核查下落"));
        assertEquals("赵红", screen.text("tv_tjr"));
        assertEquals(View.VISIBLE, screen.top().findViewById(R.id.tv_dsh_info).getVisibility());
    }

    /** The police answer the verification task (cannot locate): the task closes, the detail shows the result, a second answer is refused. */
    @Test
    public void verificationResultShowsOnDetail() throws Exception {
        PeopleInfoEntity p = newPerson("核查乙");
        JsonObject add = new JsonObject();
        add.addProperty("xyrbh", p.getXyrbh());
        add.addProperty("hcMs", "失联超过一个月");
        // Seeds the request on the server as user 1005, so the test starts directly on the police
        // side.
        server().call(COLL + "/addHcqq.do", add, server().store.user("1005"));
        JsonObject r = stored(COLL, "xyrbh", p.getXyrbh()).get(0);
        signIn("qu01");
        screen.launch(HeChaSureActivity.class, new Intent().putExtra("ywbh", r.get("bh").getAsString()).putExtra("id", p.getXyrbh()));
        assertTrue(appears("失联超过一个月"));
        // With rb_no chosen a remark is required, so the first submit is refused.
        screen.click("rb_no");
        tap("bt_submit");
        assertEquals("请输入备注", toast());
        screen.type("tv_no_dx_remark", "多方走访无法联系本人");
        attach("grid_img");
        tap("bt_submit");
        assertTrue(toasted("提交成功"));
        // r is not fetched again, so these checks rely on stored returning the live record that
        // the handler updates; the cannot-locate answer sets hcJg to 4 and keeps the image in
        // wfdwFjList.
        assertEquals("4", r.get("hcJg").getAsString());
        assertEquals(1, r.getAsJsonArray("wfdwFjList").size());
        // rwRwzt 1 on the linked task means the answer closed it.
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", r.get("rwbh").getAsString()).get("rwRwzt").getAsString());
        screen.launch(HeChaInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        assertTrue(appears("多方走访无法联系本人"));
        assertEquals(View.VISIBLE, screen.top().findViewById(R.id.lin_wfdw).getVisibility());
        // A second answer sent directly as 1003 must raise StubServer.Fail with the
        // already-verified message; fail() catches the case where it is accepted.
        try {
            JsonObject again = new JsonObject();
            again.addProperty("bh", r.get("bh").getAsString());
            again.addProperty("nfDw", "0");
            again.addProperty("dwQk", "1");
            server().call(COLL + "/ryhcRw.do", again, server().store.user("1003"));
            fail();
        } catch (StubServer.Fail e) {
            assertEquals("该核查请求已核查", e.getMessage());
        }
    }

    /** A person of two open types (no single type comes back): the detail opens and shows the sex alone. */
    @Test
    public void detailOfAPersonOfTwoTypesShowsTheSex() throws Exception {
        PeopleInfoEntity p = newPerson("核查丙");
        JsonObject e = new JsonObject();
        e.addProperty("xyrbh", p.getXyrbh());
        // An open yjzt entry with ryyjzt 2 gives the person a second open type next to the one
        // from newPerson.
        e.addProperty("ryyjzt", "2");
        e.addProperty("kssj", "2024-02-10");
        server().add("/personinfo/app/yjzt", e);
        JsonObject add = new JsonObject();
        add.addProperty("xyrbh", p.getXyrbh());
        add.addProperty("hcMs", "两类人员核查");
        server().call(COLL + "/addHcqq.do", add, server().store.user("1005"));
        JsonObject r = stored(COLL, "xyrbh", p.getXyrbh()).get(0);
        signIn("sq01");
        screen.launch(HeChaInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        assertTrue(appears("两类人员核查"));
        // Polls until tv_sex reads 男 instead of reading it once.
        assertTrue(screen.waitFor(() -> "男".equals(screen.text("tv_sex"))));
    }
}
