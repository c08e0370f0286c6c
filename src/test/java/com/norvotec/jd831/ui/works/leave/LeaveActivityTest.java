/*
 * Exercises the leave screens of one person, checking them against records seeded at, or read back
 * from, the LEAVES path of the test server. The stored helper builds a full leave record running
 * from tomorrow to five days ahead. Tests either show such a record, edit it and check the saved
 * fields, or fill LeaveAddActivity and check the toast that each missing or inconsistent field
 * raises. The companion tests reach the list rows through row, which lays the list out so its
 * holders exist.
 */
package com.norvotec.jd831.ui.works.leave;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

public class LeaveActivityTest extends ControlTest {

    private static final String LEAVES = "/leave/app/qj";

    /**
     * Seeds one leave record for p with reason yy. The more text is spliced in just before the
     * closing brace, so it must be empty or start with a comma, as in ",\"approval\":\"0\"". It
     * returns the first object the server's add gives back, and the edit tests pass that object's
     * bh as the "id" extra.
     */
    private JsonObject stored(PeopleInfoEntity p, String yy, String more) throws Exception {
        return server().add(LEAVES, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"yy\":\"" + yy + "\",\"kssj\":\"" + day(1) + "\",\"jssj\":\"" + day(5) + "\","
                + "\"sqsj\":\"" + day(-1) + " 09:00:00\",\"jrlxdh\":\"13900000002\",\"dbrxm\":\"刘担保\",\"dbrdh\":\"13900000003\",\"shengQhmc\":\"四川省\","
                + "\"shiQhmc\":\"成都市\",\"quQhmc\":\"锦江区\",\"xzQhmc\":\"春熙路街道\",\"yjztbh\":\"1\",\"smjlj\":[{\"lj\":\"http://127.0.0.1/files/1.jpg\","
                + "\"mc\":\"1.jpg\",\"dx\":\"6\"}],\"bfqy\":[{\"xm\":\"王母\",\"gx\":\"母亲\",\"jtzz\":\"红星路1号\",\"lxdh\":\"13900000004\"}]" + more + "}")).get(0);
    }

    @Test
    public void listAndViewLeaves() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("郑一");
        stored(p, "回老家探亲", ",\"approval\":\"0\"");
        // Only this second record carries xjsj, set to today. With both records present the list
        // title reads 已销假, and the tap at position 3 must land on the record with reason 回老家探亲.
        stored(p, "外出就医", ",\"approval\":\"0\",\"xjsj\":\"" + day(0) + "\"");
        screen.launch(LeaveListActivity.class, forPerson(p));
        screen.waitQuiet();
        assertEquals("已销假", screen.text("tv_title"));
        screen.row(3, null);
        screen.waitQuiet();
        assertEquals(LeaveInfoActivity.class, screen.top().getClass());
        assertEquals("回老家探亲", screen.text("tv_info"));
        // The dates show as start, then 至, then end. The place shows as the four region names
        // joined with no separator.
        assertEquals(day(1) + "至" + day(5), screen.text("tv_type"));
        assertEquals("四川省成都市锦江区春熙路街道", screen.text("tv_wcd"));
        assertEquals("王母", screen.text("et_name"));
    }

    @Test
    public void requestLeaveFromTheList() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("郑二");
        screen.launch(LeaveListActivity.class, forPerson(p));
        screen.waitQuiet();
        fab();
        area("tv_wcd");
        screen.type("et_jr_mobile", "13900000005");
        today("tv_ks_time");
        today("tv_js_time");
        screen.type("et_dbr_name", "钱担保");
        screen.type("et_dbr_mobile", "13900000006");
        // Confirming before any reason is entered must stop at the reason toast. Later, a missing
        // proof picture stops it again, so the reason is checked before the proof.
        sure();
        assertEquals("请输入请假事由", toast());
        input("tv_qj_sy", "回老家处理家事");
        screen.click("tv_qy_gx");
        screen.click("bt_add");
        screen.type("et_name", "郑父");
        screen.type("et_relative", "父亲");
        screen.type("et_phone", "13900000007");
        screen.click("bt_right");
        sure();
        assertEquals("请上传请假证明", toast());
        upload("uploadFile", ".jpg");
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        assertEquals(LeaveListActivity.class, screen.top().getClass());
        assertEquals("待审批", screen.text("tv_title"));
        // The saved record takes its reason and companion from the form. It must be stored with
        // approval 2, which the list then titles 待审批.
        JsonObject r = records(LEAVES, p).get(0);
        assertEquals("回老家处理家事", r.get("yy").getAsString());
        assertEquals("郑父", r.getAsJsonArray("bfqy").get(0).getAsJsonObject().get("xm").getAsString());
        assertEquals("13900000001", r.get("brlxdh").getAsString());
        assertEquals("2", r.get("approval").getAsString());
    }

    @Test
    public void editARefusedLeave() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("郑三");
        String bh = stored(p, "外出务工", ",\"approval\":\"1\"").get("bh").getAsString();
        screen.launch(LeaveInfoActivity.class, new Intent().putExtra("id", bh).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        // bt_right on a refused record (approval 1) opens the edit form filled from that record.
        // Saving must change it in place: one record remains, with the new jrlxdh and still
        // exactly one companion.
        screen.click("bt_right");
        assertEquals("外出务工", screen.text("tv_qj_sy"));
        screen.type("et_jr_mobile", "13900000008");
        sure();
        screen.waitQuiet();
        assertEquals("修改成功", toast());
        List<JsonObject> saved = records(LEAVES, p);
        assertEquals(1, saved.size());
        assertEquals("13900000008", saved.get(0).get("jrlxdh").getAsString());
        assertEquals(1, saved.get(0).getAsJsonArray("bfqy").size());
    }

    @Test
    public void theLeaveCannotEndBeforeItStarts() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("郑四");
        screen.launch(LeaveAddActivity.class, forPerson(p));
        sure();
        assertEquals("请选择外出地", toast());
        // The start date is set three days ahead through the date dialog. Choosing today as the
        // end must then raise the toast and leave tv_js_time empty, so an end before the start is
        // never kept.
        screen.click("tv_ks_time");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 3);
        ((DatePickerDialog) screen.dialog()).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        screen.pick("ok");
        assertEquals(day(3), screen.text("tv_ks_time"));
        today("tv_js_time");
        assertEquals("结束时间不能早于开始时间", toast());
        assertEquals("", screen.text("tv_js_time"));
    }

    @Test
    public void eachCompanionKeepsItsNameWhenAnotherIsRemoved() throws Exception {
        signIn("sq01");
        screen.launch(LeaveAddActivity.class, forPerson(person("郑五")));
        screen.click("tv_qy_gx");
        screen.click("bt_add");
        screen.click("bt_add");
        // Two rows are named and row 0 is removed through its iv_cha. After a row is added again,
        // the list must read 郑母 then 郑兄, so no name moves into the wrong row.
        companion(0, "郑父");
        companion(1, "郑母");
        row(0).findViewById(R.id.iv_cha).performClick();
        screen.click("bt_add");
        companion(1, "郑兄");
        screen.click("bt_right");
        assertEquals("郑母", ((TextView) row(0).findViewById(R.id.et_name)).getText().toString());
        assertEquals("郑兄", ((TextView) row(1).findViewById(R.id.et_name)).getText().toString());
    }

    /** Row n of the screen's companion list. */
    private View row(int n) {
        // The same helper serves both screens: the list is recycler on LeaveFriendsActivity and
        // recycle_qy on the add form. Measuring and laying out at 720 by 4000 pixels binds the
        // holders so findViewHolderForAdapterPosition can return one. A position outside that
        // height yields null and then a NullPointerException.
        RecyclerView rv = (RecyclerView) screen.find(screen.top() instanceof LeaveFriendsActivity ? "recycler" : "recycle_qy");
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    /**
     * Focus is taken before setText and dropped after it, the way typing into the field would do.
     */
    private void companion(int n, String name) {
        EditText e = row(n).findViewById(R.id.et_name);
        e.requestFocus();
        e.setText(name);
        e.clearFocus();
    }

    @Test
    public void theLeaveCannotStartAfterItsChosenEnd() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("郑五");
        screen.launch(LeaveAddActivity.class, forPerson(p));
        // The dates are chosen in the reverse order of the earlier date test: the end first, as
        // today. A start three days ahead must then be refused and tv_ks_time left empty.
        today("tv_js_time");
        screen.click("tv_ks_time");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 3);
        ((DatePickerDialog) screen.dialog()).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        screen.pick("ok");
        assertEquals("结束时间不能早于开始时间", toast());
        assertEquals("", screen.text("tv_ks_time"));
    }

    @Test
    public void editALeaveToADistrictWithoutTown() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("郑六");
        // With xzQhmc null, the place must show only province, city and district. Saving unchanged
        // must store the same three-part text in wcd.
        String bh = stored(p, "外出就医", ",\"approval\":\"1\",\"xzQhmc\":null").get("bh").getAsString();
        screen.launch(LeaveInfoActivity.class, new Intent().putExtra("id", bh).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        screen.click("bt_right");
        assertEquals("四川省成都市锦江区", screen.text("tv_wcd"));
        sure();
        screen.waitQuiet();
        assertEquals("修改成功", toast());
        assertEquals("四川省成都市锦江区", records(LEAVES, p).get(0).get("wcd").getAsString());
    }
}
