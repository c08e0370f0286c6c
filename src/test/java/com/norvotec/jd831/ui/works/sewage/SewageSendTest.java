/*
 * Tests the sewage sample workflow in two roles: staff send samples to the lab, singly or in a
 * batch, and the lab enters detection results for a sample that has been sent. Each test first
 * stores its samples on the test server with sample(), then signs in. It then drives the screens
 * through the base-class helpers. Finally it checks the toast, the screen on top and the records
 * that were stored.
 */
package com.norvotec.jd831.ui.works.sewage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Manage and send samples (staff), enter detection results (lab). */
public class SewageSendTest extends SewageTest {

    /**
     * Collection that sample() writes to and that stored() reads back after a submit, so both
     * sides check the same records.
     */
    private static final String SAMPLES = "/sewage/app/yb";

    /** Stores a sample of a staff task at 红星路 in a task group, in the given send state. */
    private static void sample(String no, String group, int syZt) throws Exception {
        // Every sample shares one task number and belongs to LAB, so the lab user sees it. Only
        // the task group and syZt vary. In these tests syZt 1 shows as 待送样, and a sample is at 3
        // after it has been sent. scJg starts at 1 and becomes 2 once results are uploaded.
        server().add(SAMPLES, json("{\"ybBh\":\"" + no + "\",\"rwBh\":\"880105\",\"rwzBh\":\"" + group + "\",\"jgBh\":\"" + LAB + "\","
                + "\"cydBh\":\"880001\",\"cydMc\":\"红星路排水管网检测点\",\"cydQhdm\":\"510104001\",\"dz\":\"四川省成都市锦江区红星路三段1号\","
                + "\"ybLx\":1,\"syZt\":" + syZt + ",\"scJg\":1,\"cyr\":\"赵红\",\"cySj\":\"" + day(0) + " 09:00:00\"}"));
    }

    /** Fills the sending form: today, the way, the sender, a photo. */
    private void fillSending(String way, String who) throws Exception {
        // Confirming the date picker at once keeps today's date. The record then holds day(0) at
        // 00:00:00, because the picker gives no time.
        screen.click("tv_sys_time");
        screen.pick("ok");
        screen.click("tv_sys_fs");
        wheel(way);
        screen.type("et_sys_name", who);
        // Adds exactly one photo, which the first test checks as fjList of size 1.
        shoot("grid_img", who + ".jpg");
    }

