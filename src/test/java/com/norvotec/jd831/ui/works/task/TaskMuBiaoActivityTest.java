/*
 * Checks the target-task flow. The tests cover sq01 completing a data-report task, jd01 scoring
 * and passing one, jd01 forwarding a seeded task to a unit, and sq01 editing rejected tasks.
 * target() stores a task on the stub server and returns the stored JsonObject. The tests read that
 * same object after the app acts, because the server changes it in place. Approvals are started
 * directly through Tasks.startApproval as user 1005 with business type "32". Rejects are made by
 * setting state and approval fields by hand.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.TaskMuBiaoAddImgListAdapter;
import com.norvotec.jd831.bean.MBrwListEntity;
import com.norvotec.jd831.bean.SjsjNrBean;
import com.norvotec.jd831.bean.TaskSpListEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.Tasks;

public class TaskMuBiaoActivityTest extends TaskTest {

    /**
     * The stub-server path of target tasks, used both to add them and to look them up.
     */
    private static final String MBRW = "/organize/app/mbwcrw";

    /** A data-report target task of an area with two items to fill. */
    private static JsonObject target(String name, String area) throws Exception {
        // add returns a list of stored records, and get(0) is the new one. The two sjsjnr items
        // give fill() two fields, and the end date ten days ahead keeps the task open.
        return server().add(MBRW, json("{\"rwlx\":{\"code\":\"2\",\"name\":\"数据报送\"},\"rwmc\":\"" + name + "\",\"rwyq\":\"按要求填报\","
                + "\"sfzf\":0,\"kssj\":\"" + day(-1) + "\",\"jssj\":\"" + day(10) + "\",\"xzqhdm\":\"" + area + "\",\"rwfz\":\"10\","
                + "\"rwms\":{\"code\":\"0\",\"name\":\"一次性任务\"},\"sjsjnr\":[{\"bh\":\"1\",\"zlmc\":\"新增人数\"},{\"bh\":\"2\",\"zlmc\":\"尿检人次\"}]}")).get(0);
    }

    private void openTarget(JsonObject m) throws Exception {
        // Tab "1" shows the to-do lists. The row is matched by the bh the server assigned.
        taskCentre("1");
        category("目标任务");
        open("recycler_mbry", r -> ((MBrwListEntity) r).getBh().equals(m.get("bh").getAsString()));
    }

    /** Types into the item fields of the task's list (a field takes input while it has the focus). */
    private void fill(String... values) {
        // The list is laid out at 720 by 4000 pixels so its rows are bound as children; without a
        // layout getChildCount is 0 and fields.get fails.
        RecyclerView rv = screen.top().findViewById(R.id.recycle_lv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            fields.add(rv.getChildAt(i).findViewById(R.id.et_xzl));
        }
        // Values go to rows by position, so passing more values than bound rows throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            fields.get(i).requestFocus();
            fields.get(i).setText(values[i]);
        }
        screen.settle();
    }

    /** A target task is completed with its data and goes to approval to the area above. */
    @Test
    public void completedTargetTaskGoesToApproval() throws Exception {
        JsonObject m = target("上报月度数据", "510104001001");
        signIn("sq01");
        openTarget(m);
        assertEquals(TaskMuBiaoActivity.class, screen.top().getClass());
        assertEquals("上报月度数据", screen.text("tv_rwmc"));
        assertTrue(((RadioButton) screen.find("rb_yes")).isChecked());
        // Only the first item is filled, so submit is refused with the message that names the
        // second item.
        fill("3");
        tap("bt_submit");
        assertEquals("请输入尿检人次", toast());
        // Both values are typed again from the first field, since fill always starts at row 0.
        fill("3", "12");
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        // The completed task must leave the to-do list.
        assertFalse(rows("recycler_mbry").stream().anyMatch(r -> ((MBrwListEntity) r).getBh().equals(m.get("bh").getAsString())));
        assertEquals("2", m.get("approval").getAsString());
        assertEquals("12", m.getAsJsonArray("sjsjnr").get(1).getAsJsonObject().get("sjsjnr").getAsString());
        // The process is found through the processIncetance the server wrote onto the task. Its
        // approvers include user 1004, the level above.
        JsonObject p = server().store.find("/work/processInstance", "bh", m.get("processIncetance").getAsString());
        assertEquals("32", p.get("businessType").getAsString());
        assertTrue(p.getAsJsonArray("approvers").toString().contains("1004"));
    }

    /** Passing a target task needs the approver's score, which is kept on the task. */
    @Test
    public void passingNeedsAScore() throws Exception {
        JsonObject m = target("上报季度数据", "510104001001");
        // The approval is started as user 1005 on the server side, without going through the app.
        JsonObject p = Tasks.startApproval(server().store, server().store.user("1005"), "32", MBRW, m);
        signIn("jd01");
        taskCentre("5");
        open("recycler_sp", r -> ((TaskSpListEntity) r).getProcessIncetance().equals(p.get("bh").getAsString()));
        assertEquals(TaskMuBiaoSpInfoActivity.class, screen.top().getClass());
        // The first pass is refused with no score; the second pass, after typing 8, stores the
        // score on the task as sjdf.
        tap("bt_tg");
        assertEquals("请输入评估得分", toast());
        screen.type("et_pgdf", "8");
        tap("bt_tg");
        assertEquals("0", m.get("approval").getAsString());
        assertEquals("8", m.get("sjdf").getAsString());
    }

    /** The street jd01 forwards its seeded target task to a community unit, which then has it; the street's own is done. */
    @Test
    public void forwardedTargetTaskReachesTheUnit() throws Exception {
        // Uses the server's seeded task 4003 instead of target().
        JsonObject m = server().store.find(MBRW, "bh", "4003");
        signIn("jd01");
        openTarget(m);
        // rb_yes is the default, as checked earlier; rb_no switches to forwarding, which needs a
        // unit before submit.
        tap("rb_no");
        tap("bt_submit");
        assertEquals("请选择转办的下级单位", toast());
        tap("tv_zb_xj_dw");
        // Picks the first unit in the chooser, and tv_right confirms the choice.
        screen.row(0, null);
        tap("tv_right");
        assertEquals("当前转办单位1个", screen.text("tv_zb_xj_dw"));
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        // The original task is marked wczt "2", and a copy linked to it by mbBh carries the unit's
        // code and sfzf 1.
        assertEquals("2", m.get("wczt").getAsString());
        JsonObject copy = server().store.find(MBRW, "mbBh", m.get("bh").getAsString());
        assertEquals("51010400100101", copy.get("zrdwdm").getAsString());
        assertEquals("刘晓梅", copy.get("zfrxm").getAsString());
        assertEquals(1, copy.get("sfzf").getAsInt());
    }

    /** A rejected target task goes back to its owner, who edits and resubmits: a new approval, the old one given up. */
    @Test
    public void rejectedTargetTaskIsEditedAndResubmitted() throws Exception {
        JsonObject m = target("上报年度数据", "510104001001");
        // Both items are given "5" so the edit screen has values to resubmit without typing.
        m.getAsJsonArray("sjsjnr").forEach(e -> e.getAsJsonObject().addProperty("sjsjnr", "5"));
        JsonObject p = Tasks.startApproval(server().store, server().store.user("1005"), "32", MBRW, m);
        // as the approver's reject leaves it
        p.addProperty("state", "1");
        p.addProperty("rejectDate", day(0) + " 10:00:00");
        p.addProperty("remark", "数据有误");
        // approval "1" on the task matches the rejected process, which tab "3" lists for its
        // owner.
        m.addProperty("approval", "1");
        signIn("sq01");
        taskCentre("3");
        open("recycler_sp", r -> ((TaskSpListEntity) r).getProcessIncetance().equals(p.get("bh").getAsString()));
        // lin_spth is the reject section and must be shown.
        assertEquals(View.VISIBLE, screen.top().findViewById(R.id.lin_spth).getVisibility());
        tap("bt_tg_edit");
        assertEquals(TaskMuBiaoEditActivity.class, screen.top().getClass());
        tap("bt_submit");
        // The old process is set to state "3". A new one, found through the task's new
        // processIncetance, is in state "2".
        assertEquals("3", p.get("state").getAsString());
        JsonObject again = server().store.find("/work/processInstance", "bh", m.get("processIncetance").getAsString());
        assertEquals("2", again.get("state").getAsString());
        assertEquals("2", m.get("approval").getAsString());
    }

    /** A rejected file task whose second document has no file yet: the owner adds a file to that document. */
    @Test
    public void fileIsAddedToADocumentWithoutFiles() throws Exception {
        // A file task of type "1" names two documents in zlmcs but has a stored file only for the
        // first.
        JsonObject m = server().add(MBRW, json("{\"rwlx\":{\"code\":\"1\",\"name\":\"资料报送\"},\"rwmc\":\"上报工作资料\",\"sfzf\":0,"
                + "\"kssj\":\"" + day(-1) + "\",\"jssj\":\"" + day(10) + "\",\"xzqhdm\":\"510104001001\",\"rwfz\":\"10\","
                + "\"zlmcs\":[\"工作方案\",\"工作总结\"],\"xgzl\":[{\"bh\":\"1\",\"mc\":\"工作方案\",\"lj\":\"/files/qd-photo.jpg\",\"dx\":\"6\"}]}")).get(0);
        JsonObject p = Tasks.startApproval(server().store, server().store.user("1005"), "32", MBRW, m);
        p.addProperty("state", "1");
        p.addProperty("rejectDate", day(0) + " 10:00:00");
        m.addProperty("approval", "1");
        signIn("sq01");
        taskCentre("3");
        open("recycler_sp", r -> ((TaskSpListEntity) r).getProcessIncetance().equals(p.get("bh").getAsString()));
        tap("bt_tg_edit");
        TaskMuBiaoEditActivity edit = (TaskMuBiaoEditActivity) screen.top();
        List<SjsjNrBean> docs = ((TaskMuBiaoAddImgListAdapter) ((RecyclerView) edit.findViewById(R.id.recycle_lv)).getAdapter()).getList();
        // Calls onItemClick on the second document directly, as a tap on it would. back() then
        // closes what that click opened, leaving the edit screen on top.
        edit.onItemClick(docs.get(1), 1);
        screen.back();
        set("from", 2);
        // from was set to 2 just before, so this upload goes to the second document.
        upload("uploadFile", ".jpg");
        assertEquals(1, docs.get(1).getUrls().size());
        assertEquals("工作总结", docs.get(1).getZlmc());
        tap("bt_submit");
        assertEquals("3", p.get("state").getAsString());
        // After submit, the stored xgzl list holds the uploaded jpg and the second document's
        // name.
        assertEquals("jpg", m.getAsJsonArray("xgzl").get(0).getAsJsonObject().get("hz").getAsString());
        assertEquals("工作总结", m.getAsJsonArray("xgzl").get(1).getAsJsonObject().get("mc").getAsString());
    }
}
