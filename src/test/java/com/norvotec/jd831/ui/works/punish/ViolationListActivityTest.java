/*
 * Exercises the control-measure screens of a person: adding one through the form, editing one that
 * is passed straight to the form, and deleting an approved one from its detail. Each test starts
 * from a fresh person and checks the screen text against the records that the stub server keeps
 * under COLL, matched by the person's xyrbh.
 */
package com.norvotec.jd831.ui.works.punish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.ViolationListEntity;

import org.junit.Test;

import java.util.List;

public class ViolationListActivityTest extends RecordTest {

    /**
     * This is the stub server's collection of control-measure records, read back through stored().
     */
    private static final String COLL = "/personinfo/app/xdryGkcs";

    /** A control measure is recorded from the person's list, listed by its type and shown; pending, it cannot be deleted. */
    @Test
    public void addControlMeasureIsListedAndShown() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("管控甲");
        screen.launch(ViolationListActivity.class, forPerson(p));
        tap("fab");
        // When the empty form is submitted, the first refusal concerns the type, so the type is
        // the first field checked.
        tap("bt_sure");
        assertEquals("请选择类型区分", toast());
        // Wheel item 1 is saved as lxqf "2" and labelled 脱失脱管措施; the lxqf "1" used in the other
        // tests is labelled 风险管控措施.
        wheel("tv_wg_xw", 1);
        today("tv_wg_time");
        input("tv_cs_nr", "每周尿检一次");
        attach("grid_img");
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertTrue(on(ViolationListActivity.class));
        List<JsonObject> saved = stored(COLL, "xyrbh", p.getXyrbh());
        assertEquals(1, saved.size());
        assertEquals("2", saved.get(0).get("lxqf").getAsString());
        // Exactly one attachment is stored, namely the photo added by attach.
        assertEquals(1, saved.get(0).getAsJsonArray("fjList").size());
        assertTrue(appears("脱失脱管措施"));
        screen.row(1, null);
        assertTrue(on(ViolationInfoActivity.class));
        assertTrue(appears("每周尿检一次"));
        assertEquals("脱失脱管措施", screen.text("tv_wg_xw"));
        // The detail of this still-pending record hides bt_right, unlike the record with approval
        // "0" in deleteControlMeasure, which can be deleted.
        assertEquals(View.GONE, screen.top().findViewById(com.norvotec.jd831.R.id.bt_right).getVisibility());
    }

    /** A measure opened again for editing is sent with its type, though the type was not picked anew. */
    @Test
    public void editedControlMeasureKeepsItsType() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("管控丙");
        ViolationListEntity m = new ViolationListEntity();
        m.setXyrbh(p.getXyrbh());
        m.setLxqf("1");
        m.setGksj("2024-07-01");
        m.setCsnr("限制出入娱乐场所");
        // Opens the form directly in edit mode by passing the record as "msg", with the extras
        // "id" and "name" instead of the ones forPerson sets.
        screen.launch(ViolationAddActivity.class, new Intent().putExtra("id", p.getXyrbh()).putExtra("name", p.getXm()).putExtra("msg", m));
        assertEquals("风险管控措施", screen.text("tv_wg_xw"));
        // Saves without touching the type wheel, and lxqf "1" must still reach the server.
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertEquals("1", stored(COLL, "xyrbh", p.getXyrbh()).get(0).get("lxqf").getAsString());
    }

    /** An approved control measure is deleted from its detail and leaves the list. */
    @Test
    public void deleteControlMeasure() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("管控乙");
        JsonObject r = new JsonObject();
        r.addProperty("xyrbh", p.getXyrbh());
        r.addProperty("lxqf", "1");
        r.addProperty("gksj", "2024-07-01");
        r.addProperty("csnr", "限制出入娱乐场所");
        // With approval "0" the detail offers deletion, which this test relies on.
        r.addProperty("approval", "0");
        r.add("fjList", new JsonArray());
        server().add(COLL, r);
        screen.launch(ViolationListActivity.class, forPerson(p));
        assertTrue(appears("风险管控措施"));
        screen.row(1, null);
        assertTrue(on(ViolationInfoActivity.class));
        assertTrue(appears("限制出入娱乐场所"));
        // Clicks the view that shows the text 删除.
        screen.click("删除");
        assertTrue(toasted("删除成功"));
        assertTrue(on(ViolationListActivity.class));
        // Waits, within a bound, for the type label to disappear from the list shown after
        // returning.
        assertTrue(screen.waitFor(() -> !shows("风险管控措施")));
        assertTrue(stored(COLL, "xyrbh", p.getXyrbh()).isEmpty());
    }
}