    @Test
    public void samplesAreSentOneByOneOrTogetherFromOneTaskGroup() throws Exception {
        // C is the only sample in group 880301. The list shows the newest sample first, so the
        // rows are D, C, B, A at positions 0 to 3.
        sample("WS-Q5-A", "880302", 1);
        sample("WS-Q5-B", "880302", 1);
        sample("WS-Q5-C", "880301", 1);
        sample("WS-Q5-D", "880302", 1);
        signIn("shi01");
        screen.launch(WsYbMagListActivity.class, new Intent());
        screen.waitQuiet();
        assertEquals("采样编号：WS-Q5-B", textInRow("recycler", 2, "tv_title"));
        assertEquals("待送样", textInRow("recycler", 2, "bt_sy"));

        tapInRow("recycler", 2, "bt_sy");
        assertTrue(screen.top() instanceof SingleSyActivity);
        assertEquals("吴涛", screen.text("tv_syr_name"));
        screen.click("bt_submit");
        // Submitting the empty form is refused first for the missing send time, before any other
        // field is checked.
        assertEquals("请选择送样时间", toast());
        fillSending("快递", "赵红");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        assertTrue(screen.top() instanceof WsYbMagListActivity);
        assertEquals("已送样", textInRow("recycler", 2, "bt_sy"));
        JsonObject b = stored(SAMPLES, "ybBh", "WS-Q5-B");
        // The send details are stored as a separate record under /sewage/app/yb/jy, which the
        // sample points to through jyBh.
        JsonObject sent = stored("/sewage/app/yb/jy", "bh", b.get("jyBh").getAsString());
        // The way 快递 is stored as code "2".
        assertEquals("2", sent.get("jyFs").getAsString());
        assertEquals(day(0) + " 00:00:00", sent.get("jySj").getAsString());
        assertEquals(1, sent.getAsJsonArray("fjList").size());

        // D and C belong to different task groups: the batch is refused
        screen.click("bt_right");
        tapInRow("recycler", 0, null);
        tapInRow("recycler", 1, null);
        screen.click("bt_submit");
        screen.waitQuiet();
        // The mixed-group batch of D and C is refused, and the list stays on top with both rows
        // still selected.
        assertTrue(screen.top() instanceof WsYbMagListActivity);
        // Tapping row 1 again deselects C, and row 3 adds A. The batch is now D and A, both in
        // group 880302.
        tapInRow("recycler", 1, null);
        tapInRow("recycler", 3, null);
        screen.click("bt_submit");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof PiLiangSyActivity);
        fillSending("自送", "刘晓梅");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        JsonObject a = stored(SAMPLES, "ybBh", "WS-Q5-A");
        JsonObject d = stored(SAMPLES, "ybBh", "WS-Q5-D");
        // A moves from syZt 1 to 3.
        assertEquals(3, a.get("syZt").getAsInt());
        // Both samples point to the same send record, so one batch send is stored once.
        assertEquals(a.get("jyBh"), d.get("jyBh"));
        // C was deselected and keeps its original state 1.
        assertEquals(1, stored(SAMPLES, "ybBh", "WS-Q5-C").get("syZt").getAsInt());
        assertEquals("已送样", textInRow("recycler", 0, "bt_sy"));
    }

    @Test
    public void theLabEntersTheDetectedSubstancesOfASentSample() throws Exception {
        // State 3 means the sample has already been sent, so the lab may upload results for it.
        sample("WS-Q6-E", "880302", 3);
        signIn("wsjg01");
        screen.click("bt_ybgl");
        screen.waitQuiet();
        assertEquals("采样编号：WS-Q6-E", textInRow("recycler", 0, "tv_title"));
        assertEquals("待上传检测结果", textInRow("recycler", 0, "bt_sc"));
        tapInRow("recycler", 0, "bt_sc");
        assertTrue(screen.top() instanceof JianCeMsgActivity);
        assertEquals("WS-Q6-E", screen.text("tv_cy_bh"));
        screen.click("bt_submit");
        // Submitting with no substances entered is refused before any other check.
        assertEquals("请选择检测物", toast());

        // Opens the substance editor; each bt_add appends one row.
        screen.click("tv_jcw");
        screen.click("bt_add");
        screen.click("bt_add");
        tapInRow("recycler", 0, "tv_jc_pro");
        wheel("甲基苯丙胺");
        tapInRow("recycler", 1, "tv_jc_pro");
        wheel("未检出");
        screen.click("bt_right");
        // Confirming checks each row. Adapter position 0 is reported as row 1 because it holds a
        // substance without a concentration.
        assertEquals("第1行为浓度为空", toast());
        ((android.widget.EditText) list("recycler").findViewHolderForAdapterPosition(0).itemView.findViewById(
                com.norvotec.jd831.R.id.et_nd)).setText("126.5");
        // The second confirm passes because only the detected row needs a concentration. It closes
        // the editor and returns the rows to the form.
        screen.click("bt_right");
        assertTrue(screen.top() instanceof JianCeMsgActivity);
        assertEquals("甲基苯丙胺", textInRow("recycler", 0, "tv_jcxm"));
        screen.type("et_weight", "500");
        screen.click("bt_submit");
        screen.waitQuiet();

        assertEquals("提交成功", toast());
        assertTrue(screen.top() instanceof JgYbMagListActivity);
        assertEquals("已上传检测结果", textInRow("recycler", 0, "bt_sc"));
        JsonObject e = stored(SAMPLES, "ybBh", "WS-Q6-E");
        // Uploading moves scJg from 1 to 2.
        assertEquals(2, e.get("scJg").getAsInt());
        assertEquals("500", e.get("zsZl").getAsString());
        assertEquals("126.5", e.getAsJsonArray("xqList").get(0).getAsJsonObject().get("ndz").getAsString());
        // The not-detected row is stored with mbwBh "0" rather than a concentration.
        assertEquals("0", e.getAsJsonArray("xqList").get(1).getAsJsonObject().get("mbwBh").getAsString());
    }

    @Test
    public void removingASubstanceKeepsTheConcentrationsOfTheOthers() throws Exception {
        sample("WS-Q6-G", "880302", 3);
        signIn("wsjg01");
        screen.click("bt_ybgl");
        screen.waitQuiet();
        tapInRow("recycler", 0, "bt_sc");
        screen.click("tv_jcw");
        String[] names = {"甲基苯丙胺", "吗啡", "氯胺酮"};
        // Row i gets substance names[i] and concentration i + 1, giving the values 1, 2 and 3.
        for (int i = 0; i < 3; i++) {
            screen.click("bt_add");
            tapInRow("recycler", i, "tv_jc_pro");
            wheel(names[i]);
            ((android.widget.EditText) list("recycler").findViewHolderForAdapterPosition(i).itemView.findViewById(
                    com.norvotec.jd831.R.id.et_nd)).setText(String.valueOf(i + 1));
        }
        // Removes row 0, whose concentration is 1. The rows below must keep their own values, so 2
        // and 3 are expected at positions 0 and 1.
        tapInRow("recycler", 0, "iv_cha");
        screen.click("bt_right");
        screen.type("et_weight", "500");
        screen.click("bt_submit");
        screen.waitQuiet();

        assertEquals("提交成功", toast());
        JsonArray xq = stored(SAMPLES, "ybBh", "WS-Q6-G").getAsJsonArray("xqList");
        assertEquals("2", xq.get(0).getAsJsonObject().get("ndz").getAsString());
        assertEquals("3", xq.get(1).getAsJsonObject().get("ndz").getAsString());
    }

    @Test
    public void removingANotDetectedRowLeavesTheNextRowEditable() throws Exception {
        sample("WS-Q6-H", "880302", 3);
        signIn("wsjg01");
        screen.click("bt_ybgl");
        screen.waitQuiet();
        tapInRow("recycler", 0, "bt_sc");
        screen.click("tv_jcw");
        screen.click("bt_add");
        screen.click("bt_add");
        tapInRow("recycler", 0, "tv_jc_pro");
        wheel("未检出");
        tapInRow("recycler", 1, "tv_jc_pro");
        wheel("甲基苯丙胺");
        // Removing the not-detected row moves the detected substance up to position 0.
        tapInRow("recycler", 0, "iv_cha");
        assertEquals("甲基苯丙胺", textInRow("recycler", 0, "tv_jc_pro"));
        // A not-detected row disables its concentration field, so the row that took its place must
        // not inherit that disabled state.
        assertTrue(list("recycler").findViewHolderForAdapterPosition(0).itemView.findViewById(com.norvotec.jd831.R.id.et_nd).isEnabled());
    }

    @Test
    public void resultsWaitUntilTheSampleHasBeenSent() throws Exception {
        // State 1 means not yet sent. The lab can still open and fill the form, but the submit is
        // rejected.
        sample("WS-Q6-F", "880302", 1);
        signIn("wsjg01");
        screen.click("bt_ybgl");
        screen.waitQuiet();
        tapInRow("recycler", 0, "bt_sc");
        screen.click("tv_jcw");
        screen.click("bt_add");
        tapInRow("recycler", 0, "tv_jc_pro");
        wheel("未检出");
        screen.click("bt_right");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("样本尚未送样，不能录入检测结果", toast());
        assertTrue(screen.top() instanceof JianCeMsgActivity);
        // The rejected submit leaves scJg at 1 and the form on top.
        assertEquals(1, stored(SAMPLES, "ybBh", "WS-Q6-F").get("scJg").getAsInt());
    }
}
