/*
 * Drives the assessment form through the PingGuTest helpers. A person is created and records that
 * feed the scoring are seeded, then the form is filled page by page and submitted, and the record
 * saved under ASSESS is read back. The checks cover how the scores and risk levels combine, the
 * low-risk verification, the order of the missing-field toasts, editing an existing record, and a
 * scale of one page.
 */
package com.norvotec.jd831.ui.works.jidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;

import org.junit.Test;

public class PingGuAddActivityTest extends PingGuTest {

    @Test
    public void scoreAddsRecordsRiskBehaviourAndTheUsersOwnAnswer() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("钱评估", 10);
        // The positive urine result and the violation record are the seeded inputs behind the
        // preselected answer and the -20 risk-behaviour score checked below.
        urine(p, "1");
        server().add("/violation/app/wfxy", json("{\"xyrbh\":\"" + p.getXyrbh() + "\"}"));
        screen.launch(PingGuAddActivity.class, forPerson(p));
        screen.waitQuiet();
        risk("家庭关系紧张");
        // the positive test preselects "出现阳性"; the worker answers otherwise on that first page
        answer("近期尿检未出现阳性", "家庭关系一般", "无业");
        // With this risk level chosen, lin_low stays hidden, so no low-risk verification is asked.
        assertEquals(View.GONE, screen.top().findViewById(com.norvotec.jd831.R.id.lin_low).getVisibility());
        fill();
        submit("bt_sure");

