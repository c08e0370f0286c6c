/*
 * Drives the pushed-care screens against the test server as user sq01, seeding one or two push
 * records for a person under /care/app/pagaTj. Each test walks the screens by view id and then
 * checks the fields the app wrote back on those records. The three tests cover declining a push
 * with a reason and a photo, starting a policy from a push, and a push whose zt changes while its
 * decline form is open.
 */
package com.norvotec.jd831.ui.works.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.AssessTest;

import org.junit.Test;

public class CareTuiListActivityTest extends AssessTest {

    /**
     * Server path under which the push records are seeded; the policy record is looked up under
     * /care/app/yryc instead.
     */
    static final String PUSHES = "/care/app/pagaTj";

    /**
     * Seeds a push for the person with the given bfCx and tjyy, bfLx 1 and zt 0, and returns the
     * first object server().add gives back. The arguments are pasted into the JSON text as they
     * are, so they must hold no double quote or backslash.
     */
    JsonObject push(PeopleInfoEntity p, String bfCx, String tjyy) throws Exception {
        return server().add(PUSHES, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"bfLx\":\"1\",\"bfCx\":\"" + bfCx + "\",\"tjyy\":\"" + tjyy + "\",\"zt\":\"0\"}")).get(0);
    }

    @Test
    public void cannotCareIsRecordedWithReasonAndPicture() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("孙关爱");
        JsonObject job = push(p, "101", "有就业意愿");
        JsonObject training = push(p, "102", "缺少技能");
        screen.launch(CareTuiListActivity.class, new Intent());
        screen.waitQuiet();
        // Both pushes of the person share one row, listing the 102 push before the 101 push even
        // though 101 was seeded first.
        assertEquals("推荐平安关爱：职业技能培训、推荐就业岗位", screen.text("tv_info"));
        screen.row(0, null);
        screen.waitQuiet();
        assertEquals("推荐的平安关爱：职业技能培训", screen.text("tv_title"));
        screen.click("bt_no");
        screen.waitQuiet();
        screen.click("bt_sure");
        // Confirming before any reason is typed is refused with a toast, before a picture is
        // attached.
        assertEquals("请输入无法关爱原因", toast());
        screen.type("et_case", "本人已外出务工");
        upload("uploadFile", ".jpg");
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("提交成功", toast());

        // Only the declined 102 push changes: zt becomes 1, with the typed reason and one
        // attachment, while the 101 push keeps zt 0.
        assertEquals("1", training.get("zt").getAsString());
        assertEquals("本人已外出务工", training.get("wfgayy").getAsString());
        assertEquals(1, training.getAsJsonArray("wfgaFj").size());
        assertEquals("0", job.get("zt").getAsString());
        // The app stays on CareInfoActivity, now showing the remaining 101 push.
        assertTrue(screen.top() instanceof CareInfoActivity);
        assertEquals("推荐的平安关爱：推荐就业岗位", screen.text("tv_title"));
    }

    @Test
    public void policyStartedFromAPushClosesItAndThePerson() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("钱关爱");
        JsonObject job = push(p, "101", "有就业意愿");
        screen.launch(CareTuiListActivity.class, new Intent());
        screen.waitQuiet();
        screen.row(0, null);
        screen.waitQuiet();
        screen.click("bt_post");
        screen.waitQuiet();
        assertEquals("推荐就业岗位", screen.text("tv_help_cx"));
        submit("bt_sure");
        assertEquals("请选择成效生效时间", toast());
        today("tv_cx_time");
        submit("bt_sure");
        assertEquals("添加成功", toast());

        // Filing the policy sets the push's zt to 2 and stores a /care/app/yryc record whose tjBh
        // is the push's bh and whose first bfcxs entry is the push's 101.
        assertEquals("2", job.get("zt").getAsString());
        JsonObject policy = record("/care/app/yryc", p);
        assertEquals(job.get("bh").getAsString(), policy.get("tjBh").getAsString());
        assertEquals("101", policy.getAsJsonObject("bfjdXz").getAsJsonArray("bfcxs").get(0).getAsString());
        // Back on the list, the person no longer appears, since their only push is now closed.
        assertTrue(screen.top() instanceof CareTuiListActivity);
        assertNull(screen.find("钱关爱"));
    }

    @Test
    public void aPushHandledMeanwhileIsRefused() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("李关爱");
        JsonObject job = push(p, "101", "有就业意愿");
        // Opens the decline form directly with the push's bh, the person's id and a bf label,
        // without going through the list.
        screen.launch(CareNoInfoActivity.class, new Intent().putExtra("bh", job.get("bh").getAsString()).putExtra("pid", p.getXyrbh())
                .putExtra("bf", "就业帮扶"));
        screen.waitQuiet();
        // Setting zt to 2 after the form has loaded makes the push already handled by the time the
        // user submits; the app must refuse, stay on the form and leave zt at 2.
        job.addProperty("zt", "2");
        screen.type("et_case", "联系不上本人");
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("该推送已处理", toast());
        assertTrue(screen.top() instanceof CareNoInfoActivity);
        assertEquals("2", job.get("zt").getAsString());
    }
}
