/*
 * Exercises the care-transfer task screens as user sq01 with a task seeded under
 * /care/app/pagaTj/xtbl. The task is found through TaskCareListActivity or opened directly by its
 * bh, then either completed with a date, a file and a remark, or declined with a reason and a
 * remark. The tests check the zt and other fields the app writes back. A third test feeds a denied
 * location-permission result into the activity and checks it makes no new request.
 */
package com.norvotec.jd831.ui.works.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.AssessTest;
import com.norvotec.jd831.ui.works.task.TaskCareListActivity;
import com.norvotec.jd831.ui.works.task.TaskCareTransferActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TaskCareTransferActivityTest extends AssessTest {

    /** A care transfer task for sq01's unit, handed over five days ago. */
    private JsonObject transfer(PeopleInfoEntity p) throws Exception {
        // zbsj and jzsj are built from day() offsets, so the elapsed-days label checked later
        // reads 5 on any run date.
        return server().add("/care/app/pagaTj/xtbl", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"rwmc\":\"平安关爱协同办理\",\"bfCx\":\"201\","
                + "\"tjyy\":\"家庭生活困难\",\"dwdm\":\"51010400100101\",\"tjrdw\":\"锦江区禁毒委员会办公室\",\"lrrxm\":\"陈思远\",\"zbsj\":\"" + day(-5)
                + " 09:00:00\",\"jzsj\":\"" + day(10) + "\",\"bz\":\"请协助申请低保\",\"zt\":\"0\"}")).get(0);
    }

    @Test
    public void transferTaskIsDoneWithDateAndFiles() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("孙协同");
        JsonObject t = transfer(p);
        // The unit code 510104001001 is a prefix of the task's dwdm 51010400100101; lxid is passed
        // as 3.
        Intent list = new Intent().putExtra("dwDms", "510104001001").putExtra("lxid", "3");
        // With taskty 2 in the shared cache the list does not show the task, and with 1, launched
        // again, it does, so the cached value is written before each launch.
        XShareCacheUtils.getInstance().putString("taskty", "2");
        screen.launch(TaskCareListActivity.class, list);
        screen.waitQuiet();
        assertNull(screen.find("已进行：5天"));
        screen.back();
        XShareCacheUtils.getInstance().putString("taskty", "1");
        screen.launch(TaskCareListActivity.class, list);
        screen.waitQuiet();
        assertEquals("已进行：5天", screen.text("tv_day"));
        screen.row(0, null);
        screen.waitQuiet();
        assertEquals("孙协同", screen.text("tv_name"));
        // The 201 bfCx is shown by its label, not as the code.
        assertEquals("申请最低生活保障", screen.text("tv_tj_lb"));
        assertEquals("红星路社区禁毒工作室", screen.text("tv_xt_dw"));
        // Missing fields are reported one at a time: the finish date first, and the files only
        // once a date is set.
        submit("bt_submit");
        assertEquals("请选择办结时间", toast());
        today("tv_bj_time");
        submit("bt_submit");
        assertEquals("请上传相关文件", toast());
        set("from", 1);
        upload("uploadFile", ".jpg");
        screen.type("et_wc_remark", "已协助办理低保");
        submit("bt_submit");
        assertEquals("提交成功", toast());

        // Completion writes zt 1, today's date in cxsxsj and one bfcgFj attachment, and the task
        // leaves the list.
        assertEquals("1", t.get("zt").getAsString());
        assertEquals(day(0), t.get("cxsxsj").getAsString());
        assertEquals(1, t.getAsJsonArray("bfcgFj").size());
        assertNull(screen.find("孙协同"));
    }

    @Test
    public void transferThatCannotBeDoneNeedsReasonAndRemark() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("钱协同");
        JsonObject t = transfer(p);
        // Opens the task screen directly, passing the task's bh as gaBh.
        screen.launch(TaskCareTransferActivity.class, new Intent().putExtra("gaBh", t.get("bh").getAsString()));
        screen.waitQuiet();
        screen.click("rb_no");
        submit("bt_submit");
        assertEquals("请选择办无法办理原因", toast());
        // The wheel's entry at index 1 is stored as wfblyy 2, as the assertion below shows.
        wheel("tv_wfbl_care", 1);
        submit("bt_submit");
        assertEquals("请输入备注", toast());
        screen.type("et_wfwc_remark", "本人就医住院");
        submit("bt_submit");
        assertEquals("提交成功", toast());
        // A declined transfer gets zt 2, where a completed one gets 1.
        assertEquals("2", t.get("zt").getAsString());
        assertEquals("2", t.get("wfblyy").getAsString());
    }

    /** A denied permission is not asked for again at once, so the prompts do not repeat without end. */
    @Test
    public void deniedPermissionIsNotAskedAgain() throws Exception {
        signIn("sq01");
        JsonObject t = transfer(person("李协同"));
        screen.launch(TaskCareTransferActivity.class, new Intent().putExtra("gaBh", t.get("bh").getAsString()));
        screen.waitQuiet();
        // The denial is set after launch, and the last request the shadow recorded is kept in
        // asked for comparison.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Object asked = shadowOf(screen.top()).getLastRequestedPermission();
        // Delivers a denied fine-location result straight to the activity; a fresh request from
        // its handler would change the shadow's last requested permission, and assertSame would
        // fail.
        screen.top().onRequestPermissionsResult(2098, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(screen.top()).getLastRequestedPermission());
    }
}
