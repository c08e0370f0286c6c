/*
 * Drives the annual-inspection add, list, detail and edit screens for a person with a 10-day
 * offset and checks the records under YEAR. fill() enters every text and signature field but no
 * attachment, so each test decides whether to upload; that is what lets the missing-attachment
 * refusal be tested. A returned inspection is edited into a new record while its old process
 * instance is given up.
 */
package com.norvotec.jd831.ui.works.year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.AssessTest;

import org.junit.Test;

public class YearKaoListActivityTest extends AssessTest {

    private static final String YEAR = "/yearcheck/app/drugYearCheck";

    /**
     * Types the unit and statement, sets today's date and signs three opinion fields; it uploads
     * nothing.
     */
    private void fill() throws Exception {
        screen.type("et_pg_unit", "红星路社区禁毒工作室");
        today("tv_pg_time");
        input("tv_cheng_su", "一年来坚持戒毒");
        sign("tv_pg_group", "考察期内表现良好", "赵红");
        sign("tv_next", "转入社区康复", "赵红");
        sign("tv_jdb", "同意", "刘晓梅");
    }

    @Test
    public void inspectionIsFilledInListedAndViewed() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("孙考察", 10);
        screen.launch(YearKaoListActivity.class, forPerson(p));
        screen.waitQuiet();
        // The 10 passed to person() matches the day(-10) that the period header, and later kcQsrq,
        // start from.
        assertTrue(screen.text("tv_time").startsWith(day(-10) + " 至 "));
        screen.click("fab");
        screen.waitQuiet();
        fill();
        upload("uploadFile", ".jpg");
        submit("bt_sure");
        assertEquals("添加成功", toast());

        JsonObject r = record(YEAR, p);
        assertEquals(day(-10), r.get("kcQsrq").getAsString());
        // A record added from the app is stored with approval "2".
        assertEquals("2", r.get("approval").getAsString());
        // Row 2 is expected to open the new inspection.
        screen.row(2, null);
        screen.waitQuiet();
        assertEquals("红星路社区禁毒工作室", screen.text("tv_unit"));
        assertEquals("一年来坚持戒毒", screen.text("tv_work"));
        assertEquals("转入社区康复", screen.text("tv_xyb_jh"));
        assertEquals("刘晓梅", screen.text("tv_jd_qm"));
    }

    @Test
    public void formSaysWhatIsMissingAndEditingUpdatesTheRecord() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("钱考察", 10);
        screen.launch(YearKaoAddActivity.class, forPerson(p));
        // Validation reports the unit first, and the attachment only after everything fill() sets;
        // neither refusal stores a record.
        submit("bt_sure");
        assertEquals("请输入考察单位", toast());
        fill();
        submit("bt_sure");
        assertEquals("请上传附件", toast());
        assertTrue(records(YEAR, p).isEmpty());

        // The seed has approval "1" and one fjList file at the stub server's baseUrl, so the edit
        // saves without a new upload and only kcdw changes.
        JsonObject r = server().add(YEAR, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"kcdw\":\"旧单位\",\"kcsj\":\"" + day(-1) + " 00:00:00\",\"brcs\":\"陈述\","
                + "\"gzxzKc\":\"良好\",\"gzxzQm\":\"赵红\",\"xybgzjh\":\"走访\",\"xybgzjhQm\":\"赵红\",\"xzjdbKc\":\"同意\",\"xzjdbQm\":\"刘晓梅\",\"approval\":\"1\","
                + "\"fjList\":[{\"lj\":\"" + server().baseUrl() + "/files/a.jpg\",\"mc\":\"a.jpg\",\"hz\":\"jpeg\",\"dx\":\"6\"}]}")).get(0);
        screen.launch(YearKaoInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        screen.click("bt_right");
        screen.type("et_pg_unit", "红星路社区禁毒工作室");
        submit("bt_sure");
        assertEquals("修改成功", toast());
        JsonObject saved = record(YEAR, p);
        assertEquals("红星路社区禁毒工作室", saved.get("kcdw").getAsString());
    }

    @Test
    public void returnedInspectionIsEditedIntoANewOneAndTheOldApprovalGivenUp() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("李考察", 10);
        screen.launch(YearKaoAddActivity.class, forPerson(p));
        fill();
        upload("uploadFile", ".jpg");
        submit("bt_sure");
        JsonObject first = record(YEAR, p);
        String pro = first.get("processIncetance").getAsString();
        // The record is opened as a returned item: tag "2", the first record's process instance as
        // pro, and key "sp_7", which exposes bt_tg_edit.
        screen.launch(YearKaoInfoActivity.class, new Intent().putExtra("id", first.get("bh").getAsString()).putExtra("tag", "2")
                .putExtra("pro", pro).putExtra("key", "sp_7"));
        screen.waitQuiet();
        screen.click("bt_tg_edit");
        assertEquals("红星路社区禁毒工作室", screen.text("et_pg_unit"));
        screen.type("et_pg_unit", "春熙路街道禁毒工作站");
        submit("bt_sure");
        assertEquals("添加成功", toast());

        // The resubmission adds a second record, listed first, and leaves the old process instance
        // with state "3".
        assertEquals(2, records(YEAR, p).size());
        assertEquals("春熙路街道禁毒工作站", records(YEAR, p).get(0).get("kcdw").getAsString());
        assertEquals("3", server().store.find("/work/processInstance", "bh", pro).get("state").getAsString());
    }
}