        JsonObject r = record(ASSESS, p);
        // The first group's first option is bh 91, the answer the worker picked on that page.
        assertEquals("91", r.getAsJsonArray("lhpgTmXzList").get(0).getAsJsonObject().getAsJsonArray("lhpgXxList").get(0).getAsJsonObject().get("bh").getAsString());
        // The scores add up: pgFz 28 = jcFz 20 + lhFz 28 + fxXwFz -20; cbPgJg holds 中风险 while the
        // final fxdj is 高风险.
        assertEquals("20", r.get("jcFz").getAsString());
        assertEquals("28", r.get("lhFz").getAsString());
        assertEquals("-20", r.get("fxXwFz").getAsString());
        assertEquals("28", r.get("pgFz").getAsString());
        assertEquals("中风险", r.get("cbPgJg").getAsString());
        assertEquals("高风险", r.get("fxdj").getAsString());
    }

    @Test
    public void lowRiskNeedsEveryItemAndAFailedCheckKeepsMediumRisk() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("李评估", 10);
        screen.launch(PingGuAddActivity.class, forPerson(p));
        screen.waitQuiet();
        risk("有稳定工作和家庭支持");
        // A null first answer keeps the answer found from the person's records, as in the one-page
        // test.
        answer(null, "家庭关系和睦，家人支持戒毒", "稳定就业");
        screen.click("tv_low_lvl");
        screen.waitQuiet();
        // Choosing yes without picking any low-risk factor is refused with a toast, and back
        // returns to the form.
        screen.click("tv_yes");
        screen.click("bt_next");
        assertEquals("请选择低风险因子", toast());
        screen.back();
        lowRisk(false);
        assertEquals("未通过", screen.text("tv_low_lvl"));
        fill();
        submit("bt_sure");

        JsonObject r = record(ASSESS, p);
        // The score is 80, yet fxdj stays 中风险 because sfTg 1 records the failed low-risk check.
        assertEquals("80", r.get("pgFz").getAsString());
        assertEquals("1", r.get("sfTg").getAsString());
        assertEquals("中风险", r.get("fxdj").getAsString());
    }

    @Test
    public void formSaysWhatIsMissingAndSendsNothing() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("周评估", 10);
        screen.launch(PingGuAddActivity.class, forPerson(p));
        screen.waitQuiet();
        // A blank form is checked field by field: unit, assessment content, risk level, scale
        // answers, then low-risk verification, and each toast is reached by filling the gap before
        // it.
        submit("bt_sure");
        assertEquals("请输入评估单位", toast());
        screen.click("tv_lvl");
        screen.waitQuiet();
        // Opening the scale before a risk level is chosen is refused with the content toast.
        screen.click("bt_next");
        assertEquals("请选择评估内容", toast());
        screen.back();
        fill();
        submit("bt_sure");
        assertEquals("请选择风险等级", toast());
        risk("按时参加检测且结果均为阴性");
        screen.click("bt_next");
        // Two bt_next presses with no answers on the page give the 请选择内容 toast.
        screen.click("bt_next");
        assertEquals("请选择内容", toast());
        answer("家庭关系一般", "稳定就业");
        submit("bt_sure");
        assertEquals("请进行低风险验证", toast());
        // None of the refused submits may store a record.
        assertTrue(records(ASSESS, p).isEmpty());
    }

    @Test
    public void editingResendsTheAnswersAndKeepsTheScore() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("吴评估", 10);
        // Seeds a full low-risk record whose scale answers sum to 20 + 15 + 8 = 43, the stored
        // lhFz, with pgFz 73 = jcFz 30 + 43 + fxXwFz 0.
        JsonObject r = server().add(ASSESS, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"xyrxm\":\"吴评估\",\"pgdw\":\"旧单位\",\"pgsj\":\"" + day(-1)
                + " 00:00:00\",\"brcs\":\"陈述\",\"gzxzPg\":\"良好\",\"gzxzQm\":\"赵红\",\"gzxzPgrq\":\"" + day(-1) + " 00:00:00\",\"xybgzjh\":\"走访\","
                + "\"xybgzjhQm\":\"赵红\",\"xybgzjhRq\":\"" + day(-1) + " 00:00:00\",\"xzjdbPg\":\"同意\",\"xzjdbQm\":\"刘晓梅\",\"xzjdbPgrq\":\"" + day(-1)
                + " 00:00:00\",\"pcszrmj\":\"王\",\"pcszrld\":\"李\",\"sswg\":\"一网格\",\"wgy\":\"张\",\"csgb\":\"刘\",\"zjpagb\":\"陈\",\"approval\":\"0\","
                + "\"fxdjList\":[{\"zddm\":\"xyr_fxdj\",\"dm\":\"41\",\"mc\":\"按时参加检测且结果均为阴性\"}],\"lhpgTmXzList\":["
                + "{\"sjLx\":\"近期尿检情况\",\"lhpgXxList\":[{\"bh\":\"91\",\"ms\":\"近期尿检未出现阳性\",\"fz\":\"20\"}]},"
                + "{\"sjLx\":\"家庭关系及支持情况\",\"lhpgXxList\":[{\"bh\":\"93\",\"ms\":\"家庭关系和睦，家人支持戒毒\",\"fz\":\"15\"}]},"
                + "{\"sjLx\":\"就业情况\",\"lhpgXxList\":[{\"bh\":\"97\",\"ms\":\"临时就业\",\"fz\":\"8\"}]}],"
                + "\"subItemList\":[{\"subItemName\":\"检测情况\",\"subItemList\":[{\"mc\":\"近六个月内尿检结果均为阴性\",\"zddmDm\":\"201\",\"lx\":\"2\",\"sfTg\":2}]}],"
                + "\"sfTg\":\"2\",\"jcFz\":\"30\",\"lhFz\":\"43\",\"fxXwFz\":\"0\",\"pgFz\":\"73\",\"cbPgJg\":\"低风险\",\"fxdj\":\"低风险\","
                + "\"fjList\":[{\"lj\":\"" + server().baseUrl() + "/files/a.jpg\",\"mc\":\"a.jpg\",\"hz\":\"jpeg\",\"dx\":\"6\"}]}")).get(0);
        screen.launch(PingGuInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        // bt_right opens the edit form prefilled from the record, including the worker name.
        screen.click("bt_right");
        assertEquals("赵红", screen.text("tv_work_name"));
        screen.type("et_pg_unit", "红星路社区禁毒工作室");
        submit("bt_sure");
        assertEquals("修改成功", toast());

        JsonObject saved = record(ASSESS, p);
        assertEquals("红星路社区禁毒工作室", saved.get("pgdw").getAsString());
        // Only the unit is changed, so the score, the level and the subItemList come back as
        // stored.
        assertEquals("73", saved.get("pgFz").getAsString());
        assertEquals("低风险", saved.get("fxdj").getAsString());
        assertEquals("检测情况", saved.getAsJsonArray("subItemList").get(0).getAsJsonObject().get("subItemName").getAsString());
    }

    /** A scale of one page: submitting it keeps the answer found from the person's records. */
    @Test
    public void aOnePageScaleSubmitsTheAnswerFoundOnIt() throws Exception {
        // Removing every 社会支持 question group leaves a scale of one page.
        server().store.all("/assess/app/lhpg/tm").removeIf(g -> g.get("ejLx").getAsString().equals("社会支持"));
        signIn("sq01");
        PeopleInfoEntity p = person("郑评估", 10);
        screen.launch(PingGuAddActivity.class, forPerson(p));
        screen.waitQuiet();
        risk("按时参加检测且结果均为阴性");
        answer((String) null);
        // The only page is answered from the records, so the scale counts as completed without a
        // choice.
        assertEquals("已完成", screen.text("tv_lvl"));
        fill();
        submit("bt_sure");

        JsonObject r = record(ASSESS, p);
        assertEquals("91", r.getAsJsonArray("lhpgTmXzList").get(0).getAsJsonObject().getAsJsonArray("lhpgXxList").get(0).getAsJsonObject().get("bh").getAsString());
        // lhFz 20 equals the score of that single answer, bh 91.
        assertEquals("20", r.get("lhFz").getAsString());
    }
}
