/*
 * Checks the test screens for one person, signed in as sq01. They cover the list with its cycle
 * and latest result, a test's details, and adding a test from the list, with each required field
 * checked in turn. Further tests check the method wheel that depends on the test type, a test
 * added from its task closing that task, and an approver editing a stored test. Records are stored
 * on the stub server under TESTS and read back with records().
 */
package com.norvotec.jd831.ui.works.urine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.UrineInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

public class UrineActivityTest extends ControlTest {

    /**
     * Stub-server path of test records, used to seed them and to read what the app saved.
     */
    private static final String TESTS = "/check/app/jc";

    @Test
    public void listAndViewTests() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("何一");
        // Two tests from yesterday, negative then positive; the list header must show the result
        // of the later one.
        for (String jg : new String[]{"{\"code\":\"0\",\"name\":\"阴性\"}", "{\"code\":\"1\",\"name\":\"阳性\"}"}) {
            server().add(TESTS, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"gzryxm\":\"赵红\",\"sj\":\"" + day(-1) + "\",\"jg\":" + jg + ","
                    + "\"lx\":{\"code\":\"0\",\"name\":\"正常检测\"},\"fs\":{\"code\":\"1\",\"name\":\"毛发检测\"},\"dz\":\"社区卫生站\",\"bg\":[],\"sp\":[]}"));
        }
        screen.launch(UrineListActivity.class, forPerson(p));
        screen.waitQuiet();
        assertEquals("应尿检周期：", screen.text("tv_time_title"));
        // The cycle is shown from three days back to 26 days ahead.
        assertEquals(day(-3) + " 至 " + day(26), screen.text("tv_time"));
        assertEquals("阳性", screen.text("tv_title"));
        // Row 4 opens the negative hair test, whose detail shows it as a non-cycle test.
        screen.row(4, null);
        screen.waitQuiet();
        assertEquals(UrineInfoActivity.class, screen.top().getClass());
        assertEquals("阴性", screen.text("tv_result"));
        assertEquals("毛发检测", screen.text("tv_type"));
        assertEquals("非周期检测", screen.text("tv_zhouqi"));
    }

    @Test
    public void addTestFromTheList() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("何二");
        screen.launch(UrineListActivity.class, forPerson(p));
        screen.waitQuiet();
        // The order of the refusals follows the fields left empty: first the result, then the
        // picture.
        fab();
        firstOf("tv_jc_lx");
        wheel("tv_jc_type", 1);
        today("bt_jc_time");
        sure();
        assertEquals("请选择检测结果", toast());
        firstOf("bt_jc_result");
        mapPick("社区卫生服务站", "510104");
        sure();
        assertEquals("请上传图片", toast());
        upload("uploadFile", ".jpg");
        // A video is uploaded too, and is stored in sp with suffix mp4.
        upload("uploadFileVideo", ".mp4");
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        JsonObject r = records(TESTS, p).get(0);
        assertEquals("毛发检测", r.getAsJsonObject("fs").get("name").getAsString());
        assertEquals("阴性", r.getAsJsonObject("jg").get("name").getAsString());
        assertEquals("正常检测", r.getAsJsonObject("lx").get("name").getAsString());
        assertEquals("mp4", r.getAsJsonArray("sp").get(0).getAsJsonObject().get("hz").getAsString());
        assertEquals(UrineListActivity.class, screen.top().getClass());
        // Back on the list, the header shows the new negative result.
        assertEquals("阴性", screen.text("tv_title"));
    }

    @Test
    public void checkWaysFollowTheTestType() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("何三");
        screen.launch(UrineAddActivity.class, forPerson(p));
        wheel("tv_jc_type", 1);
        assertEquals("毛发检测", screen.text("tv_jc_type"));
        // After the type becomes 安保任务, entry 1 of the method wheel is 尿检 instead of 毛发检测, so the
        // methods offered depend on the type.
        wheel("tv_jc_lx", 2);
        assertEquals("安保任务", screen.text("tv_jc_lx"));
        wheel("tv_jc_type", 1);
        assertEquals("尿检", screen.text("tv_jc_type"));
    }

    @Test
    public void aMethodPickedForAnotherTypeIsNotSent() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("何六");
        screen.launch(UrineAddActivity.class, forPerson(p));
        // A method picked under the first type is dropped when the type changes, so submit asks
        // for a method.
        wheel("tv_jc_type", 1);
        wheel("tv_jc_lx", 2);
        today("bt_jc_time");
        firstOf("bt_jc_result");
        sure();
        assertEquals("请选择检测方式", toast());
    }

    @Test
    public void aTestFromItsTaskClosesTheTask() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("何四");
        JsonObject task = task(p, "0", "尿检", -1, 5);
        // rwMs "2" is set on the stored task and passed as an extra; with it the screen fixes the
        // type to 安保任务.
        task.addProperty("rwMs", "2");
        CodeNameEntity rwlx = new CodeNameEntity();
        rwlx.setCode("0");
        rwlx.setName("尿检");
        // The "renwu" tag and the task's bh tie the new test to the task.
        screen.launch(UrineAddActivity.class, new Intent().putExtra("id", p.getXyrbh()).putExtra("tag", "renwu").putExtra("rwMs", "2")
                .putExtra("bh", task.get("bh").getAsString()).putExtra("rwlx", rwlx));
        screen.waitQuiet();
        assertEquals("安保任务", screen.text("tv_jc_lx"));
        assertEquals("何四", screen.text("tv_name"));
        today("bt_jc_time");
        firstOf("bt_jc_result");
        upload("uploadFile", ".jpg");
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        JsonObject r = records(TESTS, p).get(0);
        assertEquals("安保任务", r.getAsJsonObject("lx").get("name").getAsString());
        // The task is marked done, and its ywbbh holds the new test's bh.
        assertEquals("1", task.get("rwRwzt").getAsString());
        assertEquals(r.get("bh").getAsString(), task.get("ywbbh").getAsString());
    }

    @Test
    public void anApproverEditsATest() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("何五");
        // The stored test is already in approval state "2" and has one report image. It goes
        // through Gson into the same entity type the app passes as its "msg" extra.
        JsonObject stored = server().add(TESTS, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"gzrybh\":\"1005\",\"gzryxm\":\"赵红\",\"sj\":\"" + day(-1) + "\","
                + "\"jg\":{\"code\":\"0\",\"name\":\"阴性\"},\"lx\":{\"code\":\"0\",\"name\":\"正常检测\"},\"fs\":{\"code\":\"0\",\"name\":\"尿检\"},"
                + "\"dz\":\"社区卫生站\",\"approval\":\"2\",\"bg\":[{\"lj\":\"http://127.0.0.1/files/1.jpg\",\"mc\":\"1.jpg\",\"dx\":\"6\"}]}")).get(0);
        UrineInfoEntity msg = new Gson().fromJson(stored, UrineInfoEntity.class);
        screen.launch(UrineAddActivity.class, new Intent().putExtra("id", p.getXyrbh()).putExtra("tag", "1").putExtra("pro", "1")
                .putExtra("name", p.getXm()).putExtra("msg", msg));
        screen.waitQuiet();
        assertEquals("尿检", screen.text("tv_jc_type"));
        wheel("bt_jc_result", 1);
        sure();
        screen.waitQuiet();
        assertEquals("修改成功", toast());
        // The edit changes the stored record in place: there is still one record, now with result
        // 阳性.
        assertEquals(1, records(TESTS, p).size());
        assertEquals("阳性", stored.getAsJsonObject("jg").get("name").getAsString());
    }
}
